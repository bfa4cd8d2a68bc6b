/*
 * Provides a StoreManager from StoreModule.provideStoreManager$app_release, calling it again on
 * every get() through provideInstance and the static proxy. create only wraps the given module in
 * a new factory.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.StoreManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideStoreManager$app_releaseFactory implements Factory<StoreManager> {
  private final StoreModule module;

  public StoreModule_ProvideStoreManager$app_releaseFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreManager get() {
    return provideInstance(module);
  }

  public static StoreManager provideInstance(StoreModule module) {
    return proxyProvideStoreManager$app_release(module);
  }

  public static StoreModule_ProvideStoreManager$app_releaseFactory create(StoreModule module) {
    return new StoreModule_ProvideStoreManager$app_releaseFactory(module);
  }

  public static StoreManager proxyProvideStoreManager$app_release(StoreModule instance) {
    // The module must not return null; if it does, this throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideStoreManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
