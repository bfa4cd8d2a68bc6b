/*
 * Injects the offer-paper manager into two inspiration fragments, taking it from a parent
 * OfferPaperComponent that must be given to the Builder. The component keeps only that parent
 * reference. Each inject call asks the parent for the manager again, so when the parent is a
 * DaggerOfferPaperComponent both fragments receive the same cached instance.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.fragments.InspirationCatalogueFragment;
import dk.calderex.sengrosapp.fragments.InspirationCatalogueFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.InspirationFragment;
import dk.calderex.sengrosapp.fragments.InspirationFragment_MembersInjector;

public final class DaggerOfferPaperViewModelComponent implements OfferPaperViewModelComponent {
  private OfferPaperComponent offerPaperComponent;

  private DaggerOfferPaperViewModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only the parent reference is copied; nothing is fetched from it until an inject method runs.
    this.offerPaperComponent = builder.offerPaperComponent;
  }

  @Override
  public void inject(InspirationFragment offersFragment) {
    injectInspirationFragment(offersFragment);
  }

  @Override
  public void inject(InspirationCatalogueFragment inspirationCatalogueFragment) {
    injectInspirationCatalogueFragment(inspirationCatalogueFragment);
  }

  private InspirationFragment injectInspirationFragment(InspirationFragment instance) {
    // If the parent's offerPaperManager() returns null, checkNotNull throws NullPointerException
    // before the fragment is touched.
    InspirationFragment_MembersInjector.injectOfferPaperManager(instance, Preconditions.checkNotNull(offerPaperComponent.offerPaperManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InspirationCatalogueFragment injectInspirationCatalogueFragment(InspirationCatalogueFragment instance) {
    InspirationCatalogueFragment_MembersInjector.injectOfferPaperManager(instance, Preconditions.checkNotNull(offerPaperComponent.offerPaperManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private OfferPaperComponent offerPaperComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if offerPaperComponent(...) was not called; there is no
     * default parent.
     */
    public OfferPaperViewModelComponent build() {
      if (offerPaperComponent == null) {
        throw new IllegalStateException(OfferPaperComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferPaperViewModelComponent(this);
    }

    /**
     * Rejects a null parent with NullPointerException; a second call replaces the stored parent.
     */
    public Builder offerPaperComponent(OfferPaperComponent offerPaperComponent) {
      this.offerPaperComponent = Preconditions.checkNotNull(offerPaperComponent);
      return this;
    }
  }
}
