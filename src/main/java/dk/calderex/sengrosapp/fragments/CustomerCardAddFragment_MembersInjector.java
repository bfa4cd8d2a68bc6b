/*
 * Sets three fields of a CustomerCardAddFragment from their Providers: storeManager,
 * customerCardManager and viewModelBackstack. injectMembers pulls one value from each provider and
 * writes it through the matching static inject method. Each of those methods can also be called
 * alone to set a single field.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.MembershipCardManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerCardAddFragment_MembersInjector implements MembersInjector<CustomerCardAddFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  // Typed as MembershipCardManager, and feeds the fragment's customerCardManager field.
  private final Provider<MembershipCardManager> customerCardManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public CustomerCardAddFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<MembershipCardManager> customerCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.customerCardManagerProvider = customerCardManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<CustomerCardAddFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<MembershipCardManager> customerCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    // The argument order must match the constructor: store manager, card manager, then backstack.
    return new CustomerCardAddFragment_MembersInjector(storeManagerProvider, customerCardManagerProvider, viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(CustomerCardAddFragment instance) {
    // Fields are assigned in declaration order, and each provider's get() runs once per injection.
    // If a provider throws, the fields after it are not set.
    injectStoreManager(instance, storeManagerProvider.get());
    injectCustomerCardManager(instance, customerCardManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  public static void injectStoreManager(CustomerCardAddFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectCustomerCardManager(CustomerCardAddFragment instance,
      MembershipCardManager customerCardManager) {
    instance.customerCardManager = customerCardManager;
  }

  public static void injectViewModelBackstack(CustomerCardAddFragment instance,
      ViewModelBackstack viewModelBackstack) {
    // Assigns directly with no null check, like the other two setters.
    instance.viewModelBackstack = viewModelBackstack;
  }
}
