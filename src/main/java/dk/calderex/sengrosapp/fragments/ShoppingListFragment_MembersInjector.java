/*
 * Fills the two injected fields of a ShoppingListFragment for Dagger: a ShoppingListManager and a
 * ViewModelBackstack. Each is pulled from its Provider at the moment injectMembers runs. The
 * static inject methods perform the assignments and can also be called alone, which lets one field
 * be set without building this object.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@QualifierMetadata
public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  /**
   * Providers are held rather than values, so each injection asks for an instance at that time.
   * Whether that instance is shared or new depends on the binding's scope.
   */
  private final Provider<ShoppingListManager> shoppingListManagerProvider;

  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  public ShoppingListFragment_MembersInjector(Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    this.shoppingListManagerProvider = shoppingListManagerProvider;
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
  }

  public static MembersInjector<ShoppingListFragment> create(
      Provider<ShoppingListManager> shoppingListManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    return new ShoppingListFragment_MembersInjector(shoppingListManagerProvider, fragmentNavigatonProvider);
  }

  /**
   * The manager is assigned before the navigation field, so a Provider that throws leaves the
   * later field unset. Until this runs both fields remain null, so it must happen before the
   * fragment reads them.
   */
  @Override
  public void injectMembers(ShoppingListFragment instance) {
    injectShoppingListManager(instance, shoppingListManagerProvider.get());
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.ShoppingListFragment.shoppingListManager")
  public static void injectShoppingListManager(ShoppingListFragment instance,
      ShoppingListManager shoppingListManager) {
    // This writes the field directly, so the field in ShoppingListFragment cannot be private. The
    // annotation records the field's fully qualified name.
    instance.shoppingListManager = shoppingListManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.ShoppingListFragment.fragmentNavigaton")
  public static void injectFragmentNavigaton(ShoppingListFragment instance,
      ViewModelBackstack fragmentNavigaton) {
    // A null argument is stored as is, because nothing here checks it.
    instance.fragmentNavigaton = fragmentNavigaton;
  }
}
