/*
 * Builds a standalone graph holding only navigation and the news manager, and exposes both to
 * NewsViewModelComponent.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.managers.NewsManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

@Singleton
@Component(modules = [NavigationModule::class, NewsModule::class])
interface NewsComponent {
    fun navigation(): ViewModelBackstack
    fun newsManager(): NewsManager
}
