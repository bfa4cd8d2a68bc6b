/*
 * Injects activities, fragments, dialogs and a view model by copying managers and the
 * ViewModelBackstack from a CoreComponent into their fields. Each public inject delegates to a
 * private helper that calls the target's MembersInjector once per dependency, fetching the value
 * from coreComponent at that moment rather than keeping its own copy. Whether two targets share
 * one manager instance therefore depends on the CoreComponent; with DaggerCoreComponent, whose
 * providers are DoubleCheck-wrapped, they do. The component must be created through builder() with
 * a non-null CoreComponent before any inject call.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.MainActivity;
import dk.calderex.sengrosapp.MainActivity_MembersInjector;
import dk.calderex.sengrosapp.OnboardingActivity;
import dk.calderex.sengrosapp.OnboardingActivity_MembersInjector;
import dk.calderex.sengrosapp.fragments.BaseNavigationFragment;
import dk.calderex.sengrosapp.fragments.BaseNavigationFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.BonusFragment;
import dk.calderex.sengrosapp.fragments.NotificationFragment;
import dk.calderex.sengrosapp.fragments.NotificationFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.ProfileFragment;
import dk.calderex.sengrosapp.fragments.ProfileFragment_MembersInjector;
import dk.calderex.sengrosapp.fragments.bottomsheets.BaseBottomSheetFragmentDialog;
import dk.calderex.sengrosapp.fragments.bottomsheets.BaseBottomSheetFragmentDialog_MembersInjector;
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel;
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel_MembersInjector;
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthenticationComponent implements AuthenticationComponent {
  // Set once from the builder and read by every inject helper; it is the only source of
  // dependencies in this component.
  private CoreComponent coreComponent;

  private DaggerAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Copies the reference, so changing the Builder after build() does not affect a component that
  // is already built.
  private void initialize(final Builder builder) {
    this.coreComponent = builder.coreComponent;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(BottomSheetInputDialog bottomSheetInputDialog) {
    injectBottomSheetInputDialog(bottomSheetInputDialog);
  }

  @Override
  public void inject(BaseBottomSheetFragmentDialog baseBottomSheetFragmentDialog) {
    injectBaseBottomSheetFragmentDialog(baseBottomSheetFragmentDialog);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void inject(NotificationViewModel notificationViewModel) {
    injectNotificationViewModel(notificationViewModel);
  }

  @Override
  public void inject(BaseNavigationFragment baseNavigationFragment) {
    injectBaseNavigationFragment(baseNavigationFragment);
  }

  @Override
  public void inject(BonusFragment bonusFragment) {
    injectBonusFragment(bonusFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  // Sets seven fields in the order shown; if any CoreComponent method returns null, checkNotNull
  // throws NullPointerException, and the fields set before it stay assigned while the rest stay
  // unset.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectStoreManager(instance, Preconditions.checkNotNull(coreComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectOfferPaperManager(instance, Preconditions.checkNotNull(coreComponent.offerPaperManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectFlexibleOfferManager(instance, Preconditions.checkNotNull(coreComponent.flexibleOfferManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectNewsManager(instance, Preconditions.checkNotNull(coreComponent.newsManager(), "Cannot return null from a non-@Nullable component method"));
    // The LegacyCardManager field is filled from customerCardManager(), which in
    // DaggerCoreComponent returns the CustomerCardModule's LegacyCardManager.
    MainActivity_MembersInjector.injectLegacyCardManager(instance, Preconditions.checkNotNull(coreComponent.customerCardManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectShoppingListManager(instance, Preconditions.checkNotNull(coreComponent.shoppingListManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectStoreManager(instance, Preconditions.checkNotNull(coreComponent.storeManager(), "Cannot return null from a non-@Nullable component method"));
    // Unlike MainActivity, OnboardingActivity receives the card manager before the backstack, so a
    // failure in navigation() leaves both managers already set.
    OnboardingActivity_MembersInjector.injectCustomerCardManager(instance, Preconditions.checkNotNull(coreComponent.customerCardManager(), "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // BottomSheetInputDialog reuses the base dialog's injector, so it gets only the
  // ViewModelBackstack; passing it there compiles only because it is assignable to
  // BaseBottomSheetFragmentDialog.
  private BottomSheetInputDialog injectBottomSheetInputDialog(
      BottomSheetInputDialog instance) {
    BaseBottomSheetFragmentDialog_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BaseBottomSheetFragmentDialog injectBaseBottomSheetFragmentDialog(
      BaseBottomSheetFragmentDialog instance) {
    BaseBottomSheetFragmentDialog_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Injects two fields; the setter name injectFragmentNavigaton is used as it stands and receives
  // the ViewModelBackstack from navigation().
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(coreComponent.notificationManager(), "Cannot return null from a non-@Nullable component method"));
    NotificationFragment_MembersInjector.injectFragmentNavigaton(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Only the NotificationManager is set, so a NotificationViewModel gets no backstack from this
  // component.
  private NotificationViewModel injectNotificationViewModel(NotificationViewModel instance) {
    NotificationViewModel_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(coreComponent.notificationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BaseNavigationFragment injectBaseNavigationFragment(BaseNavigationFragment instance) {
    BaseNavigationFragment_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // BonusFragment is filled through BaseNavigationFragment's injector, so it receives only the
  // backstack field declared on that base type.
  private BonusFragment injectBonusFragment(BonusFragment instance) {
    BaseNavigationFragment_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // ProfileFragment has its own injector but, as shown, receives only the backstack.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectViewModelBackstack(instance, Preconditions.checkNotNull(coreComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the single required dependency: obtain it from builder(), set coreComponent, then
  // call build().
  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the field can be null only if this method
     * is never called, which build() then catches.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming CoreComponent when the setter was never called; calling
     * build() again on the same builder yields a separate component that shares the same
     * CoreComponent.
     */
    public AuthenticationComponent build() {
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenticationComponent(this);
    }
  }
}
