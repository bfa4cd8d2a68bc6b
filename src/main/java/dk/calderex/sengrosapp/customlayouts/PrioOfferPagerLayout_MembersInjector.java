/*
 * Gives a PrioOfferPagerLayout its storeManager. injectMembers pulls a StoreManager from the
 * provider and passes it to injectStoreManager, which also works alone when the caller already has
 * one.
 */
package dk.calderex.sengrosapp.customlayouts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

/**
 * Sets storeManager on a PrioOfferPagerLayout. The field is assigned directly, so it must stay visible to this
 * package.
 */
public final class PrioOfferPagerLayout_MembersInjector implements MembersInjector<PrioOfferPagerLayout> {
  private final Provider<StoreManager> storeManagerProvider;

  public PrioOfferPagerLayout_MembersInjector(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<PrioOfferPagerLayout> create(Provider<StoreManager> storeManagerProvider) {
    return new PrioOfferPagerLayout_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(PrioOfferPagerLayout instance) {
    // The provider is queried per injection, so sharing one StoreManager across layouts depends on
    // its scope.
    injectStoreManager(instance, storeManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.customlayouts.PrioOfferPagerLayout.storeManager")
  public static void injectStoreManager(PrioOfferPagerLayout instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
