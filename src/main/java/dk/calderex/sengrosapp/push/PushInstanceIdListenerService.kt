/*
 * Handles Firebase push traffic: new tokens go to Exponea, and incoming messages either go to
 * Exponea (when the action field is "browser") or are turned into a JSON string for local
 * handling. That string comes from the title, message, url and notification_id fields when a title
 * is present, or else from the "data" field. When an image URL is given, Glide fetches the bitmap
 * first, and both success and failure continue into prepareNotification. prepareNotification
 * parses the string through DeepLinkHandler, posts a notification when a body came out, and then
 * publishes a NotificationMessage to NotificationMessageManager's observable.
 */
package dk.calderex.sengrosapp.push

import android.app.PendingIntent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.enums.NotificationTypeEnum
import dk.calderex.sengrosapp.managers.NotificationMessageManager

import java.util.Date

import org.jetbrains.anko.notificationManager
import org.json.JSONObject

class PushInstanceIdListenerService : FirebaseMessagingService()
{

    override fun onNewToken(p0: String) {
        Exponea.trackPushToken(p0)
        super.onNewToken(p0)
    }


    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        if (message.data["action"] == "browser") {

            Exponea.handleRemoteMessage(
                App.context,
                message.data,
                notificationManager
            )
        } else {

            // Field values are escaped and quoted with JSONObject.quote, and a missing field
            // becomes the text "null" through toString(). For example, title "Hi" with no url
            // gives "url":"null", not a JSON null.
            val json: String = if (message.data["title"] != null) {
                val title = message.data["title"]
                val notice = message.data["message"]
                val url = message.data["url"]
                val notificationId = message.data["notification_id"]
                "{\"alert\":{\"title\":" + JSONObject.quote(title.toString()) + ", \"body\":" + JSONObject.quote(notice.toString()) + "}, \"url\":" + JSONObject.quote(url.toString()) + ", \"notification_id\":" + JSONObject.quote(notificationId.toString()) + "}"
            } else {

                // With no title and no "data" field, the empty string is passed on to
                // DeepLinkHandler.
                message.data["data"] ?: ""


            }

            val image: String? = message.data["image"]
            if (image != null) {

                // preload() loads the bitmap without a view target, so the listener is the only
                // consumer. Both callbacks return false, which leaves Glide's normal handling in
                // place, and both callbacks post the notification.
                Glide.with(App.context).asBitmap()
                    .load(image)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            prepareNotification(null, json, message)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            prepareNotification(resource, json, message)

                            return false
                        }
                    }).preload()
            } else {
                prepareNotification(null, json, message)
            }


        }
    }

    /**
     * The content comes from whatever fields DeepLinkHandler sets while parsing, so the parse call
     * must run before the builder reads notificationBody, notificationTag, notificationId or
     * notificationUri. App.context is cast to App to reach the notification channel id.
     */
    private fun prepareNotification(
        resource: Bitmap?,
        message: String,
        remoteMessage: RemoteMessage?
    ) {
        val context = App.context
        val app = context as App


        val deepLinkHandler = DeepLinkHandler(context)
        val deepLinkIntent = deepLinkHandler.pushNotificationParserNew(message, remoteMessage)
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        val builder = NotificationCompat.Builder(
            context,
            app.channelId
        )
        // An empty body skips the system notification, but the observable update below still runs.
        if (deepLinkHandler.notificationBody.isNotEmpty()) {
            if (deepLinkIntent != null) {
                // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one
                // PendingIntent slot, and its extras are overwritten by the latest deep link.
                // FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions
                // require.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context, 0,
                        deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            if (resource != null) {
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(resource)
                )
            }

            builder.setSmallIcon(R.drawable.ic_dgfs_logo_notification)
                .setContentTitle(deepLinkHandler.notificationTag)
                .setContentText(deepLinkHandler.notificationBody)
                .setAutoCancel(true).priority =
                NotificationCompat.PRIORITY_DEFAULT
            // A fixed notification id makes each new push replace the previous one instead of
            // stacking.
            notificationManagerCompat.notify(
                DeepLinkHandler.NOTIFICATTION_ID,
                builder.build()
            )

        }

        // Publishes an item carrying the parsed id and URI, the current time and the
        // notification_contact type, with the other fields left blank or false, whether or not a
        // notification was shown.
        NotificationMessageManager.notificationArrivedObservable.set(
            NotificationMessage(
                "",
                NotificationItem(
                    deepLinkHandler.notificationId,
                    "",
                    "",
                    null,
                    false,
                    deepLinkHandler.notificationUri,
                    "",
                    Date(),
                    true,
                    false,
                    arrayListOf(),
                    null,
                    null,
                    NotificationTypeEnum.notification_contact,
                    "",
                    false
                ),
                false
            )
        )
    }


}
