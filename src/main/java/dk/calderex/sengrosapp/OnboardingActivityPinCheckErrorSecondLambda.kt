/*
 * Error callback that shows the throwable's message in an error dialog, falling back to the
 * general error text.
 */
package dk.calderex.sengrosapp

class OnboardingActivityPinCheckErrorSecondLambda(private val activity: OnboardingActivity) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.showErrorDialog(it.message ?: activity.getString(R.string.general_error))
    }
}
