/*
 * Injects store-related fragments, bottom sheets, custom layouts and managers with dependencies
 * from a StoreComponent given to the Builder. Each public inject overload forwards to a private
 * method. That method asks the StoreComponent for the store manager, navigation backstack,
 * membership card manager or customer card manager at the moment of the call. It checks each for
 * null and writes it into the target through that type's MembersInjector. When the StoreComponent
 * is a DaggerStoreComponent, its accessors return cached objects, so all targets share them. Four
 * overloads have empty bodies.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.analytics.FirebaseParamsCompilationManager;
import dk.calderex.sengrosapp.customlayouts.BannerListLayout;
import dk.calderex.sengrosapp.customlayouts.BannerListLayout_MembersInjector;
import dk.calderex.sengrosapp.customlayouts.PrioOfferEndlessListLayout;
import dk.calderex.sengrosapp.customlayouts.PrioOfferEndlessListLayout_MembersInjector;
import dk.calderex.sengrosapp.customlayouts.PrioOfferPagerLayout;
import dk.calderex.sengrosapp.customlayouts.PrioOfferPagerLayout_MembersInjector;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment;
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.CustomerCardFragment;
import dk.calderex.sengrosapp.fragments.CustomerCardFragment_CreditCardFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.CustomerCardFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.HomeFragment;
import dk.calderex.sengrosapp.fragments.HomeFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.SelectPrimaryCardFragment;
import dk.calderex.sengrosapp.fragments.SelectPrimaryCardFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.StoreDetailsFragment;
import dk.calderex.sengrosapp.fragments.StoreDetailsFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.StoreMapFragment;
import dk.calderex.sengrosapp.fragments.StoreMapFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullscreenPicker;
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullscreenPicker_MembersInjector;
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetPin;
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetPin_MembersInjector;
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetProductFilterPicker;
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetProductFilterPicker_MembersInjector;
import dk.calderex.sengrosapp.managers.FlexibleOfferManager;
import dk.calderex.sengrosapp.managers.FlexibleOfferManager_MembersInjector;
import dk.calderex.sengrosapp.managers.GameManager;
import dk.calderex.sengrosapp.managers.UserDataManager;
import dk.calderex.sengrosapp.managers.UserDataManager_MembersInjector;
import dk.calderex.sengrosapp.managers.VersionManager;
import dk.calderex.sengrosapp.managers.VersionManager_MembersInjector;
import dk.calderex.sengrosapp.networking.DataSyncClient;

public final class DaggerStoreViewModelComponent implements StoreViewModelComponent {
  private StoreComponent storeComponent;

  private DaggerStoreViewModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps only a reference to the parent component and fetches no dependency until an inject
   * method runs. Objects that the parent creates lazily are therefore not forced into existence
   * here.
   */
  private void initialize(final Builder builder) {
    this.storeComponent = builder.storeComponent;
  }

  @Override
  public void inject(StoreDetailsFragment storeDetailsFragment) {
    // The helper's return value is discarded; the fragment is modified in place.
    injectStoreDetailsFragment(storeDetailsFragment);
  }

  // Nothing to inject into these types
  @Override
  public void inject(ProductOffer productOffer) {}

  @Override
  public void inject(FlexibleOfferManager flexibleOfferManager) {
    injectFlexibleOfferManager(flexibleOfferManager);
  }

  @Override
  public void inject(StoreMapFragment storeMapFragment) {
    injectStoreMapFragment(storeMapFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SelectPrimaryCardFragment selectPrimaryCardFragment) {
    injectSelectPrimaryCardFragment(selectPrimaryCardFragment);
  }

  @Override
  public void inject(CustomerCardFragment customerCardFragment) {
    injectCustomerCardFragment(customerCardFragment);
  }

  @Override
  public void inject(CustomerCardAddFragment customerCardAddFragment) {
    injectCustomerCardAddFragment(customerCardAddFragment);
  }

  /**
   * The nested CreditCardFragment has its own MembersInjector, named after both the outer and
   * inner class. It receives the same three objects as its outer fragment.
   */
  @Override
  public void inject(CustomerCardFragment.CreditCardFragment creditCardFragment) {
    injectCreditCardFragment(creditCardFragment);
  }

  @Override
  public void inject(UserDataManager userDataManager) {
    injectUserDataManager(userDataManager);
  }

  /**
   * Like the ProductOffer overload, this returns without touching its argument, as do the
   * GameManager and DataSyncClient overloads.
   */
  @Override
  public void inject(FirebaseParamsCompilationManager firebaseParamsCompilationManager) {}

  @Override
  public void inject(GameManager gameManager) {}

  @Override
  public void inject(VersionManager versionManager) {
    injectVersionManager(versionManager);
  }

  @Override
  public void inject(DataSyncClient dataSyncClient) {}

  @Override
  public void inject(BottomSheetProductFilterPicker bottomSheetProductFilterPicker) {
    injectBottomSheetProductFilterPicker(bottomSheetProductFilterPicker);
  }

  @Override
  public void inject(BottomSheetFullscreenPicker bottomSheetFullscreenPicker) {
    injectBottomSheetFullscreenPicker(bottomSheetFullscreenPicker);
  }

  @Override
  public void inject(BottomSheetPin bottomSheetPin) {
    injectBottomSheetPin(bottomSheetPin);
  }

  @Override
  public void inject(PrioOfferEndlessListLayout prioOfferEndlessListLayout) {
    injectPrioOfferEndlessListLayout(prioOfferEndlessListLayout);
  }

  @Override
  public void inject(BannerListLayout bannerListLayout) {
    injectBannerListLayout(bannerListLayout);
  }

  @Override
  public void inject(PrioOfferPagerLayout prioOfferPagerLayout) {
    injectPrioOfferPagerLayout(prioOfferPagerLayout);
  }

  private StoreDetailsFragment injectStoreDetailsFragment(StoreDetailsFragment instance) {
    // checkNotNull throws a NullPointerException with this message if the parent hands back null
    // from an accessor declared non-nullable. Otherwise the value goes straight to the injector.
    StoreDetailsFragment_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    // The backstack is fetched and written second. A null from navigation() throws after the store
    // manager is already set, leaving the fragment half-injected.
    StoreDetailsFragment_MembersInjector.injectViewModelBackstack(
        instance,
        Preconditions.checkNotNull(
            storeComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * FlexibleOfferManager needs only the store manager, so no other accessor of storeComponent is
   * called for this target.
   */
  private FlexibleOfferManager injectFlexibleOfferManager(FlexibleOfferManager instance) {
    FlexibleOfferManager_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes the same two dependencies in the same order as StoreDetailsFragment: store manager
   * first, backstack second.
   */
  private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
    StoreMapFragment_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    StoreMapFragment_MembersInjector.injectViewModelBackstack(
        instance,
        Preconditions.checkNotNull(
            storeComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Dependencies are written in this order: store manager, navigation backstack, membership card
   * manager. Each accessor is called once per injection. Injecting two HomeFragments through a
   * DaggerStoreComponent-backed parent therefore gives both the same three objects.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectViewModelBackstack(
        instance,
        Preconditions.checkNotNull(
            storeComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMemberCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.membershipCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs only the membership card manager; the store manager and backstack are not requested.
   */
  private SelectPrimaryCardFragment injectSelectPrimaryCardFragment(
      SelectPrimaryCardFragment instance) {
    SelectPrimaryCardFragment_MembersInjector.injectMemberCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.membershipCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The order here is store manager, membership card manager, then backstack, unlike HomeFragment
   * where the backstack comes second. A null from membershipCardManager() leaves only the store
   * manager set.
   */
  private CustomerCardFragment injectCustomerCardFragment(CustomerCardFragment instance) {
    CustomerCardFragment_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerCardFragment_MembersInjector.injectMembershipCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.membershipCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerCardFragment_MembersInjector.injectViewModelBackstack(
        instance,
        Preconditions.checkNotNull(
            storeComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The injector method named for the customer card manager is given membershipCardManager(). The
   * fragment therefore receives the MembershipCardManager, not the LegacyCardManager that
   * customerCardManager() returns.
   */
  private CustomerCardAddFragment injectCustomerCardAddFragment(CustomerCardAddFragment instance) {
    CustomerCardAddFragment_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerCardAddFragment_MembersInjector.injectCustomerCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.membershipCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerCardAddFragment_MembersInjector.injectViewModelBackstack(
        instance,
        Preconditions.checkNotNull(
            storeComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors injectCustomerCardAddFragment call for call: store manager first, then
   * membershipCardManager() under the customer-card injector name, then the backstack.
   */
  private CustomerCardFragment.CreditCardFragment injectCreditCardFragment(
      CustomerCardFragment.CreditCardFragment instance) {
    CustomerCardFragment_CreditCardFragment_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerCardFragment_CreditCardFragment_MembersInjector.injectCustomerCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.membershipCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerCardFragment_CreditCardFragment_MembersInjector.injectViewModelBackstack(
        instance,
        Preconditions.checkNotNull(
            storeComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * UserDataManager is the only target here that takes both card managers. It receives the store
   * manager, then the LegacyCardManager from customerCardManager(), then the
   * MembershipCardManager.
   */
  private UserDataManager injectUserDataManager(UserDataManager instance) {
    UserDataManager_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    UserDataManager_MembersInjector.injectLegacyCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.customerCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    UserDataManager_MembersInjector.injectMemberCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.membershipCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the card fragments, the injector method named for the customer card manager here
   * receives customerCardManager(), so VersionManager gets the LegacyCardManager.
   */
  private VersionManager injectVersionManager(VersionManager instance) {
    VersionManager_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    VersionManager_MembersInjector.injectCustomerCardManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.customerCardManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The three bottom sheets and the three layouts below each take only the store manager. A null
   * from storeManager() throws before anything is written, so these targets are never partly
   * injected.
   */
  private BottomSheetProductFilterPicker injectBottomSheetProductFilterPicker(
      BottomSheetProductFilterPicker instance) {
    BottomSheetProductFilterPicker_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BottomSheetFullscreenPicker injectBottomSheetFullscreenPicker(
      BottomSheetFullscreenPicker instance) {
    BottomSheetFullscreenPicker_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BottomSheetPin injectBottomSheetPin(BottomSheetPin instance) {
    BottomSheetPin_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PrioOfferEndlessListLayout injectPrioOfferEndlessListLayout(
      PrioOfferEndlessListLayout instance) {
    PrioOfferEndlessListLayout_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BannerListLayout injectBannerListLayout(BannerListLayout instance) {
    BannerListLayout_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PrioOfferPagerLayout injectPrioOfferPagerLayout(PrioOfferPagerLayout instance) {
    PrioOfferPagerLayout_MembersInjector.injectStoreManager(
        instance,
        Preconditions.checkNotNull(
            storeComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private StoreComponent storeComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming StoreComponent when the setter was never called. Nothing
     * in this builder has a default.
     */
    public StoreViewModelComponent build() {
      if (storeComponent == null) {
        throw new IllegalStateException(StoreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreViewModelComponent(this);
    }

    /**
     * Accepts any StoreComponent, such as the one DaggerStoreComponent's Builder returns. A null
     * argument throws a NullPointerException immediately.
     */
    public Builder storeComponent(StoreComponent storeComponent) {
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }
  }
}
