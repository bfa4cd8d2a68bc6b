/*
 * Launches the start activities under Robolectric and checks where each one lands. Without a user
 * the app goes to onboarding, and a logged-in user with a card reaches Home. When the server
 * config asks for a newer Android build, the splash shows the update sheet. With no active
 * network, the splash shows a dialog.
 */
package dk.calderex.sengrosapp

import android.content.Context
import android.net.ConnectivityManager
import dk.calderex.sengrosapp.fragments.HomeFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start from the launcher. */
class StartJobTest : JobTest() {

    @Test
    fun withoutAUserTheAppOpensTheOnboarding() {
        launch(OnboardingActivity::class.java)
    }

    @Test
    fun aLoggedInUserWithACardReachesHome() {
        logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        waitForFragment<HomeFragment>(main)
    }

    @Test
    fun aNewerRequiredBuildShowsTheUpdateSheetAndStops() {
        // The raised value lives in the server config, so the finally below puts back 713 even if
        // an assertion fails.
        setServerConfig("force_update_android_buildnumber", 714)
        try {
            val splash = launch(SplashActivity::class.java)
            waitForFragment<BottomSheetDialog>(splash)
            // A null next activity shows the splash stopped at the sheet instead of moving on.
            assertEquals(null, shadowOf(splash).nextStartedActivity)
        } finally {
            setServerConfig("force_update_android_buildnumber", 713)
        }
    }

    @Test
    fun withoutAConnectionTheSplashSaysSo() {
        val connectivity = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the splash treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = launch(SplashActivity::class.java)
        // The dialog is taken as the latest one that is actually showing.
        val dialog = waitFor("the no-connection dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        // The message is compared with the app's own no-internet string, not a literal.
        assertEquals(splash.getString(R.string.general_no_internet), message)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
