/*
 * Stores the API authentication and the refresh time in DataPreferences and decides whether to
 * refresh a saved token or log in. The properties read and write preferences on every access, so
 * their values persist across instances.
 */
package dk.calderex.sengrosapp.managers

import dk.calderex.sengrosapp.data.ApiAuthentication
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import dk.calderex.sengrosapp.preferences.DataPreferences

class AuthenticationManager(val client: DataSyncClient)
{
    private val prefs = DataPreferences(client.context)
    var loggedIn = true
    var currentAuthentication: ApiAuthentication?
        get() { return prefs.savedAuthentication }
        private set(value) { prefs.savedAuthentication = value }
    var refreshTimestamp: Long
        get() { return prefs.refreshTime }
        private set(refreshTime) { prefs.refreshTime = refreshTime }

    fun logInOrRefresh(listener: NetworkListener<Boolean>)
    {
        // A saved authentication whose token_type is anything other than NO_AUTH leads to a
        // refresh. A null authentication or NO_AUTH leads to a login.
        if(prefs.savedAuthentication != null && prefs.savedAuthentication?.token_type != DataPreferences.NO_AUTH)
            refreshToken(listener)
        else
            logIn(listener)
    }

    fun logIn(listener: NetworkListener<Boolean>)
    {

    }

    fun refreshToken(listener: NetworkListener<Boolean>)
    {

    }
}
