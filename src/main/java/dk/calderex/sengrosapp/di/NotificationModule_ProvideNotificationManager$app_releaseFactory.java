/*
 * Provides the NotificationManager type from the app's managers package, not the Android system
 * service, from a NotificationModule. Each get() ends in a fresh call to
 * provideNotificationManager$app_release, so this factory keeps no manager of its own.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.NotificationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationManager$app_releaseFactory implements Factory<NotificationManager> {
  // The module is fixed at construction and is the only state the factory holds.
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationManager$app_releaseFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(module);
  }

  public static NotificationManager provideInstance(NotificationModule module) {
    return proxyProvideNotificationManager$app_release(module);
  }

  public static NotificationModule_ProvideNotificationManager$app_releaseFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationManager$app_releaseFactory(module);
  }

  public static NotificationManager proxyProvideNotificationManager$app_release(
      NotificationModule instance) {
    // Rejects a null return with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNotificationManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
