/*
 * Supplies one OfferPaperManager per component instance, built from the given
 * AuthenticationManager, its client and the app context.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.OfferPaperManager
import javax.inject.Singleton

@Module
class OfferPaperModule(val auth: AuthenticationManager) {

    @Provides
    @Singleton
    internal fun provideOfferPaperManager(): OfferPaperManager {
        // Throws NullPointerException if App.context is null.
        return OfferPaperManager(auth, auth.client, App.context!!)
    }
}
