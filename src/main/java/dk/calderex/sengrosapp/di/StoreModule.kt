/*
 * Hands an already built StoreManager to Dagger as the app-wide singleton binding.
 */
package dk.calderex.sengrosapp.di

import dagger.Module
import dagger.Provides
import dk.calderex.sengrosapp.managers.StoreManager
import javax.inject.Singleton

@Module
class StoreModule(val storeManager: StoreManager) {

    @Provides
    @Singleton
    internal fun provideStoreManager(): StoreManager {
        return storeManager
    }

}
