/*
 * Builds the object graph for the offer screens. A Builder collects five module instances, build()
 * checks them and passes itself to the private constructor, and initialize wraps one factory per
 * module in a DoubleCheck provider. Each accessor delegates to its provider, so the first call
 * creates the value from its module and every later call on the same component returns that same
 * instance. No module provide method runs until its accessor is first called. Only the navigation
 * module is optional; the other four must be set on the Builder before build().
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;
import dk.calderex.sengrosapp.managers.OfferManager;
import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class DaggerOfferComponent implements OfferComponent {
  /**
   * Each provider field is assigned once in initialize and read only by the accessor of the same
   * type. A second component built from the same Builder gets its own providers, so it calls the
   * modules again and caches those results separately.
   */
  private Provider<ViewModelBackstack> navigationProvider;

  private Provider<OfferManager> offerManagerProvider;

  private Provider<FlexibleOfferManager> flexibleOfferManagerProvider;

  private Provider<ShoppingListManager> shoppingListManagerProvider;

  private Provider<StoreManager> storeManagerProvider;

  private DaggerOfferComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory takes only its own module, so these five assignments do not depend on one
    // another and their order does not matter; the builder is not kept after this returns.
    this.navigationProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(builder.navigationModule));
    this.offerManagerProvider = DoubleCheck.provider(OfferListModule_ProvideOfferManager$app_releaseFactory.create(builder.offerListModule));
    this.shoppingListManagerProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListManager$app_releaseFactory.create(builder.shoppingListModule));
    this.flexibleOfferManagerProvider = DoubleCheck.provider(FlexibleOfferListModule_ProvideOfferManager$app_releaseFactory.create(builder.flexibleOfferListModule));
    this.storeManagerProvider = DoubleCheck.provider(StoreModule_ProvideStoreManager$app_releaseFactory.create(builder.storeModule));
  }

  @Override
  public ViewModelBackstack navigation() {
    return navigationProvider.get();
  }

  @Override
  public OfferManager offerManager() {
    return offerManagerProvider.get();
  }

  @Override
  public ShoppingListManager shoppingListManager() {
    return shoppingListManagerProvider.get();
  }

  @Override
  public FlexibleOfferManager flexibleOfferManager() {
    return flexibleOfferManagerProvider.get();
  }

  @Override
  public StoreManager storeManager() {
    return storeManagerProvider.get();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private OfferListModule offerListModule;

    private FlexibleOfferListModule flexibleOfferListModule;

    private ShoppingListModule shoppingListModule;

    private StoreModule storeModule;

    private Builder() {
    }

    /**
     * Checks the modules in a fixed order and throws on the first missing one, so with both
     * ShoppingListModule and StoreModule unset the message names ShoppingListModule.
     */
    public OfferComponent build() {
      // A missing navigation module is filled with a default instance instead of failing.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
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
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferComponent(this);
    }

    /**
     * Every setter rejects null with a NullPointerException, replaces any module set earlier, and
     * returns the Builder so calls can be chained in any order.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder offerListModule(OfferListModule offerListModule) {
      this.offerListModule = Preconditions.checkNotNull(offerListModule);
      return this;
    }

    public Builder flexibleOfferListModule(FlexibleOfferListModule flexibleOfferListModule) {
      this.flexibleOfferListModule = Preconditions.checkNotNull(flexibleOfferListModule);
      return this;
    }

    public Builder shoppingListModule(ShoppingListModule shoppingListModule) {
      this.shoppingListModule = Preconditions.checkNotNull(shoppingListModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }
  }
}
