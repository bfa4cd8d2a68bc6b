/*
 * Adapts the LegacyCardManager that CustomerCardModule provides to Dagger's Factory interface, so
 * a component can obtain it through get(). Both get() and provideInstance go to the static proxy,
 * which calls the module method on every invocation; any caching belongs to whatever provider
 * wraps this factory.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.LegacyCardManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerCardModule_ProvideUserData$app_releaseFactory implements Factory<LegacyCardManager> {
  private final CustomerCardModule module;

  public CustomerCardModule_ProvideUserData$app_releaseFactory(CustomerCardModule module) {
    this.module = module;
  }

  @Override
  public LegacyCardManager get() {
    return provideInstance(module);
  }

  public static LegacyCardManager provideInstance(CustomerCardModule module) {
    return proxyProvideUserData$app_release(module);
  }

  public static CustomerCardModule_ProvideUserData$app_releaseFactory create(
      CustomerCardModule module) {
    return new CustomerCardModule_ProvideUserData$app_releaseFactory(module);
  }

  public static LegacyCardManager proxyProvideUserData$app_release(CustomerCardModule instance) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideUserData$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
