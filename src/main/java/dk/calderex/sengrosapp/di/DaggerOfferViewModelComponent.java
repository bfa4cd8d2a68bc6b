/*
 * Fills view models and fragments of the offer screens with managers and navigation taken from a
 * parent OfferComponent, which the Builder requires. Each public inject overload forwards to a
 * private helper that calls the parent's accessors and hands each result to the target type's
 * members injector. The parent is asked on every injection, so targets share whatever it returns;
 * with a DaggerOfferComponent parent that is one instance per type. The overloads for
 * FlexibleOfferDetailsFragment, FlexibleOfferListViewModel, OfferMainViewModel and PinViewModel
 * have empty bodies and leave their argument unchanged.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.fragments.FlexibleOfferDetailsFragment;
import dk.calderex.sengrosapp.fragments.OfferListFragment;
import dk.calderex.sengrosapp.fragments.OfferListFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.OfferOverviewFragment;
import dk.calderex.sengrosapp.fragments.OfferOverviewFragment_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferViewModel;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferViewModel_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.HomeViewModel;
import dk.calderex.sengrosapp.viewmodels.HomeViewModel_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.OfferListViewModel;
import dk.calderex.sengrosapp.viewmodels.OfferListViewModel_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.OfferMainViewModel;
import dk.calderex.sengrosapp.viewmodels.PinViewModel;

public final class DaggerOfferViewModelComponent implements OfferViewModelComponent {
  private OfferComponent offerComponent;

  private DaggerOfferViewModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The parent must already be built; this component holds its reference and creates no
    // providers of its own.
    this.offerComponent = builder.offerComponent;
  }

  @Override
  public void inject(FlexibleOfferDetailsViewModel viewModel) {
    injectFlexibleOfferDetailsViewModel(viewModel);
  }

  @Override
  public void inject(OfferListFragment offerListFragment) {
    injectOfferListFragment(offerListFragment);
  }

  @Override
  public void inject(OfferOverviewFragment inspirationCatalogueFragment) {
    injectOfferOverviewFragment(inspirationCatalogueFragment);
  }

  @Override
  public void inject(FlexibleOfferDetailsFragment flexibleOfferDetailsFragment) {
  }

  @Override
  public void inject(OfferListViewModel offerListViewModel) {
    injectOfferListViewModel(offerListViewModel);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(FlexibleOfferListViewModel flexibleOfferListViewModel) {
  }

  @Override
  public void inject(FlexibleOfferViewModel flexibleOfferViewModel) {
    injectFlexibleOfferViewModel(flexibleOfferViewModel);
  }

  @Override
  public void inject(OfferMainViewModel offerMainViewModel) {
  }

  @Override
  public void inject(PinViewModel pinViewModel) {
  }

  /**
   * Sets three members in order: the shopping list manager, then the flexible offer manager as the
   * offer manager, then the store manager. If any parent accessor returns null, checkNotNull
   * throws NullPointerException and the members set before it stay set.
   */
  private FlexibleOfferDetailsViewModel injectFlexibleOfferDetailsViewModel(FlexibleOfferDetailsViewModel instance) {
    FlexibleOfferDetailsViewModel_MembersInjector.injectShoppingListManager(instance, Preconditions.checkNotNull(offerComponent.shoppingListManager(), "Cannot return null from a non-@Nullable component method"));
    FlexibleOfferDetailsViewModel_MembersInjector.injectOfferManager(instance, Preconditions.checkNotNull(offerComponent.flexibleOfferManager(), "Cannot return null from a non-@Nullable component method"));
    FlexibleOfferDetailsViewModel_MembersInjector.injectStoreManager(instance, Preconditions.checkNotNull(offerComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Navigation is set before the store manager. With a DaggerOfferComponent parent, this fragment
   * and HomeViewModel receive the same navigation backstack.
   */
  private OfferListFragment injectOfferListFragment(OfferListFragment instance) {
    OfferListFragment_MembersInjector.injectFragmentNavigaton(instance, Preconditions.checkNotNull(offerComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    OfferListFragment_MembersInjector.injectStoreManager(instance, Preconditions.checkNotNull(offerComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only navigation is injected here; the fragment receives no manager from this component.
   */
  private OfferOverviewFragment injectOfferOverviewFragment(OfferOverviewFragment instance) {
    OfferOverviewFragment_MembersInjector.injectFragmentNavigaton(instance, Preconditions.checkNotNull(offerComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the plain OfferManager, not the flexible one given to the flexible offer view models
   * and HomeViewModel.
   */
  private OfferListViewModel injectOfferListViewModel(OfferListViewModel instance) {
    OfferListViewModel_MembersInjector.injectOfferManager(instance, Preconditions.checkNotNull(offerComponent.offerManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the flexible offer manager first, then navigation; a null from either accessor stops
   * injection with NullPointerException.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectFlexibleOfferManager(instance, Preconditions.checkNotNull(offerComponent.flexibleOfferManager(), "Cannot return null from a non-@Nullable component method"));
    HomeViewModel_MembersInjector.injectFragmentNavigaton(instance, Preconditions.checkNotNull(offerComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Passes the parent's flexibleOfferManager() to the members injector under its offer manager
   * name.
   */
  private FlexibleOfferViewModel injectFlexibleOfferViewModel(FlexibleOfferViewModel instance) {
    FlexibleOfferViewModel_MembersInjector.injectOfferManager(instance, Preconditions.checkNotNull(offerComponent.flexibleOfferManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private OfferComponent offerComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming OfferComponent if the parent was never set.
     */
    public OfferViewModelComponent build() {
      if (offerComponent == null) {
        throw new IllegalStateException(OfferComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferViewModelComponent(this);
    }

    /**
     * Rejects a null parent with NullPointerException and returns the Builder for chaining.
     */
    public Builder offerComponent(OfferComponent offerComponent) {
      this.offerComponent = Preconditions.checkNotNull(offerComponent);
      return this;
    }
  }
}
