/*
 * Checks for and requests fine location permission on behalf of an activity, recording in
 * DataPreferences that the user has been asked.
 */
package dk.calderex.sengrosapp.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.preferences.DataPreferences

object PermissionHelper {

    fun hasLocationPermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkAndRequestLocationPermission(
        activity: Activity,
        onPermissionCallback: (hasPermission: Boolean) -> Unit

    ) {

        val permissionState = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val hasPermission = permissionState == PackageManager.PERMISSION_GRANTED
        if (!hasPermission) {
            DataPreferences(App.context)
            requestLocationPermission(activity)
        }
        // The callback gets the state from before any request, so on a first ask it reports false
        // right away. The user's answer arrives later through the activity's permission-result
        // handling, with request code 2.
        onPermissionCallback(hasPermission)
    }

    fun requestLocationPermission(
        activity: Activity
    ) {
        // This is set before the system dialog appears, so it is true even if the user dismisses
        // the dialog.
        DataPreferences(App.context).isLocationAskedBefore = true
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission, permission),
            2
        )
    }
}
