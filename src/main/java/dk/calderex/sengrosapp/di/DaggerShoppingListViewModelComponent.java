/*
 * Gives shopping-list screens and view models their dependencies, taken from a
 * ShoppingListComponent passed to the Builder. The builder must receive that component before
 * build(). Each inject call then asks it for the shopping list manager, and for the fragment also
 * the navigation object, at the time of the call. It writes them into the target through the
 * matching MembersInjector. Nothing is cached here, so whether targets share one manager depends
 * on the parent component.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.fragments.ShoppingListFragment;
import dk.calderex.sengrosapp.fragments.ShoppingListFragment_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel;
import dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel;
import dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel_MembersInjector;

public final class DaggerShoppingListViewModelComponent implements ShoppingListViewModelComponent {
  /**
   * Set once in initialize from the builder and never null, because build() refuses to construct
   * without it.
   */
  private ShoppingListComponent shoppingListComponent;

  private DaggerShoppingListViewModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.shoppingListComponent = builder.shoppingListComponent;
  }

  @Override
  public void inject(ShoppingListFragment shoppingListFragment) {
    injectShoppingListFragment(shoppingListFragment);
  }

  @Override
  public void inject(ShoppingListViewModel shoppingListViewModel) {
    injectShoppingListViewModel(shoppingListViewModel);
  }

  @Override
  public void inject(ShoppingListItemViewModel shoppingListItemViewModel) {
    injectShoppingListItemViewModel(shoppingListItemViewModel);
  }

  /**
   * The manager is written before the navigation object. If navigation() returns null,
   * checkNotNull throws a NullPointerException after the manager is already set, leaving the
   * fragment partly injected.
   */
  private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
    ShoppingListFragment_MembersInjector.injectShoppingListManager(
        instance,
        Preconditions.checkNotNull(
            shoppingListComponent.shoppingListManager(),
            "Cannot return null from a non-@Nullable component method"));
    ShoppingListFragment_MembersInjector.injectFragmentNavigaton(
        instance,
        Preconditions.checkNotNull(
            shoppingListComponent.navigation(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShoppingListViewModel injectShoppingListViewModel(ShoppingListViewModel instance) {
    ShoppingListViewModel_MembersInjector.injectShoppingListManager(
        instance,
        Preconditions.checkNotNull(
            shoppingListComponent.shoppingListManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ShoppingListItemViewModel injectShoppingListItemViewModel(
      ShoppingListItemViewModel instance) {
    ShoppingListItemViewModel_MembersInjector.injectShoppingListManager(
        instance,
        Preconditions.checkNotNull(
            shoppingListComponent.shoppingListManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ShoppingListComponent shoppingListComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ShoppingListComponent when the setter was never called,
     * because this dependency has no default.
     */
    public ShoppingListViewModelComponent build() {
      if (shoppingListComponent == null) {
        throw new IllegalStateException(
            ShoppingListComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingListViewModelComponent(this);
    }

    public Builder shoppingListComponent(ShoppingListComponent shoppingListComponent) {
      // A null argument fails here with a NullPointerException rather than at build(). Calling the
      // setter again replaces the earlier component.
      this.shoppingListComponent = Preconditions.checkNotNull(shoppingListComponent);
      return this;
    }
  }
}
