package dk.calderex.sengrosapp.managers

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices

class LocationManager(context: Context) {
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    private var isRequestingLocationPermission = false

    /** This is used to capture requestPermission callbacks that are triggered.
     * //TODO: Might need to verify this actually works correctly.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Cleared on any result, whatever the request code or grant outcome.
        isRequestingLocationPermission = false
    }

    /** Check if location permission has already been granted. If so it will trigger the callback with the location
     * @param context The context needed to check the permission (This does sadly have to be provided by the caller)
     * @param callback Provided callback that will be triggered when there is a location available
     * @return true if permission is already granted.
     */
    fun checkPermission(context: Context, callback: (Location) -> Unit = {}): Boolean {
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false
        }

        // Returns true before the callback runs, since the location arrives asynchronously. Only a
        // successful lookup invokes the callback; a failed task never calls it.
        fusedLocationClient.lastLocation.addOnSuccessListener { location -> callback(location) }
        return true
    }

    /** This tries to get the location, but will check the permission if not yet granted and prompt for permission.
     * If the permission has been granted it will call the callback with the location, else the callback won't be
     * Called
     * @param activity Activity requesting the location, will be used for the permission request
     * @param callback Provided callback that will be triggered when there is a location available
     */
    fun getLocationIfPermitted(activity: Activity, callback: (Location) -> Unit = {}): Boolean {
        if (ContextCompat.checkSelfPermission(activity,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            isRequestingLocationPermission = true

            // The activity receives the answer with request code 2 and must forward it to
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, arrayOf(
                ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION), 2)
            // The callback is not kept, so a later grant does not deliver a location; the caller
            // must call again once the permission result arrives.
            return false
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { location -> callback(location) }
        return true
    }

    /** This tries to get last location if possible.
     * @param callback The callback that will be triggered when there is a location available
     */
    fun getLastLocation(callback: (Location) -> Unit) {
        // Gives the cached last known location and does not request a fresh fix.
        fusedLocationClient.lastLocation.addOnSuccessListener { location -> callback(location) }
    }
}
