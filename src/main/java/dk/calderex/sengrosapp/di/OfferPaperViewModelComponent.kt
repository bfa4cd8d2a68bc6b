/*
 * Injects both inspiration fragments with objects from an OfferPaperComponent instance, which the
 * builder must receive.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.fragments.InspirationCatalogueFragment
import dk.calderex.sengrosapp.fragments.InspirationFragment

@OfferPaperScope
@Component(dependencies = [OfferPaperComponent::class])
interface OfferPaperViewModelComponent {
    fun inject(activity: InspirationFragment)
    fun inject(fragment: InspirationCatalogueFragment)
}
