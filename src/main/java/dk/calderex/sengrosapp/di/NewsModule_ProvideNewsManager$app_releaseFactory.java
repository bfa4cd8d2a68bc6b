/*
 * Hands out a NewsManager by calling NewsModule.provideNewsManager$app_release on the stored
 * module for every get(), routed through provideInstance and the static proxy. create just builds
 * the factory around one module instance.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.NewsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsManager$app_releaseFactory implements Factory<NewsManager> {
  private final NewsModule module;

  public NewsModule_ProvideNewsManager$app_releaseFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsManager get() {
    return provideInstance(module);
  }

  public static NewsManager provideInstance(NewsModule module) {
    return proxyProvideNewsManager$app_release(module);
  }

  public static NewsModule_ProvideNewsManager$app_releaseFactory create(NewsModule module) {
    return new NewsModule_ProvideNewsManager$app_releaseFactory(module);
  }

  public static NewsManager proxyProvideNewsManager$app_release(NewsModule instance) {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // injected class.
    return Preconditions.checkNotNull(instance.provideNewsManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
