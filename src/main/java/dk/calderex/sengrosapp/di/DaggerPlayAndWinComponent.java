/*
 * Builds the graph for the play-and-win screens from a navigation module and a shopping list
 * module. Each module is wrapped in a DoubleCheck provider that creates its value on first access
 * and then returns the same instance. The navigation module defaults to a new instance; the
 * shopping list module must be set before build().
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class DaggerPlayAndWinComponent implements PlayAndWinComponent {
  private Provider<ViewModelBackstack> navigationProvider;

  private Provider<ShoppingListManager> shoppingListManagerProvider;

  private DaggerPlayAndWinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.navigationProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(builder.navigationModule));
    this.shoppingListManagerProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListManager$app_releaseFactory.create(builder.shoppingListModule));
  }

  @Override
  public ViewModelBackstack navigation() {
    return navigationProvider.get();
  }

  /**
   * Returns the ShoppingListManager held by shoppingListManagerProvider, so callers asking for
   * playAndWinManager get the cached manager built from ShoppingListModule.
   */
  @Override
  public ShoppingListManager playAndWinManager() {
    return shoppingListManagerProvider.get();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private ShoppingListModule shoppingListModule;

    private Builder() {
    }

    /**
     * Fills in the navigation default before checking the required module, so a missing shopping
     * list module is the only check here that throws IllegalStateException.
     */
    public PlayAndWinComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (shoppingListModule == null) {
        throw new IllegalStateException(ShoppingListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayAndWinComponent(this);
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder shoppingListModule(ShoppingListModule shoppingListModule) {
      this.shoppingListModule = Preconditions.checkNotNull(shoppingListModule);
      return this;
    }
  }
}
