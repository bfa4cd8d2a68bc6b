/*
 * Turns a two-argument PIN check result into a one-argument callback, forwarding only the validity
 * flag and never using the pin.
 */
package dk.calderex.sengrosapp

class OnboardingActivityPinCheckLambda(private val onPinValidationFinished: (Boolean) -> Unit) :
    (Boolean, String?) -> Unit {
    override fun invoke(validPin: Boolean, pin: String?) {
        if (validPin) {
            onPinValidationFinished(true)
        } else {
            onPinValidationFinished(false)
        }
    }
}
