/*
 * Lets Dagger set the storeManager field of a BottomSheetFullscreenPicker after construction.
 * create keeps the Provider, and injectMembers fetches a StoreManager from it and assigns it
 * through injectStoreManager.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

public final class BottomSheetFullscreenPicker_MembersInjector implements MembersInjector<BottomSheetFullscreenPicker> {
  private final Provider<StoreManager> storeManagerProvider;

  public BottomSheetFullscreenPicker_MembersInjector(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<BottomSheetFullscreenPicker> create(
      Provider<StoreManager> storeManagerProvider) {
    return new BottomSheetFullscreenPicker_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetFullscreenPicker instance) {
    injectStoreManager(instance, storeManagerProvider.get());
  }

  /**
   * Static, so code that already holds a StoreManager can set the field without going through a
   * Provider.
   */
  public static void injectStoreManager(BottomSheetFullscreenPicker instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
