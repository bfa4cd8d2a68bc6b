/*
 * Puts the offer paper manager into an InspirationCatalogueFragment by direct field assignment,
 * for use with Dagger's MembersInjector. The provider is captured when the injector is built and
 * is asked for a value on every injectMembers call.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.OfferPaperManager;

import javax.inject.Provider;

public final class InspirationCatalogueFragment_MembersInjector implements MembersInjector<InspirationCatalogueFragment> {
  private final Provider<OfferPaperManager> offerPaperManagerProvider;

  public InspirationCatalogueFragment_MembersInjector(
      Provider<OfferPaperManager> offerPaperManagerProvider) {
    this.offerPaperManagerProvider = offerPaperManagerProvider;
  }

  public static MembersInjector<InspirationCatalogueFragment> create(
      Provider<OfferPaperManager> offerPaperManagerProvider) {
    return new InspirationCatalogueFragment_MembersInjector(offerPaperManagerProvider);
  }

  @Override
  public void injectMembers(InspirationCatalogueFragment instance) {
    // Gets one value from the provider per call; whether it is new or shared depends on the
    // provider's binding.
    injectOfferPaperManager(instance, offerPaperManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.InspirationCatalogueFragment.offerPaperManager")
  public static void injectOfferPaperManager(InspirationCatalogueFragment instance,
      OfferPaperManager offerPaperManager) {
    // Direct assignment, so the target field must be visible from this package.
    instance.offerPaperManager = offerPaperManager;
  }
}
