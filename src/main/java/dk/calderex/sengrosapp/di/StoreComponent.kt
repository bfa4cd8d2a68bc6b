/*
 * App-wide @Singleton Dagger component built from four modules; its four provision methods are all
 * a dependent component such as StoreViewModelComponent can draw on.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.LegacyCardManager
import dk.calderex.sengrosapp.managers.MembershipCardManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

/**
 * StoreModule has no no-argument constructor, so a StoreModule instance must be given to the
 * builder.
 */
@Singleton
@Component(modules = [
    MembershipCardModule::class,
    CustomerCardModule::class,
    StoreModule::class,
    NavigationModule::class
])
interface StoreComponent {
    fun customerCardManager(): LegacyCardManager
    fun membershipCardManager(): MembershipCardManager
    fun storeManager(): StoreManager
    fun navigation(): ViewModelBackstack
}
