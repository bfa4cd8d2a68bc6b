/*
 * Lets Dagger fill InspirationFragment's offerPaperManager field. injectMembers takes a value from
 * the provider given at construction and writes it through injectOfferPaperManager.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.OfferPaperManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspirationFragment_MembersInjector implements MembersInjector<InspirationFragment> {
  private final Provider<OfferPaperManager> offerPaperManagerProvider;

  public InspirationFragment_MembersInjector(Provider<OfferPaperManager> offerPaperManagerProvider) {
    this.offerPaperManagerProvider = offerPaperManagerProvider;
  }

  public static MembersInjector<InspirationFragment> create(
      Provider<OfferPaperManager> offerPaperManagerProvider) {
    return new InspirationFragment_MembersInjector(offerPaperManagerProvider);
  }

  @Override
  public void injectMembers(InspirationFragment instance) {
    // The provider is asked on every injection, so whether fragments share one manager depends on
    // that provider.
    injectOfferPaperManager(instance, offerPaperManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.InspirationFragment.offerPaperManager")
  public static void injectOfferPaperManager(InspirationFragment instance,
      OfferPaperManager offerPaperManager) {
    // Assigns the field directly, so the field has to stay visible to this package.
    instance.offerPaperManager = offerPaperManager;
  }
}
