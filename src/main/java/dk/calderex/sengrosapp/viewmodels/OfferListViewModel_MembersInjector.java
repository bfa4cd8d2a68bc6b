/*
 * Injects an OfferManager into an OfferListViewModel, reading the provider held since construction
 * once per injectMembers call.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.OfferManager;

import javax.inject.Provider;

public final class OfferListViewModel_MembersInjector implements MembersInjector<OfferListViewModel> {
  /**
   * Typed to OfferManager, not FlexibleOfferManager as in the flexible offer injectors, so this
   * list view model draws from a different manager type.
   */
  private final Provider<OfferManager> offerManagerProvider;

  public OfferListViewModel_MembersInjector(Provider<OfferManager> offerManagerProvider) {
    this.offerManagerProvider = offerManagerProvider;
  }

  public static MembersInjector<OfferListViewModel> create(
      Provider<OfferManager> offerManagerProvider) {
    return new OfferListViewModel_MembersInjector(offerManagerProvider);
  }

  @Override
  public void injectMembers(OfferListViewModel instance) {
    injectOfferManager(instance, offerManagerProvider.get());
  }

  public static void injectOfferManager(OfferListViewModel instance, OfferManager offerManager) {
    instance.offerManager = offerManager;
  }
}
