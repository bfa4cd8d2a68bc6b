/*
 * Fills three manager fields of an already built UserDataManager. create keeps one Provider per
 * dependency, and injectMembers fetches from each and passes the result to the matching static
 * setter. Each setter can also be called alone to set one field.
 */
package dk.calderex.sengrosapp.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataManager_MembersInjector implements MembersInjector<UserDataManager> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<LegacyCardManager> legacyCardManagerProvider;

  /**
   * The provider is typed for MembershipCardManager, and its value lands in the field
   * memberCardManager.
   */
  private final Provider<MembershipCardManager> memberCardManagerProvider;

  public UserDataManager_MembersInjector(Provider<StoreManager> storeManagerProvider,
      Provider<LegacyCardManager> legacyCardManagerProvider,
      Provider<MembershipCardManager> memberCardManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.legacyCardManagerProvider = legacyCardManagerProvider;
    this.memberCardManagerProvider = memberCardManagerProvider;
  }

  public static MembersInjector<UserDataManager> create(
      Provider<StoreManager> storeManagerProvider,
      Provider<LegacyCardManager> legacyCardManagerProvider,
      Provider<MembershipCardManager> memberCardManagerProvider) {
    return new UserDataManager_MembersInjector(storeManagerProvider, legacyCardManagerProvider, memberCardManagerProvider);
  }

  @Override
  public void injectMembers(UserDataManager instance) {
    // The fields are set one after another: store, then legacy card, then membership card. If a
    // later Provider.get throws, the earlier fields are already assigned and the rest stay unset.
    injectStoreManager(instance, storeManagerProvider.get());
    injectLegacyCardManager(instance, legacyCardManagerProvider.get());
    injectMemberCardManager(instance, memberCardManagerProvider.get());
  }

  public static void injectStoreManager(UserDataManager instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectLegacyCardManager(UserDataManager instance,
      LegacyCardManager legacyCardManager) {
    instance.legacyCardManager = legacyCardManager;
  }

  /**
   * The assignment is plain, so a null passed in replaces any existing memberCardManager.
   */
  public static void injectMemberCardManager(UserDataManager instance,
      MembershipCardManager memberCardManager) {
    instance.memberCardManager = memberCardManager;
  }
}
