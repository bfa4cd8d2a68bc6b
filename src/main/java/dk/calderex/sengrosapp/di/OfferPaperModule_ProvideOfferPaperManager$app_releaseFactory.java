/*
 * Supplies an OfferPaperManager by delegating to
 * OfferPaperModule.provideOfferPaperManager$app_release. The static provideInstance and proxy
 * methods let a component obtain the same object without a factory instance, while get() uses the
 * module captured by the constructor or by create.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.OfferPaperManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferPaperModule_ProvideOfferPaperManager$app_releaseFactory implements Factory<OfferPaperManager> {
  private final OfferPaperModule module;

  public OfferPaperModule_ProvideOfferPaperManager$app_releaseFactory(OfferPaperModule module) {
    this.module = module;
  }

  @Override
  public OfferPaperManager get() {
    return provideInstance(module);
  }

  public static OfferPaperManager provideInstance(OfferPaperModule module) {
    return proxyProvideOfferPaperManager$app_release(module);
  }

  public static OfferPaperModule_ProvideOfferPaperManager$app_releaseFactory create(
      OfferPaperModule module) {
    return new OfferPaperModule_ProvideOfferPaperManager$app_releaseFactory(module);
  }

  public static OfferPaperManager proxyProvideOfferPaperManager$app_release(
      OfferPaperModule instance) {
    // Enforces a non-null result: a null from the module raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOfferPaperManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
