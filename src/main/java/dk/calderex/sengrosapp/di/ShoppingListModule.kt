/*
 * Supplies one ShoppingListManager per component instance, built from the given
 * AuthenticationManager, its client and the app context.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.ShoppingListManager
import javax.inject.Singleton

@Module
class ShoppingListModule(val auth: AuthenticationManager) {

    @Provides
    @Singleton
    internal fun provideShoppingListManager(): ShoppingListManager {
        // Throws NullPointerException if App.context is still null.
        return ShoppingListManager(auth, auth.client, App.context!!)
    }
}
