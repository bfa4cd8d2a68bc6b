/*
 * Injects the viewModelBackstack field of a ProfileFragment as a Dagger MembersInjector. It holds
 * only the Provider and asks it for a ViewModelBackstack whenever injectMembers runs.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public ProfileFragment_MembersInjector(Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new ProfileFragment_MembersInjector(viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  /**
   * The method is static so Dagger can set the field without an injector instance. The annotation
   * records the exact field, which must be visible from this package.
   */
  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.ProfileFragment.viewModelBackstack")
  public static void injectViewModelBackstack(ProfileFragment instance,
      ViewModelBackstack viewModelBackstack) {
    instance.viewModelBackstack = viewModelBackstack;
  }
}
