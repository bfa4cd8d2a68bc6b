/*
 * Builds the graph for the offer-paper screens from a navigation module and an offer-paper module,
 * exposing the two values through accessors backed by DoubleCheck providers. The first accessor
 * call creates a value from its module, and later calls on the same component return that
 * instance. The navigation module defaults to a new instance, while build() requires the
 * offer-paper module.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.OfferPaperManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class DaggerOfferPaperComponent implements OfferPaperComponent {
  private Provider<ViewModelBackstack> navigationProvider;

  private Provider<OfferPaperManager> offerPaperManagerProvider;

  private DaggerOfferPaperComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both providers are lazy: neither module's provide method runs until navigation() or
    // offerPaperManager() is first called.
    this.navigationProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(builder.navigationModule));
    this.offerPaperManagerProvider = DoubleCheck.provider(OfferPaperModule_ProvideOfferPaperManager$app_releaseFactory.create(builder.offerPaperModule));
  }

  @Override
  public ViewModelBackstack navigation() {
    return navigationProvider.get();
  }

  @Override
  public OfferPaperManager offerPaperManager() {
    return offerPaperManagerProvider.get();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private OfferPaperModule offerPaperModule;

    private Builder() {
    }

    public OfferPaperComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Throws IllegalStateException naming OfferPaperModule when offerPaperModule(...) was never
      // called.
      if (offerPaperModule == null) {
        throw new IllegalStateException(OfferPaperModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferPaperComponent(this);
    }

    /**
     * Setters throw NullPointerException for null and return the Builder for chaining.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder offerPaperModule(OfferPaperModule offerPaperModule) {
      this.offerPaperModule = Preconditions.checkNotNull(offerPaperModule);
      return this;
    }
  }
}
