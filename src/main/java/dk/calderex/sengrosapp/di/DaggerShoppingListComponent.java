/*
 * Builds the graph for the shopping list screens: the Builder gathers a navigation module and a
 * shopping list module, and the component exposes one lazily created, cached instance of each
 * value through its accessors. The first get() on a DoubleCheck provider runs the module's
 * factory, and later calls return that result.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class DaggerShoppingListComponent implements ShoppingListComponent {
  private Provider<ViewModelBackstack> navigationProvider;

  private Provider<ShoppingListManager> shoppingListManagerProvider;

  private DaggerShoppingListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each component wraps its own providers, so each calls the module's provide method at most
    // once for itself and caches that result separately from other components.
    this.navigationProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(builder.navigationModule));
    this.shoppingListManagerProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListManager$app_releaseFactory.create(builder.shoppingListModule));
  }

  @Override
  public ViewModelBackstack navigation() {
    return navigationProvider.get();
  }

  @Override
  public ShoppingListManager shoppingListManager() {
    return shoppingListManagerProvider.get();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private ShoppingListModule shoppingListModule;

    private Builder() {
    }

    /**
     * A missing navigation module gets a default; a missing shopping list module throws
     * IllegalStateException.
     */
    public ShoppingListComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (shoppingListModule == null) {
        throw new IllegalStateException(ShoppingListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingListComponent(this);
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Null throws NullPointerException; the Builder is returned for chaining.
     */
    public Builder shoppingListModule(ShoppingListModule shoppingListModule) {
      this.shoppingListModule = Preconditions.checkNotNull(shoppingListModule);
      return this;
    }
  }
}
