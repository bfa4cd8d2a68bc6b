package dk.garrivel.corelib.utils

import android.content.Context
import android.net.ConnectivityManager
import dk.garrivel.corelib.MustacheCoreLib

/**
 * Connectivity check against the system's active network. It needs MustacheCoreLib.init to have
 * run; before that, and without a connectivity service, it reports no connection.
 */
object InternetConnection {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        if (!MustacheCoreLib.isInitialized) {
            return false
        }
        val connectivityManager = MustacheCoreLib.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
