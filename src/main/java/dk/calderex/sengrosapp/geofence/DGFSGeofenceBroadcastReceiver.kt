/*
 * Handles geofence broadcasts from Play services location and posts a local notification for each
 * geofence that was entered or exited. An event with an error is logged and dropped. For each
 * triggering geofence, showNotification asynchronously fetches the favorite store's geo
 * notifications and matches one by request id. DeepLinkHandler then turns the match into an
 * optional launch intent plus title and body text. Every notification uses one fixed ID, so each
 * new one replaces the one before it.
 */
package dk.calderex.sengrosapp.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.legacy.content.WakefulBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.DGFSGeofence
import dk.calderex.sengrosapp.managers.DGFSGeofenceManager
import dk.calderex.sengrosapp.push.DeepLinkHandler

class DGFSGeofenceBroadcastReceiver: WakefulBroadcastReceiver()
{
    override fun onReceive(context: Context?, intent: Intent?)
    {
        if (intent != null)
        {
            val geofencingEvent = GeofencingEvent.fromIntent(intent)
            // fromIntent can yield null for an intent without geofencing data; the transition
            // below is then null, and nothing is shown.
            if(geofencingEvent != null)
            {
                if (geofencingEvent.hasError())
                {
                    val errorCode = geofencingEvent.errorCode
                    val errorMessage = GeofenceStatusCodes.getStatusCodeString(errorCode)
                    Log.e("GeoNotification", errorMessage)
                    return
                }
            }

            val geofenceTransition = geofencingEvent?.geofenceTransition

            // Dwell transitions, and any other value, are ignored.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT)
            {
                val triggerGeofencing = geofencingEvent?.triggeringGeofences
                // Each triggering geofence runs its own lookup. Because every notification uses
                // the same ID, only the last one posted stays visible.
                triggerGeofencing?.forEach()
                {
                    showNotification(it)
                }
            }
        }
    }

    fun showNotification(geofence: Geofence)
    {
        DGFSGeofenceManager.getGeoNotificationsForFavoriteStore()
        { geoNotification ->

            var geo: DGFSGeofence? = null

            // the first matching geofence wins
            geoNotification?.forEach()
            {
                if (geo == null && it.id == geofence.requestId)
                    geo = it
            }
            if(geo != null)
            {
                val handler = DeepLinkHandler(App.context)
                // The notification text is read from this same handler after this parse call, so
                // the call must come first.
                val intent = handler.pushNotificationParserNew(geo!!)
                val textBody = handler.notificationBody

                // An empty body suppresses the notification entirely, even if an intent was built.
                if (textBody.isNotEmpty())
                {
                    if (intent != null)
                    {
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot
                        // and overwrites its extras with this intent. A mutability flag such as
                        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
                        val pendingIntent = PendingIntent.getActivity(App.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val builder = NotificationCompat.Builder(App.context, App.context.channelId)
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.ic_dgfs_logo_notification)
                            .setContentTitle(handler.notificationTag)
                            .setContentText(handler.notificationBody)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        val notificationManager = NotificationManagerCompat.from(App.context)
                        notificationManager.notify(DeepLinkHandler.NOTIFICATTION_ID, builder.build())
                    }
                    else
                    {
                        // Without an intent, the notification is posted with no content intent, so
                        // it has no tap action.
                        val builder = NotificationCompat.Builder(App.context, App.context.channelId)
                            .setSmallIcon(R.drawable.ic_dgfs_logo_notification)
                            .setContentTitle(handler.notificationTag)
                            .setContentText(handler.notificationBody)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        val notificationManager = NotificationManagerCompat.from(App.context)
                        notificationManager.notify(DeepLinkHandler.NOTIFICATTION_ID, builder.build())
                    }
                }
            }
        }
    }
}
