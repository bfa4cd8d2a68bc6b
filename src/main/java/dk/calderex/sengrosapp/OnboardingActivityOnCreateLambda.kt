/*
 * Callback that ignores the Boolean it receives, always starts MainActivity and then finishes the
 * onboarding activity.
 */
package dk.calderex.sengrosapp

import android.content.Intent

class OnboardingActivityOnCreateLambda(private val activity: OnboardingActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
        activity.finish()
    }
}
