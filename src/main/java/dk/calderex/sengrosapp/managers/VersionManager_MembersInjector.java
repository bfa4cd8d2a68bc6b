/*
 * Sets the two manager fields of a constructed VersionManager. injectMembers reads a StoreManager
 * and a LegacyCardManager from the Providers stored by create and hands each to its own static
 * setter.
 */
package dk.calderex.sengrosapp.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionManager_MembersInjector implements MembersInjector<VersionManager> {
  private final Provider<StoreManager> storeManagerProvider;

  /**
   * The provider and the field it fills are named customerCardManager, but the type they carry is
   * LegacyCardManager.
   */
  private final Provider<LegacyCardManager> customerCardManagerProvider;

  public VersionManager_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<LegacyCardManager> customerCardManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.customerCardManagerProvider = customerCardManagerProvider;
  }

  public static MembersInjector<VersionManager> create(Provider<StoreManager> storeManagerProvider,
      Provider<LegacyCardManager> customerCardManagerProvider) {
    return new VersionManager_MembersInjector(storeManagerProvider, customerCardManagerProvider);
  }

  @Override
  public void injectMembers(VersionManager instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    // It runs after the store manager is set, so if this get throws, storeManager is already
    // assigned while customerCardManager is not.
    injectCustomerCardManager(instance, customerCardManagerProvider.get());
  }

  public static void injectStoreManager(VersionManager instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectCustomerCardManager(VersionManager instance,
      LegacyCardManager customerCardManager) {
    instance.customerCardManager = customerCardManager;
  }
}
