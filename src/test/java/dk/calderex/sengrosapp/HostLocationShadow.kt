// Stand-ins on the host's side for Play services' location (play-services-location 17.0.0), which the host lacks.
package dk.calderex.sengrosapp

import android.app.PendingIntent
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Stands in for Play services' fused location provider, which the host lacks: the last location is
 * the device's last known location as Android's LocationManager holds it (the newest of its
 * providers'; null when it has none). It connects to nothing.
 */
@Implements(FusedLocationProviderClient::class)
class HostLocationShadow {
    @RealObject
    private lateinit var client: FusedLocationProviderClient

    @Implementation
    fun getLastLocation(): Task<Location?> {
        val locations = client.applicationContext.getSystemService(LocationManager::class.java)
        return Tasks.forResult(locations.allProviders.mapNotNull { locations.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }
}

/**
 * Stands in for Play services' geofencing, which the host lacks: it keeps the geofences it is given
 * with the PendingIntent that a device sends their transitions through, and succeeds. It watches no
 * location; a test sends a transition through [geofences]' PendingIntent as the device would.
 */
@Implements(GeofencingClient::class)
class HostGeofencingShadow {
    /** The geofences added and not removed, by request id, with their PendingIntent. */
    val geofences = mutableMapOf<String, Pair<Geofence, PendingIntent>>()

    @Implementation
    fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void?> {
        request.geofences.forEach { geofences[it.requestId] = it to intent }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeGeofences(intent: PendingIntent): Task<Void?> {
        geofences.values.removeAll { it.second == intent }
        return Tasks.forResult(null)
    }
}
