/*
 * Puts a StoreManager into a BannerListLayout's storeManager field. injectMembers takes one from
 * the provider and hands it to injectStoreManager, which can also be called directly with an
 * instance that already exists.
 */
package dk.calderex.sengrosapp.customlayouts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

/**
 * Sets storeManager on a BannerListLayout. The field is assigned directly, so it must stay visible to this
 * package.
 */
public final class BannerListLayout_MembersInjector implements MembersInjector<BannerListLayout> {
  private final Provider<StoreManager> storeManagerProvider;

  public BannerListLayout_MembersInjector(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<BannerListLayout> create(Provider<StoreManager> storeManagerProvider) {
    return new BannerListLayout_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(BannerListLayout instance) {
    // The provider is asked on every injection, so whether layouts share one StoreManager depends
    // on how the provider is scoped.
    injectStoreManager(instance, storeManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.customlayouts.BannerListLayout.storeManager")
  public static void injectStoreManager(BannerListLayout instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
