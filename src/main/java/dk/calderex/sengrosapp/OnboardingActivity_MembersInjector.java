/*
 * Dagger members injector for OnboardingActivity. It is built around three providers.
 * injectMembers asks each provider for a value and writes it into the activity's
 * customerCardManager, viewModelBackstack and storeManager fields through the static inject
 * methods. Each static method assigns one field and can be used on its own to set that field
 * directly.
 */
package dk.calderex.sengrosapp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.LegacyCardManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  // This provider supplies a LegacyCardManager, and its value goes into the activity field
  // customerCardManager.
  private final Provider<LegacyCardManager> customerCardManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  private final Provider<StoreManager> storeManagerProvider;

  // create is a static factory that calls this same constructor with the three providers in the
  // same order.
  public OnboardingActivity_MembersInjector(
      Provider<LegacyCardManager> customerCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.customerCardManagerProvider = customerCardManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<LegacyCardManager> customerCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new OnboardingActivity_MembersInjector(customerCardManagerProvider, viewModelBackstackProvider, storeManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Fields are set in this order: card manager, back stack, store manager. If a provider's get
    // throws, the fields after it stay unset. Each call asks the providers again, so scoping
    // decides whether instances are shared.
    injectCustomerCardManager(instance, customerCardManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.OnboardingActivity.customerCardManager")
  public static void injectCustomerCardManager(OnboardingActivity instance,
      LegacyCardManager customerCardManager) {
    instance.customerCardManager = customerCardManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.OnboardingActivity.viewModelBackstack")
  public static void injectViewModelBackstack(OnboardingActivity instance,
      ViewModelBackstack viewModelBackstack) {
    instance.viewModelBackstack = viewModelBackstack;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.OnboardingActivity.storeManager")
  public static void injectStoreManager(OnboardingActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
