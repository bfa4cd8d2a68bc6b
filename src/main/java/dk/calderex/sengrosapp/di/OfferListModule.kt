/*
 * Supplies one OfferManager per component instance, built from the given AuthenticationManager,
 * its client and the app context.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.OfferManager
import javax.inject.Singleton

@Module
class OfferListModule(val auth: AuthenticationManager) {

    @Provides
    @Singleton
    internal fun provideOfferManager(): OfferManager {
        // Throws NullPointerException if App.context is still null.
        return OfferManager(auth, auth.client, App.context!!)
    }
}
