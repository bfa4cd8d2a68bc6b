/*
 * Adapts FlexibleOfferListModule's provideOfferManager$app_release method to Dagger's Factory
 * interface, so a component can request a FlexibleOfferManager. get(), provideInstance and the
 * proxy all end in one call to the module. Nothing is cached, so each get() calls the module again
 * unless the factory is wrapped, for example in DoubleCheck.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;

public final class FlexibleOfferListModule_ProvideOfferManager$app_releaseFactory
    implements Factory<FlexibleOfferManager> {
  private final FlexibleOfferListModule module;

  public FlexibleOfferListModule_ProvideOfferManager$app_releaseFactory(
      FlexibleOfferListModule module) {
    this.module = module;
  }

  @Override
  public FlexibleOfferManager get() {
    return provideInstance(module);
  }

  public static FlexibleOfferManager provideInstance(FlexibleOfferListModule module) {
    return proxyProvideOfferManager$app_release(module);
  }

  public static FlexibleOfferListModule_ProvideOfferManager$app_releaseFactory create(
      FlexibleOfferListModule module) {
    return new FlexibleOfferListModule_ProvideOfferManager$app_releaseFactory(module);
  }

  public static FlexibleOfferManager proxyProvideOfferManager$app_release(
      FlexibleOfferListModule instance) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideOfferManager$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
