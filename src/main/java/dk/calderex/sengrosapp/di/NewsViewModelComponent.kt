/*
 * Injects the news view model and both news fragments with objects from a NewsComponent instance,
 * which must be supplied when building it.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.fragments.NewsDetailsFragment
import dk.calderex.sengrosapp.fragments.NewsFragment
import dk.calderex.sengrosapp.viewmodels.NewsViewModel

@NewsScope
@Component(dependencies = [NewsComponent::class])
interface NewsViewModelComponent {
    fun inject(model: NewsViewModel)
    fun inject(fragment: NewsFragment)
    fun inject(fragment: NewsDetailsFragment)
}
