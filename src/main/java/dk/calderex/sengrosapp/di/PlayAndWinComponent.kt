/*
 * Builds a standalone graph from the navigation and shopping list modules, and exposes the
 * shopping list manager under the name playAndWinManager.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

@Singleton
@Component(modules = [NavigationModule::class, ShoppingListModule::class])
interface PlayAndWinComponent {
    fun navigation(): ViewModelBackstack
    fun playAndWinManager(): ShoppingListManager
}
