/*
 * Builds the store-level object graph from four modules and hands out the navigation backstack,
 * the store manager and two card managers. The Builder collects the modules, supplies a default
 * NavigationModule, and rejects a missing store, customer-card or membership-card module.
 * initialize then wraps each module's factory in a DoubleCheck provider. The first accessor call
 * invokes the module's provide method, and every later call on this component returns that same
 * instance. The store view-model component reads these objects through the StoreComponent
 * interface.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.LegacyCardManager;
import dk.calderex.sengrosapp.managers.MembershipCardManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class DaggerStoreComponent implements StoreComponent {
  private Provider<ViewModelBackstack> provideFragmentNavigation$app_releaseProvider;

  private Provider<StoreManager> provideStoreManager$app_releaseProvider;

  private Provider<LegacyCardManager> provideUserData$app_releaseProvider;

  private Provider<MembershipCardManager> provideMembershipCards$app_releaseProvider;

  private DaggerStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wiring happens here: no manager is created until its accessor is first called. A failing
   * provide method therefore surfaces at that call, not at build().
   */
  private void initialize(final Builder builder) {
    this.provideFragmentNavigation$app_releaseProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideFragmentNavigation$app_releaseFactory.create(
                builder.navigationModule));
    this.provideStoreManager$app_releaseProvider =
        DoubleCheck.provider(StoreModule_ProvideStoreManager$app_releaseFactory.create(builder.storeModule));
    this.provideUserData$app_releaseProvider =
        DoubleCheck.provider(CustomerCardModule_ProvideUserData$app_releaseFactory.create(builder.customerCardModule));
    this.provideMembershipCards$app_releaseProvider =
        DoubleCheck.provider(
            MembershipCardModule_ProvideMembershipCards$app_releaseFactory.create(
                builder.membershipCardModule));
  }

  @Override
  public ViewModelBackstack navigation() {
    return provideFragmentNavigation$app_releaseProvider.get();
  }

  @Override
  public StoreManager storeManager() {
    return provideStoreManager$app_releaseProvider.get();
  }

  @Override
  public LegacyCardManager customerCardManager() {
    return provideUserData$app_releaseProvider.get();
  }

  @Override
  public MembershipCardManager membershipCardManager() {
    return provideMembershipCards$app_releaseProvider.get();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private StoreModule storeModule;

    private CustomerCardModule customerCardModule;

    private MembershipCardModule membershipCardModule;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when several modules are unset the exception names the
     * first missing one. For example, setting only storeModule gives a message ending in
     * "CustomerCardModule must be set", even though MembershipCardModule is also missing.
     */
    public StoreComponent build() {
      if (navigationModule == null) {
        // NavigationModule is the only module with a no-argument fallback, so callers may skip its
        // setter. A module set through the setter is kept as is.
        this.navigationModule = new NavigationModule();
      }
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (customerCardModule == null) {
        throw new IllegalStateException(
            CustomerCardModule.class.getCanonicalName() + " must be set");
      }
      if (membershipCardModule == null) {
        throw new IllegalStateException(
            MembershipCardModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(this);
    }

    public Builder membershipCardModule(MembershipCardModule membershipCardModule) {
      this.membershipCardModule = Preconditions.checkNotNull(membershipCardModule);
      return this;
    }

    public Builder customerCardModule(CustomerCardModule customerCardModule) {
      this.customerCardModule = Preconditions.checkNotNull(customerCardModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }
  }
}
