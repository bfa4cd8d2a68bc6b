/*
 * Supplies a LegacyCardManager built from the given AuthenticationManager, that manager's client
 * and the application context.
 */
package dk.calderex.sengrosapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.LegacyCardManager
import javax.inject.Singleton

@Module
class CustomerCardModule(val auth: AuthenticationManager) {

    /**
     * Singleton makes this run once per component instance; later requests reuse the same manager.
     */
    @Provides
    @Singleton
    internal fun provideUserData(): LegacyCardManager {
        return LegacyCardManager(auth, auth.client, App.context)
    }
}
