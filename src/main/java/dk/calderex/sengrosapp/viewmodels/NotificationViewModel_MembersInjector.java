/*
 * Gives a NotificationViewModel its NotificationManager. The constructor, or create, keeps the
 * provider, and injectMembers later fetches a value from it and writes it into the view model's
 * field.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.NotificationManager;

import javax.inject.Provider;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  /**
   * The type is the one from the app's managers package imported above. Any class with the same
   * simple name elsewhere is not what this field holds.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationViewModel_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<NotificationViewModel> create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationViewModel_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(NotificationViewModel instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
