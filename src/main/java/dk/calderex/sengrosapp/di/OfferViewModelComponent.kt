/*
 * Injects the offer fragments and view models, including the home and pin view models, with
 * objects from an OfferComponent instance that its builder must receive.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.fragments.FlexibleOfferDetailsFragment
import dk.calderex.sengrosapp.fragments.OfferListFragment
import dk.calderex.sengrosapp.fragments.OfferOverviewFragment
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferViewModel
import dk.calderex.sengrosapp.viewmodels.HomeViewModel
import dk.calderex.sengrosapp.viewmodels.OfferListViewModel
import dk.calderex.sengrosapp.viewmodels.OfferMainViewModel
import dk.calderex.sengrosapp.viewmodels.PinViewModel

/**
 * Uses OfferScope because a dependent component may not share its dependency's Singleton scope.
 */
@OfferScope
@Component(dependencies = [OfferComponent::class])
interface OfferViewModelComponent {
    /**
     * An injectable member of any listed class that needs a type outside OfferComponent's five
     * provision methods fails the build, because only those are visible here.
     */
    fun inject(fragment: OfferListFragment)
    fun inject(viewModel: OfferListViewModel)
    fun inject(viewModel: OfferMainViewModel)
    fun inject(viewModel: HomeViewModel)
    fun inject(viewModel: PinViewModel)
    fun inject(viewModel: FlexibleOfferViewModel)
    fun inject(fragment: OfferOverviewFragment)
    fun inject(viewModel: FlexibleOfferListViewModel)
    fun inject(fragment: FlexibleOfferDetailsFragment)
    fun inject(viewModel: FlexibleOfferDetailsViewModel)
}
