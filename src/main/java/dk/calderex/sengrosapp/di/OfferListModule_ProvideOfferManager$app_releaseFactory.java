/*
 * Produces an OfferManager for injection by calling
 * OfferListModule.provideOfferManager$app_release on the held module. get(), provideInstance and
 * the static proxy form a straight chain with no caching, so each get() repeats the module call.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.OfferManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListModule_ProvideOfferManager$app_releaseFactory implements Factory<OfferManager> {
  private final OfferListModule module;

  public OfferListModule_ProvideOfferManager$app_releaseFactory(OfferListModule module) {
    this.module = module;
  }

  @Override
  public OfferManager get() {
    return provideInstance(module);
  }

  public static OfferManager provideInstance(OfferListModule module) {
    return proxyProvideOfferManager$app_release(module);
  }

  public static OfferListModule_ProvideOfferManager$app_releaseFactory create(
      OfferListModule module) {
    return new OfferListModule_ProvideOfferManager$app_releaseFactory(module);
  }

  public static OfferManager proxyProvideOfferManager$app_release(OfferListModule instance) {
    // If the module method yields null, checkNotNull throws a NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideOfferManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
