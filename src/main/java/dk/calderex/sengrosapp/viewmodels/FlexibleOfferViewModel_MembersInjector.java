/*
 * Sets the offerManager field of a FlexibleOfferViewModel, taking the value from the provider
 * supplied at construction each time injectMembers runs.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;

import javax.inject.Provider;

public final class FlexibleOfferViewModel_MembersInjector implements MembersInjector<FlexibleOfferViewModel> {
  private final Provider<FlexibleOfferManager> offerManagerProvider;

  public FlexibleOfferViewModel_MembersInjector(
      Provider<FlexibleOfferManager> offerManagerProvider) {
    this.offerManagerProvider = offerManagerProvider;
  }

  public static MembersInjector<FlexibleOfferViewModel> create(
      Provider<FlexibleOfferManager> offerManagerProvider) {
    return new FlexibleOfferViewModel_MembersInjector(offerManagerProvider);
  }

  /**
   * Takes a fresh get() result per call, so injecting the same instance twice overwrites the field
   * with whatever the provider returns then.
   */
  @Override
  public void injectMembers(FlexibleOfferViewModel instance) {
    injectOfferManager(instance, offerManagerProvider.get());
  }

  public static void injectOfferManager(FlexibleOfferViewModel instance,
      FlexibleOfferManager offerManager) {
    instance.offerManager = offerManager;
  }
}
