/*
 * Sets the fragmentNavigaton field of an OfferOverviewFragment from a Provider of
 * ViewModelBackstack, following the Dagger MembersInjector contract. injectMembers asks the
 * provider for a value on each call and writes it through the static helper, which Dagger can also
 * call directly.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class OfferOverviewFragment_MembersInjector implements MembersInjector<OfferOverviewFragment> {
  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  public OfferOverviewFragment_MembersInjector(
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
  }

  public static MembersInjector<OfferOverviewFragment> create(
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    return new OfferOverviewFragment_MembersInjector(fragmentNavigatonProvider);
  }

  @Override
  public void injectMembers(OfferOverviewFragment instance) {
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
  }

  /**
   * Assigns the field directly, so OfferOverviewFragment must keep fragmentNavigaton non-private
   * and visible within this package. The annotation names that exact field.
   */
  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.OfferOverviewFragment.fragmentNavigaton")
  public static void injectFragmentNavigaton(OfferOverviewFragment instance,
      ViewModelBackstack fragmentNavigaton) {
    instance.fragmentNavigaton = fragmentNavigaton;
  }
}
