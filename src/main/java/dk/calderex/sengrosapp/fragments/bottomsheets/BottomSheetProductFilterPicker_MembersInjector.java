/*
 * Supplies a BottomSheetProductFilterPicker with its StoreManager once the picker exists. create
 * stores the Provider, and each injectMembers call reads one StoreManager from it and writes it to
 * the picker's field.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.StoreManager;

import javax.inject.Provider;

public final class BottomSheetProductFilterPicker_MembersInjector implements MembersInjector<BottomSheetProductFilterPicker> {
  private final Provider<StoreManager> storeManagerProvider;

  public BottomSheetProductFilterPicker_MembersInjector(
      Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<BottomSheetProductFilterPicker> create(
      Provider<StoreManager> storeManagerProvider) {
    return new BottomSheetProductFilterPicker_MembersInjector(storeManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetProductFilterPicker instance) {
    // The picker's storeManager stays unset until this runs, so anything that reads it before
    // injection sees the field's default.
    injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectStoreManager(BottomSheetProductFilterPicker instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
