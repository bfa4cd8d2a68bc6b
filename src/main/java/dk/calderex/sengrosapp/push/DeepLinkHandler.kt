/*
 * Turns push payloads and geofence hits into Android intents that carry navigation extras. The
 * older parser reads a fixed set of JSON fields, publishes a NotificationMessage to
 * NotificationMessageManager, and then routes the url's path and query through pathParser,
 * actionParser and contextParser to build a MainActivity intent. The newer parsers read alert
 * text, an optional notification id and url, and put the url string into a SplashActivity intent.
 * The notification fields on the instance keep values from earlier parses and are overwritten by
 * later calls. Exceptions thrown inside the parse bodies are caught and turn into a null result.
 */
package dk.calderex.sengrosapp.push

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.SplashActivity
import dk.calderex.sengrosapp.data.DGFSGeofence
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.enums.NotificationTypeEnum
import dk.calderex.sengrosapp.managers.NotificationMessageManager

import java.io.Serializable
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class DeepLinkHandler(val context: Context) {
    /**
     * The two-argument pushNotificationParserNew writes notificationId, while notificationUri is
     * written only by pushNotificationParser; a field a call does not touch keeps its earlier
     * value.
     */
    var notificationId: String = ""
    var notificationBody: String = ""
    var notificationTag: String = ""
    var notificationUri: String = ""


    fun pushNotificationParser(stringToParse: String?): Intent? {

        // Runs before the try, so an exception from Gson parsing reaches the caller instead of
        // becoming null.
        val jsonObject = GSON.fromJson(stringToParse, JsonObject::class.java)
        // Each lookup below except url is required: if alert, body, title, create_at or
        // notification_id is missing, the NullPointerException is caught and null is returned
        // before anything is published.
        try {
            val alertObject = jsonObject["alert"]
            val alert: JsonObject = alertObject.asJsonObject
            val body = alert["body"]
            notificationBody = body.asString
            val title = alert["title"]
            notificationTag = title.asString
            val createdAt = alert["create_at"]
            val created = createdAt.asString
            // This local name shadows the notificationId field, so the field stays unchanged here.
            val notificationId = jsonObject["notification_id"]
            val notiId = notificationId.asString
            val url = jsonObject["url"]?.asString
            val uri = Uri.parse(url)
            notificationUri = uri.toString()

            // Published before the path is inspected, so observers still get the notification even
            // when pathParser later returns null.
            NotificationMessageManager.notificationArrivedObservable.set(
                    NotificationMessage(
                            "",
                            NotificationItem(
                                    notiId,
                                    notificationBody,
                                    created,
                                    null,
                                    false,
                                    jsonObject["url"]?.asString,
                                    notificationTag,
                                    Date(),
                                    true,
                                    false,
                                    arrayListOf(),
                                    null,
                                    null,
                                    NotificationTypeEnum.notification_dgfs,
                                    "",
                                    false
                            ),
                            false
                    )
            )

            // Collects every value for each key; for "?product_group=4&product_group=7" the map
            // holds product_group -> [4, 7].
            val queryParametersSet: Set<String> = uri.queryParameterNames
            val parsedQueryParams: HashMap<String, List<String>> = HashMap()
            for (key in queryParametersSet) {
                parsedQueryParams.put(key, uri.getQueryParameters(key))
            }
            // Segments exclude the slashes, so "/x/y" gives [x, y], which is routed as context x
            // with action y.
            val pathList = uri.pathSegments
            return pathParser(pathList, parsedQueryParams)
        } catch (e: Exception) {
            // Malformed payloads yield no intent
        }
        return null
    }

    fun pushNotificationParserNew(geoFenceItem: DGFSGeofence?): Intent? {
        // GSON.toJson on a String returns a quoted, escaped literal; Sale "50%" becomes "Sale
        // \"50%\"", so quotes in geofence text stay inside the value.
        var title = ""
        var body = ""
        var url = ""
        // A null geofence leaves all three values empty, which still produces an intent, just one
        // without a deep link.
        if (geoFenceItem != null) {
            title = geoFenceItem.title ?: ""
            body = geoFenceItem.message ?: ""
            url = geoFenceItem.url ?: ""
        }

        // Values are written as escaped JSON strings
        val stringToParse = "{\"alert\":{\"title\":${GSON.toJson(title)}, \"body\":${GSON.toJson(body)}}, \"url\":${GSON.toJson(url)}}"
        try {
            // The built string never contains notification_id, so this path yields no
            // NOTIFICATION_OBJECT_ID extra and a null PUSH_CONTENT.
            return pushNotificationParserNew(stringToParse, null)
        } catch (e: Exception) {
            // Malformed payloads yield no intent
        }
        return null
    }

    fun pushNotificationParserNew(stringToParse: String?, message: RemoteMessage?): Intent? {

        // As in pushNotificationParser, this parse sits outside the try, so its exceptions reach
        // the caller.
        val jsonObject = GSON.fromJson(stringToParse, JsonObject::class.java)
        try {
            // Without an alert, the earlier notificationBody and notificationTag stay in place;
            // with one, a missing body or title resets that field to an empty string.
            if (jsonObject.has("alert")) {
                val alertObject = jsonObject["alert"]
                val alert: JsonObject = alertObject.asJsonObject
                if (alert.has("body"))
                    notificationBody = alert["body"].asString
                else notificationBody = ""
                if (alert.has("title"))
                    notificationTag = alert["title"].asString
                else notificationTag = ""

            }


            // Targets SplashActivity through App.context, not the handler's context. NEW_TASK
            // allows starting from a non-activity context, and CLEAR_TOP with SINGLE_TOP reuses an
            // existing SplashActivity instead of stacking another copy.
            val intent = Intent(App.context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

            if (jsonObject.has("notification_id")) {
                val notificationId = jsonObject["notification_id"]
                val notiId = notificationId.asString
                intent.putExtra(NOTIFICATION_OBJECT_ID, notiId)
                this.notificationId = notiId
            }

            // A missing or blank url adds no NAVIGATE_DEEPLINK extra. Otherwise the whole url is
            // passed as a string rather than being split into path and query as
            // pushNotificationParser does.
            if (jsonObject.has("url") && !jsonObject["url"]?.asString.isNullOrBlank()) {
                val uri = Uri.parse(jsonObject["url"]?.asString).toString()
                intent.putExtra(NAVIGATE_DEEPLINK, uri)
            }

            // Flags that the intent comes from a push notification
            intent.putExtra(PUSH_RECEIVED, true)
            // May be null, as it is when called from the geofence overload.
            intent.putExtra(PUSH_CONTENT, message)

            return intent
        } catch (e: Exception) {
            // Malformed payloads yield no intent
        }
        return null
    }

    /**
     * Only one or two segments are routable: "/x" gets action "" and "/x/y" gets action "y", while
     * an empty path or three or more segments give null.
     */
    fun pathParser(pathSegments: List<String>, queryStringMap: HashMap<String, List<String>>): Intent? {
        return when (pathSegments.size) {
            1 -> {
                return actionParser(pathSegments[0], "", queryStringMap)
            }
            2 -> {
                return actionParser(pathSegments[0], pathSegments[1], queryStringMap)
            }
            else -> null
        }
    }

    /**
     * Always returns a MainActivity intent; an apiContext that matches no Pages label gives one
     * with flags but no NAVIGATE_DEEPLINK extra. The extra holds the matched entry's toString(),
     * not the label it was matched by.
     */
    fun contextParser(apiContext: String, querySet: HashMap<String, List<String>>): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        when (apiContext) {
            Pages.OFFER_PAPER_LIST.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.OFFER_PAPER_LIST.toString())
            }
            Pages.OFFER_LIST.label, Pages.OFFER_GROUP.label -> {
                // product_offer_id takes precedence over product_group. With neither present, the
                // destination is OFFER_ALL, even though the context matched OFFER_LIST or
                // OFFER_GROUP.
                val productIds = querySet["product_offer_id"]
                val productGroupIds = querySet["product_group"]
                if (productIds.isNullOrEmpty() === false) {
                    intent.putExtra(NAVIGATE_DEEPLINK, Pages.OFFER_LIST.toString())
                } else if (productGroupIds.isNullOrEmpty() === false) {
                    intent.putExtra(NAVIGATE_DEEPLINK, Pages.OFFER_GROUP.toString())
                } else {
                    intent.putExtra(NAVIGATE_DEEPLINK, Pages.OFFER_ALL.toString())
                }
            }
            Pages.NEWS.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.NEWS.toString())
            }
            Pages.FIND_STORE.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.FIND_STORE.toString())
            }
            Pages.BONUS.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.BONUS.toString())
            }
            Pages.WEBSHOP.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.WEBSHOP.toString())
            }
            Pages.URL.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.URL.toString())
            }
            Pages.SHOPPINGLIST.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.SHOPPINGLIST.toString())
            }
            Pages.MEMBERCARDS.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.MEMBERCARDS.toString())
            }
            Pages.GAMES.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.GAMES.toString())
            }
            Pages.MARKETING_CONSENT_1.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.MARKETING_CONSENT_1.toString())
            }
            Pages.MARKETING_CONSENT_2.label -> {
                intent.putExtra(NAVIGATE_DEEPLINK, Pages.MARKETING_CONSENT_2.toString())
            }
        }
        return intent
    }

    /**
     * Builds on contextParser's intent, adding the action only when it is non-blank and the query
     * map only when it is non-empty; the HashMap itself goes in as a Serializable extra.
     */
    fun actionParser(apiContext: String, action: String, querySet: HashMap<String, List<String>>): Intent {
        val fallbackIntent = contextParser(apiContext, querySet)
        if (action.isNullOrBlank() === false) {
            fallbackIntent.putExtra("navigate_deeplink_action", action)
        }
        if (!querySet.isNullOrEmpty()) {
            fallbackIntent.putExtra("navigate_deeplink_query", querySet as Serializable)
        }
        return fallbackIntent
    }

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val GSON = Gson()
        val NOTIFICATTION_ID = 979821548

        val CREATED_AT = "created_at"

        /**
         * A shared extra key: the newer parsers store the raw url under it, while contextParser
         * stores the string form of a Pages entry.
         */
        val NAVIGATE_DEEPLINK = "navigate_deeplink"
        val NOTIFICATION_OBJECT_ID = "notification_id"
        val NOTIFICATION_OBJECT = "notification_object"
        public val PUSH_RECEIVED = "pushReceived"
        public val PUSH_CONTENT = "pushContent"
    }
}
