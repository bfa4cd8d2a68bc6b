/*
 * Callback for the play-and-win screen's loading state and game navigation.
 */
package dk.calderex.sengrosapp.viewmodels

interface PlayAndWinNavigator {

    fun loading(show: Boolean)

    fun navigateToPlayGameFragment()
}
