/*
 * Injects a CustomerCardFragment's store manager, membership card manager and view model backstack
 * from Dagger providers. create wraps the three providers without reading them. injectMembers then
 * asks each provider for a value and assigns it through the static helper for that field. The
 * fragment therefore holds its managers only after injectMembers has run on it, and the static
 * helpers can set one field without going through the providers.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.MembershipCardManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class CustomerCardFragment_MembersInjector implements MembersInjector<CustomerCardFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  /**
   * The value ends up in the field membershipCardManager, whereas the nested CreditCardFragment
   * injector stores the same type under customerCardManager.
   */
  private final Provider<MembershipCardManager> membershipCardManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public CustomerCardFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<MembershipCardManager> membershipCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.membershipCardManagerProvider = membershipCardManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<CustomerCardFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<MembershipCardManager> membershipCardManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new CustomerCardFragment_MembersInjector(storeManagerProvider, membershipCardManagerProvider, viewModelBackstackProvider);
  }

  @Override
  public void injectMembers(CustomerCardFragment instance) {
    // Every injectMembers call queries each provider again, so injecting two fragments asks each
    // provider twice. Whether the same object comes back depends on the binding, not on this
    // class.
    injectStoreManager(instance, storeManagerProvider.get());
    injectMembershipCardManager(instance, membershipCardManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.CustomerCardFragment.storeManager")
  public static void injectStoreManager(CustomerCardFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.CustomerCardFragment.membershipCardManager")
  public static void injectMembershipCardManager(CustomerCardFragment instance,
      MembershipCardManager membershipCardManager) {
    // This is a plain field assignment, so the field cannot be private, and a null argument is
    // stored as is.
    instance.membershipCardManager = membershipCardManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.CustomerCardFragment.viewModelBackstack")
  public static void injectViewModelBackstack(CustomerCardFragment instance,
      ViewModelBackstack viewModelBackstack) {
    instance.viewModelBackstack = viewModelBackstack;
  }
}
