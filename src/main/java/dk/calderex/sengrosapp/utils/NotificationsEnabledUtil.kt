package dk.calderex.sengrosapp.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * On Oreo and up, notifications count as off if any single channel has IMPORTANCE_NONE. No
 * channels at all counts as on.
 */
class NotificationsEnabledUtil {

    companion object {
        /**
         * Function to check if notifications are enabled
         */
        fun notificationsEnabled(
            notificationManager: NotificationManagerCompat
        ): Boolean {
            // first check: is notifications enabled in settings?
            if (notificationManager.areNotificationsEnabled()) {
                // notifications are enabled
                // check to see if in Oreo or greater,
                // if so check what importance the channel is
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // is the channel the apps importance is set to IMPORTANCE_NONE?
                    // in other words, did the user turn off the notification per app per channel
                    return null == notificationManager.notificationChannels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }
                } else {
                    // not oreo or greater, so we just return true
                    // since notificationsAreEnabled() already returned true
                    return true
                }
            } else return false
        }

        /**
         * Function to open app notification settings
         */
        fun openNotificationSettings(context: Context) {
            // Oreo and up opens the app's notification screen. Older versions fall back to the app
            // details screen, addressed by a "package:" URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context must be able to start
                // activities itself, such as an Activity.
                ContextCompat.startActivity(context, intent, null)
            } else {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    data = Uri.parse("package:${context.packageName}")
                }
                ContextCompat.startActivity(context, intent, null)
            }
        }

    }

}
