/*
 * Works like the item-level injector, but for ShoppingListViewModel. The stored provider yields
 * one ShoppingListManager per injectMembers call, and the static setter writes it into the view
 * model's field.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.ShoppingListManager;

import javax.inject.Provider;

public final class ShoppingListViewModel_MembersInjector implements MembersInjector<ShoppingListViewModel> {
  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  public ShoppingListViewModel_MembersInjector(
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    this.shoppingListManagerProvider = shoppingListManagerProvider;
  }

  public static MembersInjector<ShoppingListViewModel> create(
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    return new ShoppingListViewModel_MembersInjector(shoppingListManagerProvider);
  }

  @Override
  public void injectMembers(ShoppingListViewModel instance) {
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
  }

  /**
   * Usable without an injector instance, for example to place a substitute manager into the field.
   * Nothing checks the argument.
   */
  public static void injectShoppingListManager(ShoppingListViewModel instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }
}
