/*
 * Fills the viewModelBackstack field of a BaseNavigationFragment from a Provider. injectMembers
 * takes one value from the provider per call and passes it to the static injectViewModelBackstack.
 * BonusFragment_MembersInjector also calls that static method for its own fragment type.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseNavigationFragment_MembersInjector implements MembersInjector<BaseNavigationFragment> {
  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public BaseNavigationFragment_MembersInjector(
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<BaseNavigationFragment> create(
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new BaseNavigationFragment_MembersInjector(viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(BaseNavigationFragment instance) {
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  public static void injectViewModelBackstack(BaseNavigationFragment instance,
      ViewModelBackstack viewModelBackstack) {
    // This is a plain field assignment with no null check, so the field must stay visible to this
    // package.
    instance.viewModelBackstack = viewModelBackstack;
  }
}
