/*
 * Decides at startup which onboarding path the app takes and whether a forced update is required.
 * Its card and store managers are injected by a Dagger component built in init from
 * App.storeComponent, so both are set once construction returns. determineOnboardingFlow checks
 * for completed onboarding first, then for a new install based on the legacy user. Otherwise it
 * treats the start as an update carrying the legacy customer cards. shouldForceUpdate reads a
 * build number from the Parse config and reports the result through ForceUpdateListener.
 */
package dk.calderex.sengrosapp.managers

import com.parse.ParseConfig

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.preferences.DataPreferences

import javax.inject.Inject

class VersionManager(val userManager: UserDataManager) {

    @Inject
    lateinit var customerCardManager: LegacyCardManager

    @Inject
    lateinit var storeManager: StoreManager

    val prefs: DataPreferences = DataPreferences(App.context)
    init {
        val storeComponent = App.storeComponent
        val component = DaggerStoreViewModelComponent.builder()
            .storeComponent(storeComponent)
            .build()
        component.inject(this)
    }

    interface DetermineOnboardingFlowListener {
        fun onboardingCompleted()
        fun onboardingNewInstall()
        fun onboardingUpdate(cards: List<CustomerCard>)
    }

    /**
     * A legacy user missing either its segment or its store counts as a new install.
     */
    fun isNewInstall(): Boolean {
        val legacyUser = userManager.getLegacyUser()
        return legacyUser.segment == null || legacyUser.store == null
    }

    /**
     * Completed means a current Parse user exists and the session is not marked as terminated.
     */
    fun appVersion5OnboardingCompleted(): Boolean {
        return userManager.getCurrentParseUser() != null
                && prefs.userSessionTerminated == false
    }

    fun isAddCardReached(): Boolean {
        return prefs.addCardOnboardingReached
    }

    fun shouldForceUpdate(listener: ForceUpdateListener) {
        // On a fetch error, the last cached config replaces the fresh one.
        ParseConfig.getInBackground { config, e ->
            val conf = e?.let {
                ParseConfig.getCurrentConfig()
            } ?: config
            val num = conf.get("force_update_android_buildnumber")
            when {
                // A missing key means no update; a value greater than 713 forces one, and 713 or
                // less does not.
                num == null -> {
                    listener.noUpdate()
                }
                num as Int> 713 -> {
                    // The configured build number is newer than this build
                    listener.forceUpdateNow()
                }
                else -> {
                    listener.noUpdate()
                }
            }
        }
    }

    fun determineOnboardingFlow(listener: DetermineOnboardingFlowListener) {
        when {
            // Checked first, so a completed user is never sent to the install or update path, even
            // when the legacy data is incomplete.
            appVersion5OnboardingCompleted() -> {
                listener.onboardingCompleted()
            }
            isNewInstall() -> {
                // The flag is written only on the two onboarding paths; the completed path leaves
                // the stored value unchanged.
                prefs.isOnboardingV5NewInstall = true
                listener.onboardingNewInstall()
            }
            else -> {
                prefs.isOnboardingV5NewInstall = false
                val cards
                        = customerCardManager.getCustomerCardList()
                listener.onboardingUpdate(cards)
            }
        }
    }

    interface ForceUpdateListener {
        fun noUpdate()
        fun forceUpdateNow()
    }
}
