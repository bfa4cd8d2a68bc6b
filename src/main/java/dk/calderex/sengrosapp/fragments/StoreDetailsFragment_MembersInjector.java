/*
 * Sets the StoreManager and ViewModelBackstack fields on a StoreDetailsFragment for Dagger. The
 * constructor or create keeps two Providers. injectMembers reads one value from each and routes it
 * through the matching static setter, which writes the field directly. The static setters can also
 * be used alone to set a single field.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@QualifierMetadata
public final class StoreDetailsFragment_MembersInjector implements MembersInjector<StoreDetailsFragment> {
  /**
   * Kept as a Provider, so no StoreManager is requested until injection actually happens.
   */
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public StoreDetailsFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<StoreDetailsFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new StoreDetailsFragment_MembersInjector(storeManagerProvider, viewModelBackstackProvider);
  }

  /**
   * Order is store manager first, then backstack. An exception from either Provider stops the
   * remaining assignment, leaving that field null.
   */
  @Override
  public void injectMembers(StoreDetailsFragment instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.StoreDetailsFragment.storeManager")
  public static void injectStoreManager(StoreDetailsFragment instance, StoreManager storeManager) {
    // The direct write requires the fragment's storeManager field to be visible within this
    // package, so making it private would break compilation.
    instance.storeManager = storeManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.StoreDetailsFragment.viewModelBackstack")
  public static void injectViewModelBackstack(StoreDetailsFragment instance,
      ViewModelBackstack viewModelBackstack) {
    // Stores whatever it is given, including null, with no check.
    instance.viewModelBackstack = viewModelBackstack;
  }
}
