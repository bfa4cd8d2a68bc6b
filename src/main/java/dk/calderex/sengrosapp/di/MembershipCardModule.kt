/*
 * Supplies a MembershipCardManager built from the given AuthenticationManager, its client and the
 * app context.
 */
package dk.calderex.sengrosapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.MembershipCardManager
import javax.inject.Singleton

@Module
class MembershipCardModule(val auth: AuthenticationManager) {

    /**
     * Singleton caches the manager for the life of whichever component includes this module, and
     * Dagger requires that component to carry the Singleton scope.
     */
    @Provides
    @Singleton
    internal fun provideMembershipCards(): MembershipCardManager {
        return MembershipCardManager(auth, auth.client, App.context)
    }
}
