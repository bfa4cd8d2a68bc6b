/*
 * Supplies one NotificationManager per component instance, built from the given
 * AuthenticationManager, its client and the app context; CoreComponent includes this module.
 */
package dk.calderex.sengrosapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.NotificationManager
import javax.inject.Singleton

@Module
class NotificationModule(val auth: AuthenticationManager) {

    @Provides
    @Singleton
    internal fun provideNotificationManager(): NotificationManager {
        return NotificationManager(auth, auth.client, App.context)
    }
}
