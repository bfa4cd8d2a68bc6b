/*
 * Fills seven fields of a MainActivity, six managers and the view-model backstack, from providers
 * given at construction. injectMembers takes one instance from each provider in a fixed order:
 * store, backstack, offer paper, flexible offer, news, legacy card, shopping list. It passes each
 * instance to a static setter that assigns the field directly. Providers are only held until
 * injectMembers runs, so each call asks every provider again. The static setters can also be
 * called alone to set a single field.
 */
package dk.calderex.sengrosapp;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;
import dk.calderex.sengrosapp.managers.LegacyCardManager;
import dk.calderex.sengrosapp.managers.NewsManager;
import dk.calderex.sengrosapp.managers.OfferPaperManager;
import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  private final Provider<OfferPaperManager> offerPaperManagerProvider;

  private final Provider<FlexibleOfferManager> flexibleOfferManagerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<LegacyCardManager> legacyCardManagerProvider;

  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  /**
   * Stores the providers without calling them. A null provider is accepted here and only fails
   * with NullPointerException when injectMembers calls get() on it.
   */
  public MainActivity_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider,
      Provider<OfferPaperManager> offerPaperManagerProvider,
      Provider<FlexibleOfferManager> flexibleOfferManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<LegacyCardManager> legacyCardManagerProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
    this.offerPaperManagerProvider = offerPaperManagerProvider;
    this.flexibleOfferManagerProvider = flexibleOfferManagerProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.legacyCardManagerProvider = legacyCardManagerProvider;
    this.shoppingListManagerProvider = shoppingListManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider,
      Provider<OfferPaperManager> offerPaperManagerProvider,
      Provider<FlexibleOfferManager> flexibleOfferManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<LegacyCardManager> legacyCardManagerProvider,
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    return new MainActivity_MembersInjector(storeManagerProvider, viewModelBackstackProvider, offerPaperManagerProvider, flexibleOfferManagerProvider, newsManagerProvider, legacyCardManagerProvider, shoppingListManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs just before its setter. If a provider throws, the fields before it are
    // already set and the later ones keep their old values. For example, if the news provider
    // throws, store, backstack, offer paper and flexible offer are assigned, but legacy card and
    // shopping list are not.
    injectStoreManager(instance, storeManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
    injectOfferPaperManager(instance, offerPaperManagerProvider.get());
    injectFlexibleOfferManager(instance, flexibleOfferManagerProvider.get());
    injectNewsManager(instance, newsManagerProvider.get());
    injectLegacyCardManager(instance, legacyCardManagerProvider.get());
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
  }

  /**
   * A plain field write, so MainActivity's field must be visible to this package. Any earlier
   * value is overwritten, and a null argument is stored as null.
   */
  public static void injectStoreManager(MainActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectViewModelBackstack(MainActivity instance,
      ViewModelBackstack viewModelBackstack) {
    instance.viewModelBackstack = viewModelBackstack;
  }

  public static void injectOfferPaperManager(MainActivity instance,
      OfferPaperManager offerPaperManager) {
    instance.offerPaperManager = offerPaperManager;
  }

  public static void injectFlexibleOfferManager(MainActivity instance,
      FlexibleOfferManager flexibleOfferManager) {
    instance.flexibleOfferManager = flexibleOfferManager;
  }

  public static void injectNewsManager(MainActivity instance, NewsManager newsManager) {
    instance.newsManager = newsManager;
  }

  public static void injectLegacyCardManager(MainActivity instance,
      LegacyCardManager legacyCardManager) {
    instance.legacyCardManager = legacyCardManager;
  }

  public static void injectShoppingListManager(MainActivity instance,
      ShoppingListManager shoppingListManager) {
    // This setter comes last in injectMembers, so when it runs from there the other six fields are
    // already set.
    instance.shoppingListManager = shoppingListManager;
  }
}
