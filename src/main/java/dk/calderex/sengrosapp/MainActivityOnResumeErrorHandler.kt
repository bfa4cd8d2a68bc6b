/*
 * Shows an error dialog with the throwable's message, or the generic error string when null.
 */
package dk.calderex.sengrosapp

internal class MainActivityOnResumeErrorHandler(private val activity: MainActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.showErrorDialog(throwable.message ?: activity.getString(R.string.general_error))
    }
}
