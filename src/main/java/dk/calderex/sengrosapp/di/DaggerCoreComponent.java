/*
 * Holds one lazily created instance of each app manager and of the ViewModelBackstack, built from
 * the modules handed to its Builder. initialize wraps every module factory in
 * DoubleCheck.provider, and each accessor calls get() on the matching provider, so the first call
 * runs the module method and later calls return the same object. Other components, such as
 * DaggerAuthenticationComponent, read their dependencies through these accessors. All modules
 * except NavigationModule must be supplied before build().
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;
import dk.calderex.sengrosapp.managers.LegacyCardManager;
import dk.calderex.sengrosapp.managers.NewsManager;
import dk.calderex.sengrosapp.managers.NotificationManager;
import dk.calderex.sengrosapp.managers.OfferManager;
import dk.calderex.sengrosapp.managers.OfferPaperManager;
import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent implements CoreComponent {
  // Each provider field is assigned once in initialize and never replaced, which keeps the cached
  // instances stable for the component's lifetime.
  private Provider<ViewModelBackstack> provideFragmentNavigation$app_releaseProvider;

  private Provider<NewsManager> provideNewsManager$app_releaseProvider;

  private Provider<NotificationManager> provideNotificationManager$app_releaseProvider;

  private Provider<OfferManager> provideOfferManager$app_releaseProvider;

  private Provider<ShoppingListManager> provideShoppingListManager$app_releaseProvider;

  // The trailing 2 separates this FlexibleOfferManager provider from the OfferManager one above;
  // both come from module methods that share a name but live in different modules.
  private Provider<FlexibleOfferManager> provideOfferManager$app_releaseProvider2;

  private Provider<LegacyCardManager> provideUserData$app_releaseProvider;

  private Provider<StoreManager> provideStoreManager$app_releaseProvider;

  private Provider<OfferPaperManager> provideOfferPaperManager$app_releaseProvider;

  private DaggerCoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // DoubleCheck memoizes each factory with double-checked locking, so concurrent first calls still
  // invoke each module method at most once per component. No module method runs here; the
  // factories are only wrapped. Modules are read from the builder at this point, so changes to the
  // builder after build() have no effect.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // navigationModule is never null here, because build() substitutes a new NavigationModule when
    // none was set.
    this.provideFragmentNavigation$app_releaseProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(builder.navigationModule));
    this.provideNewsManager$app_releaseProvider = DoubleCheck.provider(NewsModule_ProvideNewsManager$app_releaseFactory.create(builder.newsModule));
    this.provideNotificationManager$app_releaseProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationManager$app_releaseFactory.create(builder.notificationModule));
    this.provideOfferManager$app_releaseProvider = DoubleCheck.provider(OfferListModule_ProvideOfferManager$app_releaseFactory.create(builder.offerListModule));
    this.provideShoppingListManager$app_releaseProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListManager$app_releaseFactory.create(builder.shoppingListModule));
    this.provideOfferManager$app_releaseProvider2 = DoubleCheck.provider(FlexibleOfferListModule_ProvideOfferManager$app_releaseFactory.create(builder.flexibleOfferListModule));
    // This provider, named after the module method, is the one customerCardManager() reads.
    this.provideUserData$app_releaseProvider = DoubleCheck.provider(CustomerCardModule_ProvideUserData$app_releaseFactory.create(builder.customerCardModule));
    this.provideStoreManager$app_releaseProvider = DoubleCheck.provider(StoreModule_ProvideStoreManager$app_releaseFactory.create(builder.storeModule));
    this.provideOfferPaperManager$app_releaseProvider = DoubleCheck.provider(OfferPaperModule_ProvideOfferPaperManager$app_releaseFactory.create(builder.offerPaperModule));
  }

  // Each accessor forwards to its provider's get(); the first call runs the module method, and
  // later calls on the same component return the cached object.
  @Override
  public StoreManager storeManager() {
    return provideStoreManager$app_releaseProvider.get();
  }

  @Override
  public OfferPaperManager offerPaperManager() {
    return provideOfferPaperManager$app_releaseProvider.get();
  }

  @Override
  public ViewModelBackstack navigation() {
    return provideFragmentNavigation$app_releaseProvider.get();
  }

  @Override
  public NewsManager newsManager() {
    return provideNewsManager$app_releaseProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return provideNotificationManager$app_releaseProvider.get();
  }

  @Override
  public OfferManager offerManager() {
    // Returns the OfferManager from OfferListModule, which is distinct from
    // flexibleOfferManager(), whose value comes from FlexibleOfferListModule.
    return provideOfferManager$app_releaseProvider.get();
  }

  @Override
  public ShoppingListManager shoppingListManager() {
    return provideShoppingListManager$app_releaseProvider.get();
  }

  @Override
  public FlexibleOfferManager flexibleOfferManager() {
    return provideOfferManager$app_releaseProvider2.get();
  }

  // On the first call, a null from CustomerCardModule's provideUserData$app_release makes the
  // factory throw NullPointerException instead of caching null.
  @Override
  public LegacyCardManager customerCardManager() {
    return provideUserData$app_releaseProvider.get();
  }

  // Receives the nine modules; every setter rejects null immediately and returns the builder for
  // chaining.
  public static final class Builder {
    private NavigationModule navigationModule;

    private NewsModule newsModule;

    private NotificationModule notificationModule;

    private OfferListModule offerListModule;

    private ShoppingListModule shoppingListModule;

    private FlexibleOfferListModule flexibleOfferListModule;

    private CustomerCardModule customerCardModule;

    private StoreModule storeModule;

    private OfferPaperModule offerPaperModule;

    private Builder() {
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder offerListModule(OfferListModule offerListModule) {
      this.offerListModule = Preconditions.checkNotNull(offerListModule);
      return this;
    }

    public Builder shoppingListModule(ShoppingListModule shoppingListModule) {
      this.shoppingListModule = Preconditions.checkNotNull(shoppingListModule);
      return this;
    }

    public Builder flexibleOfferListModule(FlexibleOfferListModule flexibleOfferListModule) {
      this.flexibleOfferListModule = Preconditions.checkNotNull(flexibleOfferListModule);
      return this;
    }

    public Builder customerCardModule(CustomerCardModule customerCardModule) {
      this.customerCardModule = Preconditions.checkNotNull(customerCardModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder offerPaperModule(OfferPaperModule offerPaperModule) {
      this.offerPaperModule = Preconditions.checkNotNull(offerPaperModule);
      return this;
    }

    /**
     * Checks the modules in a fixed order and reports only the first one missing: with both
     * StoreModule and NewsModule unset, the message names StoreModule. NavigationModule is the
     * only optional module and gets a fresh instance when absent.
     */
    public CoreComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (offerPaperModule == null) {
        throw new IllegalStateException(OfferPaperModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored on the builder itself, so a second build() from this builder reuses
      // that same NavigationModule instance.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (notificationModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (offerListModule == null) {
        throw new IllegalStateException(OfferListModule.class.getCanonicalName() + " must be set");
      }
      if (shoppingListModule == null) {
        throw new IllegalStateException(ShoppingListModule.class.getCanonicalName() + " must be set");
      }
      if (flexibleOfferListModule == null) {
        throw new IllegalStateException(FlexibleOfferListModule.class.getCanonicalName() + " must be set");
      }
      if (customerCardModule == null) {
        throw new IllegalStateException(CustomerCardModule.class.getCanonicalName() + " must be set");
      }
      // Every module is now non-null, which initialize relies on when creating the factories.
      return new DaggerCoreComponent(this);
    }
  }
}
