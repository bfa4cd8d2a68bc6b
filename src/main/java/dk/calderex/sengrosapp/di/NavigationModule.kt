/*
 * Supplies a ViewModelBackstack that needs no arguments, so Dagger can create this module itself.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * Each component that includes this module keeps its own backstack.
     */
    @Provides
    @Singleton
    internal fun provideFragmentNavigation(): ViewModelBackstack {
        return ViewModelBackstack()
    }
}
