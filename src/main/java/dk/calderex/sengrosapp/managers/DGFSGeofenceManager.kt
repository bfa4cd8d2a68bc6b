/*
 * Loads geo-notifications for the current user's store from Parse and turns each one into a
 * circular Play Services geofence. It then registers them all against one shared broadcast
 * PendingIntent. getGeoNotificationsAndRegisterGeofence drives the flow: it runs the query in the
 * background, hands the mapped list to TaskHandler.doTaskOnMainThread, removes the geofences tied
 * to the intent, then adds the new batch. The object-level flag is set only after a successful
 * add. Once registration has succeeded, later calls skip the whole chain; until then, each call
 * repeats it.
 */
package dk.calderex.sengrosapp.managers

import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.parse.ParseGeoPoint
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.DGFSGeofence
import dk.calderex.sengrosapp.geofence.DGFSGeofenceBroadcastReceiver
import dk.calderex.sengrosapp.utils.TaskHandler
import java.util.Locale

object DGFSGeofenceManager {

    /**
     * Only a successful addGeofences sets this, and nothing in this object resets it, so one
     * success blocks any re-registration for the life of the process.
     */
    private var geoNotificationsInitialized = false
    /**
     * Built once on first use and shared by add and remove, so removeGeofences clears the fences
     * added through this same intent. FLAG_MUTABLE lets Play Services fill in the geofencing event
     * extras when the intent fires.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(App.context, DGFSGeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(App.context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    private fun getGeofencingRequest(geofenceList: List<Geofence>): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        // INITIAL_TRIGGER_ENTER makes a fence fire at once if the device is already inside it when
        // it is registered.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        builder.addGeofences(geofenceList)
        return builder.build()
    }

    /**
     * The request id is the model id, which is the GeoNotification objectId when
     * getGeoNotificationsForFavoriteStore built the model; radius is in metres around lat/lng. The
     * expiry of Int.MAX_VALUE milliseconds, 2147483647 ms, is about 24.8 days.
     */
    fun createGeofence(dgfsGeofence: DGFSGeofence): Geofence {
        return Geofence.Builder()
            .setRequestId(dgfsGeofence.id)
            .setCircularRegion(
                dgfsGeofence.lat,
                dgfsGeofence.lng,
                dgfsGeofence.radius
            )
            .setExpirationDuration(Int.MAX_VALUE.toLong())
            .setTransitionTypes(dgfsGeofence.transitionType)
            .build()
    }

    /**
     * With a null client nothing is removed and onCallback never runs, so the registration step
     * after it never starts.
     */
    private fun unregisterAllGeofences(
        geofencingClient: GeofencingClient?,
        onCallback: (success: Boolean) -> Unit
    ) {
        geofencingClient?.removeGeofences(geofencePendingIntent)?.run {
            addOnSuccessListener {
                onCallback.invoke(true)
            }
            addOnFailureListener {
                onCallback.invoke(true)
            }
        }
    }

    /**
     * A null client makes this a no-op; a failed add leaves geoNotificationsInitialized false, so
     * the next getGeoNotificationsAndRegisterGeofence call tries again.
     */
    fun registerGeofenceList(geofencingClient: GeofencingClient?, geoList: List<Geofence>) {
        geofencingClient
            ?.addGeofences(getGeofencingRequest(geoList), geofencePendingIntent)
            ?.run {
                addOnSuccessListener {
                    // geofence registered successfully
                    geoNotificationsInitialized = true
                }
                addOnFailureListener {
                    // geofence registration failed
                }
            }
    }

    fun getGeoNotificationsAndRegisterGeofence(
        geofencingClient: GeofencingClient?
    ) {
        if (!geoNotificationsInitialized) {
            getGeoNotificationsForFavoriteStore { dgfsGeofenceList ->
                unregisterAllGeofences(geofencingClient) {
                    if (it) {
                        val geofenceList: List<Geofence>? = dgfsGeofenceList?.map {
                            createGeofence(it)
                        }
                        // An empty download skips addGeofences entirely, so the flag stays false
                        // and a later call queries again.
                        if (!geofenceList.isNullOrEmpty()) {
                            registerGeofenceList(
                                geofencingClient,
                                geofenceList
                            )
                        }
                    }
                }
            }
        }
    }

    fun getGeoNotificationsForFavoriteStore(
        onGeoNotificationsDownloaded: (List<DGFSGeofence>) -> Unit
    ) {
        val currentUser = ParseUser.getCurrentUser()
        val parseQueryGeoNotification =
            ParseQuery.getQuery<ParseObject>("GeoNotification")
        parseQueryGeoNotification.whereEqualTo(
            "store",
            currentUser.get("store")
        )
        // include fetches each store with its GeoNotification, so the fetchIfNeeded below normally
        // finds the store data already present.
        parseQueryGeoNotification.include("store")
        // A query error delivers nothing, so the callback does not run.
        parseQueryGeoNotification.findInBackground { geoNotificationList, e ->
            if (e != null) return@findInBackground
            // A null result list becomes an empty list, which still reaches the callback. Each
            // radius arrives as an Int and becomes a Float, e.g. 150 becomes 150.0f metres.
            val list: List<DGFSGeofence> =
                geoNotificationList?.map { geoNotificationParseObject ->
                    val store = geoNotificationParseObject.get("store") as ParseObject
                    val storeGeoPoint = store.fetchIfNeeded<ParseObject>().get("store_geolocation") as ParseGeoPoint
                    // Only a trigger equal to "exit" in any letter case gives an exit fence; any
                    // other text, e.g. "Enter" or "dwell", gives an enter fence.
                    val trigger = geoNotificationParseObject.get("trigger") as String
                    DGFSGeofence(
                        id = geoNotificationParseObject.objectId,
                        lat = storeGeoPoint.latitude,
                        lng = storeGeoPoint.longitude,
                        radius = (geoNotificationParseObject.get("radius") as Int).toFloat(),
                        transitionType =
                        if (trigger.lowercase(Locale.getDefault()) == "exit") {
                            Geofence.GEOFENCE_TRANSITION_EXIT
                        } else {
                            Geofence.GEOFENCE_TRANSITION_ENTER
                        },
                        title = geoNotificationParseObject["title"] as String?,
                        message = geoNotificationParseObject["message"] as String?,
                        url = geoNotificationParseObject["url"] as String?,
                    )
                } ?: listOf()
            TaskHandler.doTaskOnMainThread {
                onGeoNotificationsDownloaded(list)
            }
        }
    }
}
