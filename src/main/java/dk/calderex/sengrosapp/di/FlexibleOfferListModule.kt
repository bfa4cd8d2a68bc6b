/*
 * Supplies a FlexibleOfferManager built from the given AuthenticationManager, its client and the
 * app context.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import javax.inject.Singleton

@Module
class FlexibleOfferListModule(val auth: AuthenticationManager) {

    @Provides
    @Singleton
    internal fun provideOfferManager(): FlexibleOfferManager {
        // App.context must be set before the first request, because the !! throws
        // NullPointerException when it is null.
        return FlexibleOfferManager(auth, auth.client, App.context!!)
    }
}
