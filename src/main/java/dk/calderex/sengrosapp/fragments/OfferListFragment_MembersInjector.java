/*
 * Assigns the two dependencies of an OfferListFragment. injectMembers gets the ViewModelBackstack
 * first and then the StoreManager from their Providers, and writes each into the fragment's
 * matching field. Each call asks the Providers again. The static inject methods let a caller set
 * either field on its own.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class OfferListFragment_MembersInjector implements MembersInjector<OfferListFragment> {
  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public OfferListFragment_MembersInjector(Provider<ViewModelBackstack> fragmentNavigatonProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<OfferListFragment> create(
      Provider<ViewModelBackstack> fragmentNavigatonProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new OfferListFragment_MembersInjector(fragmentNavigatonProvider, storeManagerProvider);
  }

  @Override
  public void injectMembers(OfferListFragment instance) {
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectFragmentNavigaton(OfferListFragment instance,
      ViewModelBackstack fragmentNavigaton) {
    instance.fragmentNavigaton = fragmentNavigaton;
  }

  public static void injectStoreManager(OfferListFragment instance, StoreManager storeManager) {
    // A direct assignment, so the fragment's storeManager field must be reachable from this
    // package.
    instance.storeManager = storeManager;
  }
}
