/*
 * Gives a FlexibleOfferManager its StoreManager after construction. create keeps the Provider, and
 * injectMembers reads one StoreManager per call and assigns it through the static
 * injectStoreManager.
 */
package dk.calderex.sengrosapp.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlexibleOfferManager_MembersInjector implements MembersInjector<FlexibleOfferManager> {
  private final Provider<StoreManager> storeManagerProvider;

  public FlexibleOfferManager_MembersInjector(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<FlexibleOfferManager> create(
      Provider<StoreManager> storeManagerProvider) {
    return new FlexibleOfferManager_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(FlexibleOfferManager instance) {
    injectStoreManager(instance, storeManagerProvider.get());
  }

  /**
   * Also usable on its own to set the field directly, for example with a test double, without any
   * Provider.
   */
  public static void injectStoreManager(FlexibleOfferManager instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
