/*
 * Injects the play-and-win fragment and view model with objects from a PlayAndWinComponent
 * instance, which its builder must receive.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.fragments.PlayAndWinFragment
import dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel

@PlayAndWin
@Component(dependencies = [PlayAndWinComponent::class])
interface PlayAndWinViewModelComponent {
    fun inject(fragment: PlayAndWinFragment)
    fun inject(viewModel: PlayAndWinViewModel)
}
