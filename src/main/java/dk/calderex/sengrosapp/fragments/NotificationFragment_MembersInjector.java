/*
 * Fills the two injected fields of a NotificationFragment. injectMembers takes one value from the
 * notification-manager Provider, then one from the ViewModelBackstack Provider, and assigns each
 * directly to the fragment's field. create is the factory form of the constructor, and the static
 * inject methods set one field each for callers that already hold the value. Each injectMembers
 * call asks the Providers again rather than caching.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.NotificationManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    return new NotificationFragment_MembersInjector(notificationManagerProvider, fragmentNavigatonProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
  }

  public static void injectNotificationManager(NotificationFragment instance,
      NotificationManager notificationManager) {
    // Plain field assignment, so whatever value is passed, null included, is stored as-is.
    instance.notificationManager = notificationManager;
  }

  public static void injectFragmentNavigaton(NotificationFragment instance,
      ViewModelBackstack fragmentNavigaton) {
    instance.fragmentNavigaton = fragmentNavigaton;
  }
}
