/*
 * Sets the viewModelBackstack field of an already constructed BaseBottomSheetFragmentDialog for
 * Dagger. create wraps a Provider, and injectMembers asks that provider for a ViewModelBackstack
 * and passes it to the static setter.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class BaseBottomSheetFragmentDialog_MembersInjector implements MembersInjector<BaseBottomSheetFragmentDialog> {
  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public BaseBottomSheetFragmentDialog_MembersInjector(
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<BaseBottomSheetFragmentDialog> create(
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new BaseBottomSheetFragmentDialog_MembersInjector(viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragmentDialog instance) {
    // Provider.get runs once per injected dialog, so whether dialogs share one backstack depends
    // on how the provider is scoped.
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  public static void injectViewModelBackstack(BaseBottomSheetFragmentDialog instance,
      ViewModelBackstack viewModelBackstack) {
    // The value is written exactly as given, with no null check.
    instance.viewModelBackstack = viewModelBackstack;
  }
}
