/*
 * Builds a standalone graph of five modules for the offer screens. It exposes navigation, stores,
 * offers, flexible offers and the shopping list to OfferViewModelComponent.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.OfferManager
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

/**
 * These objects are separate from the ones CoreComponent creates from the same modules, because
 * each component instance caches its own Singleton bindings.
 */
@Singleton
@Component(modules = [
    NavigationModule::class,
    OfferListModule::class,
    FlexibleOfferListModule::class,
    ShoppingListModule::class,
    StoreModule::class
])
interface OfferComponent {
    fun navigation(): ViewModelBackstack
    fun storeManager(): StoreManager
    fun offerManager(): OfferManager
    fun flexibleOfferManager(): FlexibleOfferManager
    fun shoppingListManager(): ShoppingListManager
}
