/*
 * Builds a standalone graph exposing navigation and a shopping list manager of its own, separate
 * from the other components' copies.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

@Singleton
@Component(modules = [NavigationModule::class, ShoppingListModule::class])
interface ShoppingListComponent {
    fun navigation(): ViewModelBackstack
    fun shoppingListManager(): ShoppingListManager
}
