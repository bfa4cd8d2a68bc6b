/*
 * Fills the three manager fields of a FlexibleOfferDetailsViewModel from providers held since
 * construction. injectMembers asks each provider for one value and hands it to a static setter
 * that writes the matching field: shopping list manager first, then offer manager, then store
 * manager. The static setters can also be called on their own with ready-made values, bypassing
 * the providers.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;
import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

public final class FlexibleOfferDetailsViewModel_MembersInjector implements MembersInjector<FlexibleOfferDetailsViewModel> {
  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<FlexibleOfferManager> offerManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public FlexibleOfferDetailsViewModel_MembersInjector(
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<FlexibleOfferManager> offerManagerProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.offerManagerProvider = offerManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<FlexibleOfferDetailsViewModel> create(
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<FlexibleOfferManager> offerManagerProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new FlexibleOfferDetailsViewModel_MembersInjector(shoppingListManagerProvider, offerManagerProvider, storeManagerProvider);
  }

  /**
   * Calls get() once per provider on every injection, so whether view models share a manager
   * depends on each provider's own behaviour. A provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(FlexibleOfferDetailsViewModel instance) {
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectOfferManager(instance, offerManagerProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectShoppingListManager(FlexibleOfferDetailsViewModel instance,
      ShoppingListManager shoppingListManager) {
    // Writes the field directly, so the field must be visible from this package. A null argument
    // is stored as is.
    instance.shoppingListManager = shoppingListManager;
  }

  public static void injectOfferManager(FlexibleOfferDetailsViewModel instance,
      FlexibleOfferManager offerManager) {
    instance.offerManager = offerManager;
  }

  public static void injectStoreManager(FlexibleOfferDetailsViewModel instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
