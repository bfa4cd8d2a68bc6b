/*
 * Sets the storeManager field of a constructed BottomSheetPin. injectMembers pulls a StoreManager
 * from the Provider stored by create and routes it through the static injectStoreManager.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

public final class BottomSheetPin_MembersInjector implements MembersInjector<BottomSheetPin> {
  private final Provider<StoreManager> storeManagerProvider;

  public BottomSheetPin_MembersInjector(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<BottomSheetPin> create(Provider<StoreManager> storeManagerProvider) {
    return new BottomSheetPin_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetPin instance) {
    // A fresh get call happens on every injection rather than once at construction, so the
    // Provider's scoping decides which StoreManager each pin receives.
    injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectStoreManager(BottomSheetPin instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
