/*
 * Assigns a StoreManager and a ViewModelBackstack to a StoreMapFragment on behalf of Dagger.
 * injectMembers draws one value from each stored Provider at call time and passes it to a static
 * setter. A setter can also be called on its own with a ready value.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.calderex.sengrosapp.managers.StoreManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

@QualifierMetadata
public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  /**
   * The provider is held rather than a value, so each call to injectMembers fetches again, subject
   * to the binding's scope.
   */
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ViewModelBackstack> viewModelBackstackProvider;

  public StoreMapFragment_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.viewModelBackstackProvider = viewModelBackstackProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<ViewModelBackstack> viewModelBackstackProvider) {
    return new StoreMapFragment_MembersInjector(storeManagerProvider, viewModelBackstackProvider);
  }

  /**
   * Runs the two setters in a fixed order. If a Provider throws, the fields after it keep their
   * previous value.
   */
  @Override
  public void injectMembers(StoreMapFragment instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    injectViewModelBackstack(instance, viewModelBackstackProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.StoreMapFragment.storeManager")
  public static void injectStoreManager(StoreMapFragment instance, StoreManager storeManager) {
    // Writes the package-visible field directly. The annotation names the exact field this fills.
    instance.storeManager = storeManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.StoreMapFragment.viewModelBackstack")
  public static void injectViewModelBackstack(StoreMapFragment instance,
      ViewModelBackstack viewModelBackstack) {
    instance.viewModelBackstack = viewModelBackstack;
  }
}
