/*
 * Fills the three dependency fields of a CreditCardFragment nested in CustomerCardFragment from
 * Dagger providers. A component builds an injector through create, which only stores the
 * providers. It then calls injectMembers on each fragment, which pulls one value from every
 * provider and hands it to the static inject method for that field. Each static method writes its
 * field directly, so it can also be called alone to set a single field, for example in a test.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.MembershipCardManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class CustomerCardFragment_CreditCardFragment_MembersInjector implements MembersInjector<CustomerCardFragment.CreditCardFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  /**
   * Supplies a MembershipCardManager, which is stored in the fragment field named
   * customerCardManager rather than membershipCardManager as in the outer fragment's injector.
   */
  private final Provider<MembershipCardManager> customerCardManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public CustomerCardFragment_CreditCardFragment_MembersInjector(
      Provider<StoreManager> storeManagerProvider,
      Provider<MembershipCardManager> customerCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.customerCardManagerProvider = customerCardManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<CustomerCardFragment.CreditCardFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<MembershipCardManager> customerCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new CustomerCardFragment_CreditCardFragment_MembersInjector(storeManagerProvider, customerCardManagerProvider, viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(CustomerCardFragment.CreditCardFragment instance) {
    // Values are fetched at injection time, not when create ran, and in the order store manager,
    // card manager, backstack. If one provider throws, the fields assigned before it stay set.
    injectStoreManager(instance, storeManagerProvider.get());
    injectCustomerCardManager(instance, customerCardManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  /**
   * The annotation records the field's full path, with $ marking the nested class. The field must
   * be visible from this package because it is assigned directly, and a null argument is stored as
   * given.
   */
  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.CustomerCardFragment$CreditCardFragment.storeManager")
  public static void injectStoreManager(CustomerCardFragment.CreditCardFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.CustomerCardFragment$CreditCardFragment.customerCardManager")
  public static void injectCustomerCardManager(CustomerCardFragment.CreditCardFragment instance,
      MembershipCardManager customerCardManager) {
    instance.customerCardManager = customerCardManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.CustomerCardFragment$CreditCardFragment.viewModelBackstack")
  public static void injectViewModelBackstack(CustomerCardFragment.CreditCardFragment instance,
      ViewModelBackstack viewModelBackstack) {
    instance.viewModelBackstack = viewModelBackstack;
  }
}
