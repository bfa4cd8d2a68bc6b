/*
 * Puts three dependencies into a HomeFragment by direct field assignment, for use with Dagger's
 * MembersInjector. The three providers are captured when the injector is built. Each call to
 * injectMembers asks each provider for a value and assigns the values one after another. Whether
 * those values are new or shared objects depends on how each provider is bound.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.MembershipCardManager;
import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

/**
 * One injector instance can be reused for any number of fragments, because it keeps only providers
 * and no per-fragment state.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  private final Provider<MembershipCardManager> memberCardManagerProvider;

  public HomeFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider,
      Provider<MembershipCardManager> memberCardManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
    this.memberCardManagerProvider = memberCardManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it simply wraps them.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider,
      Provider<MembershipCardManager> memberCardManagerProvider) {
    return new HomeFragment_MembersInjector(storeManagerProvider, viewModelBackstackProvider, memberCardManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
    injectMemberCardManager(instance, memberCardManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.HomeFragment.storeManager")
  public static void injectStoreManager(HomeFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.HomeFragment.viewModelBackstack")
  public static void injectViewModelBackstack(HomeFragment instance,
      ViewModelBackstack viewModelBackstack) {
    // Stands alone, so one field can be injected without calling injectMembers.
    instance.viewModelBackstack = viewModelBackstack;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.HomeFragment.memberCardManager")
  public static void injectMemberCardManager(HomeFragment instance,
      MembershipCardManager memberCardManager) {
    instance.memberCardManager = memberCardManager;
  }
}
