/*
 * Builds the app-wide Dagger graph from nine modules and publishes nine of their objects through
 * provision methods, so that dependent components such as AuthenticationComponent can reach them.
 * Dagger cannot create a module that takes an AuthenticationManager constructor argument, so such
 * a module has to be passed to the builder.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.LegacyCardManager
import dk.calderex.sengrosapp.managers.NewsManager
import dk.calderex.sengrosapp.managers.NotificationManager
import dk.calderex.sengrosapp.managers.OfferManager
import dk.calderex.sengrosapp.managers.OfferPaperManager
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

/**
 * Each Singleton provider runs once per CoreComponent instance; another component that includes
 * the same modules gets its own copies.
 */
@Singleton
@Component(
    modules = [CustomerCardModule::class,
                StoreModule::class,
                OfferPaperModule::class,
                NavigationModule::class,
                NewsModule::class,
                OfferListModule::class,
                ShoppingListModule::class,
                FlexibleOfferListModule::class,
                NotificationModule::class
    ])
/**
 * A dependent component sees only the types returned here, not every binding in the modules.
 */
interface CoreComponent {
    fun customerCardManager(): LegacyCardManager

    fun navigation(): ViewModelBackstack
    fun storeManager(): StoreManager
    fun offerPaperManager(): OfferPaperManager
    fun newsManager(): NewsManager
    fun offerManager(): OfferManager
    fun flexibleOfferManager(): FlexibleOfferManager
    fun shoppingListManager(): ShoppingListManager
    fun notificationManager(): NotificationManager
}
