/*
 * Injects a BonusFragment by setting only its viewModelBackstack, reusing
 * BaseNavigationFragment_MembersInjector's static setter instead of defining one here.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusFragment_MembersInjector implements MembersInjector<BonusFragment> {
  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public BonusFragment_MembersInjector(Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<BonusFragment> create(
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new BonusFragment_MembersInjector(viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(BonusFragment instance) {
    // Each injection calls get() once, so whether the backstack is fresh or shared depends on the
    // provider passed to create.
    BaseNavigationFragment_MembersInjector.injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }
}
