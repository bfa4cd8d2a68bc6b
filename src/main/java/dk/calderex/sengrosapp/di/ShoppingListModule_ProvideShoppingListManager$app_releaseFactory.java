/*
 * Builds ShoppingListManager instances for injection from a ShoppingListModule. Every get() passes
 * the stored module through provideInstance to the proxy, which calls
 * provideShoppingListManager$app_release. Any reuse of one manager must therefore come from the
 * module itself or from a scoping wrapper around this factory.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.ShoppingListManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListModule_ProvideShoppingListManager$app_releaseFactory implements Factory<ShoppingListManager> {
  private final ShoppingListModule module;

  public ShoppingListModule_ProvideShoppingListManager$app_releaseFactory(
      ShoppingListModule module) {
    this.module = module;
  }

  @Override
  public ShoppingListManager get() {
    return provideInstance(module);
  }

  public static ShoppingListManager provideInstance(ShoppingListModule module) {
    return proxyProvideShoppingListManager$app_release(module);
  }

  public static ShoppingListModule_ProvideShoppingListManager$app_releaseFactory create(
      ShoppingListModule module) {
    return new ShoppingListModule_ProvideShoppingListManager$app_releaseFactory(module);
  }

  public static ShoppingListManager proxyProvideShoppingListManager$app_release(
      ShoppingListModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShoppingListManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
