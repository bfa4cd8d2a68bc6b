/*
 * Sets the shoppingListManager field of a PlayAndWinViewModel from a provider. injectMembers
 * fetches one value and passes it to the static injectShoppingListManager, which does the
 * assignment.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.ShoppingListManager;

import javax.inject.Provider;

public final class PlayAndWinViewModel_MembersInjector implements MembersInjector<PlayAndWinViewModel> {
  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  public PlayAndWinViewModel_MembersInjector(
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    this.shoppingListManagerProvider = shoppingListManagerProvider;
  }

  public static MembersInjector<PlayAndWinViewModel> create(
      Provider<ShoppingListManager> shoppingListManagerProvider) {
    return new PlayAndWinViewModel_MembersInjector(shoppingListManagerProvider);
  }

  /**
   * Must run before the view model uses shoppingListManager. Until then the field holds whatever
   * value the view model itself gave it.
   */
  @Override
  public void injectMembers(PlayAndWinViewModel instance) {
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
  }

  public static void injectShoppingListManager(PlayAndWinViewModel instance,
      ShoppingListManager shoppingListManager) {
    instance.shoppingListManager = shoppingListManager;
  }
}
