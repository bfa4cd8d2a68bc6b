/*
 * Declares a class with no body that only keeps its three constructor arguments as public
 * read-only properties.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import dk.calderex.sengrosapp.networking.DataSyncClient

class NotificationManager(val loginManager: AuthenticationManager, val client: DataSyncClient, val context: Context)
