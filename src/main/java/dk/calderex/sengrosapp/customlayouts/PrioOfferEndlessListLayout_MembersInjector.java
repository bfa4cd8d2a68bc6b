/*
 * Assigns a StoreManager to a PrioOfferEndlessListLayout's storeManager field. injectMembers
 * fetches one from the provider and delegates to injectStoreManager, which callers holding a
 * StoreManager can use on their own.
 */
package dk.calderex.sengrosapp.customlayouts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

/**
 * Sets storeManager on a PrioOfferEndlessListLayout. The field is assigned directly, so it must stay visible to this
 * package.
 */
public final class PrioOfferEndlessListLayout_MembersInjector implements MembersInjector<PrioOfferEndlessListLayout> {
  private final Provider<StoreManager> storeManagerProvider;

  public PrioOfferEndlessListLayout_MembersInjector(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<PrioOfferEndlessListLayout> create(Provider<StoreManager> storeManagerProvider) {
    return new PrioOfferEndlessListLayout_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(PrioOfferEndlessListLayout instance) {
    // A new get() on each injection; whether every layout receives the same StoreManager depends
    // on the provider's scope.
    injectStoreManager(instance, storeManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.customlayouts.PrioOfferEndlessListLayout.storeManager")
  public static void injectStoreManager(PrioOfferEndlessListLayout instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
