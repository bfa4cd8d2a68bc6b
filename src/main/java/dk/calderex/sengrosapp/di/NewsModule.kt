/*
 * Supplies one NewsManager per component instance, built from the given AuthenticationManager, its
 * client and the app context.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.NewsManager
import javax.inject.Singleton

@Module
class NewsModule(val auth: AuthenticationManager) {

    @Provides
    @Singleton
    internal fun provideNewsManager(): NewsManager {
        // Throws NullPointerException if App.context is still null.
        return NewsManager(auth, auth.client, App.context!!)
    }
}
