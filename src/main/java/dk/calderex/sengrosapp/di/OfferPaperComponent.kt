/*
 * Builds a standalone graph of navigation and the offer paper manager, and exposes both to
 * OfferPaperViewModelComponent.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.OfferPaperManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

@Singleton
@Component(modules = [NavigationModule::class, OfferPaperModule::class])
interface OfferPaperComponent {
    fun navigation(): ViewModelBackstack
    fun offerPaperManager(): OfferPaperManager
}
