/*
 * Handles the result of saving a customer card during onboarding. Both outcomes first call the
 * save-click callback with -1 and false. On success it tracks the card-attached event, clears the
 * onboarding flag and replaces the activity with MainActivity. On failure it stays on screen and
 * shows the given error or a fallback text.
 */
package dk.calderex.sengrosapp

import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.preferences.DataPreferences
import android.content.Intent

class OnboardingActivitySaveDataLambda(
    private val onCallbackAfterSaveDataClicked: (Int?, Boolean?) -> Unit,
    private val prefs: DataPreferences,
    private val activity: OnboardingActivity
) : (Boolean, CustomerCard, String?) -> Unit {
    override fun invoke(success: Boolean, card: CustomerCard, error: String?) {
        if (success) {
            TrackingManager.track(TrackEvent.signupFlowMemberCardAttached, null, true)
            onCallbackAfterSaveDataClicked(-1, false)
            // The flag is written before MainActivity starts, so it is already false when
            // onboarding finishes.
            prefs.addCardOnboardingReached = false
            activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
            activity.finish()
        } else {
            onCallbackAfterSaveDataClicked(-1, false)
            activity.showErrorDialog(
                error ?: activity.getString(R.string.customer_card_add_error)
            )
        }
    }
}
