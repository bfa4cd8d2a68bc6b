/*
 * Hands a ShoppingListItemViewModel its ShoppingListManager, taking the value from the provider
 * given to the constructor or to create, which only wraps the constructor.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.ShoppingListManager;

import javax.inject.Provider;

public final class ShoppingListItemViewModel_MembersInjector implements MembersInjector<ShoppingListItemViewModel> {
  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  public ShoppingListItemViewModel_MembersInjector(
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    this.shoppingListManagerProvider = shoppingListManagerProvider;
  }

  public static MembersInjector<ShoppingListItemViewModel> create(
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    return new ShoppingListItemViewModel_MembersInjector(shoppingListManagerProvider);
  }

  /**
   * Each call asks the provider again, so several item view models receive the same manager only
   * if that provider returns a shared instance.
   */
  @Override
  public void injectMembers(ShoppingListItemViewModel instance) {
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
  }

  public static void injectShoppingListManager(ShoppingListItemViewModel instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }
}
