/*
 * Drives MainActivity under Robolectric against the Parse server the app is configured for, to
 * check the notification centre, notification popups, the questions screen and the play-and-win
 * game. Each notification test first creates its data over the Parse REST API through
 * createNotification and master. It then taps the real views and reads the outcome either from the
 * laid-out rows (titles, row, text) or from the server (readsOf, ParseQuery, the installation).
 * Rows a test creates are deleted in its finally block, so a failed assertion does not leave them
 * to be listed in later tests' centres.
 */
package dk.calderex.sengrosapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseQuery
import dk.calderex.sengrosapp.fragments.ExternalWebFragment
import dk.calderex.sengrosapp.fragments.HomeFragment
import dk.calderex.sengrosapp.fragments.MenuFragment
import dk.calderex.sengrosapp.fragments.NewsFragment
import dk.calderex.sengrosapp.fragments.NotificationFragment
import dk.calderex.sengrosapp.fragments.PlayAndWinFragment
import dk.calderex.sengrosapp.fragments.PlayGameFragment
import dk.calderex.sengrosapp.fragments.QuestionsFragment
import dk.calderex.sengrosapp.fragments.SettingsFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.QuestionsManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Notification centre, questions, play and win. */
class NotificationsGameJobTest : JobTest() {

    @Test
    fun theNotificationCentreListsTheUsersNotificationsAndATapOpensItsUrlAndMarksItRead() {
        // The user's objectId becomes the notification's user pointer, and receiver_type
        // specific-customer addresses the notification to that one user.
        val user = logInNewUser(withCard = true)
        // The url carries a second url in its own url query parameter; the tap is expected to end
        // on ExternalWebFragment.
        val id = createNotification("specific-customer", "Nyt tilbud", user = user.objectId,
            url = "https://app.example/url?url=https://shop.example/tilbud")
        try {
            // Home's top bar icon opens the centre.
            val main = launch(MainActivity::class.java)
            val topbar = waitForFragment<HomeFragment>(main).binding.topbarHome.binding
            // Checks both that the icon is shown and that it has a drawable, so a present but
            // blank icon fails here rather than at the click.
            assertTrue(topbar.notificationAnimationView.isShown && topbar.notificationAnimationView.drawable != null)
            topbar.notificationAnimationView.performClick()
            val centre = waitForFragment<NotificationFragment>(main)
            // Newest first; other tests' notifications for everyone may be listed too.
            assertEquals(listOf("Nyt tilbud", "Velkommen"),
                waitFor("the rows") { titles(centre).filter { it == "Nyt tilbud" || it == "Velkommen" }.takeIf { it.size == 2 } })
            // row throws if no laid-out child has this header, which the wait above has already
            // ruled out.
            row(centre, "Nyt tilbud").performClick()
            waitForFragment<ExternalWebFragment>(main)
            // The read is recorded asynchronously, so the test polls the count of
            // NewNotificationRead rows; only exactly one matches, so a duplicate record for a
            // single tap would never satisfy the wait.
            waitFor("the read record") { readsOf(id).takeIf { it == 1 } }
        } finally {
            // Deletes with the master key even when an assertion above failed, so the row does not
            // show up in other tests.
            master("DELETE", "classes/NewNotification/$id")
        }
    }

    @Test
    fun aPopupNotificationWithoutUrlShowsItsMessageAndOpensTheScreenOfItsType() {
        val user = logInNewUser(withCard = true)
        // MainActivity is started once before the notification exists; openNotificationCentre then
        // starts it again with a deep link.
        launch(MainActivity::class.java)
        // popup = true sets show_popup, and with no url given the url field is sent as an empty
        // string.
        val id = createNotification("specific-customer", "Nyheder", user = user.objectId, popup = true)
        try {
            val (main, centre) = openNotificationCentre()
            waitFor("the row") { titles(centre).takeIf { "Nyheder" in it } }
            row(centre, "Nyheder").performClick()
            // The popup is found by its fragment tag, which must equal this notification's
            // objectId, so a popup for any other notification is not taken.
            val popup = waitFor("the popup") { shownFragments(main).filterIsInstance<BottomSheetDialog>().firstOrNull { it.tag == id } }
            // createNotification always sets the message to the title plus a full stop, hence
            // "Nyheder." here.
            assertEquals("Nyheder.", popup.requireView().findViewById<TextView>(R.id.dialog_text1).text.toString())
            // Every notification made by createNotification has the icon type notification_news,
            // and the screen expected after the popup is NewsFragment.
            waitForFragment<NewsFragment>(main)
            waitFor("the read record") { readsOf(id).takeIf { it == 1 } }
        } finally {
            master("DELETE", "classes/NewNotification/$id")
        }
    }

    @Test
    fun onlyNotificationsForTheUsersSegmentAndStoreOrEveryoneSinceSignUpAreListed() {
        // The user has the first segment (Fastfood) and store (Aarhus Nord); the seeded
        // notifications predate the user.
        logInNewUser(withCard = true)
        // Of these five, only "Til alle" (receiver_type all) and "Fastfood i Aarhus" (a segment
        // list holding SegFastfood and the store StoreAarhus) should reach this user; "Alle i
        // Odense" names the Odense store, "Kantiner overalt" names only the Kantiner segment, and
        // "En anden kunde" points at another user id.
        val ids = listOf(
            createNotification("all", "Til alle"),
            createNotification("segment-store", "Fastfood i Aarhus", segments = "SegKantiner,SegFastfood", stores = "StoreAarhus"),
            createNotification("segment-store", "Alle i Odense", segments = "*", stores = "StoreOdense"),
            createNotification("segment-store", "Kantiner overalt", segments = "SegKantiner", stores = "*"),
            createNotification("specific-customer", "En anden kunde", user = "someoneElse"),
        )
        try {
            launch(MainActivity::class.java)
            val (_, centre) = openNotificationCentre()
            // "Velkommen" is not made here; its presence is used as the sign that the list has
            // loaded.
            val shown = waitFor("the rows") { titles(centre).takeIf { "Velkommen" in it } }
            // "Nye tilbud" is also filtered, so a row with that title would fail the check;
            // sorting makes the comparison independent of the list's order.
            val created = listOf("Til alle", "Fastfood i Aarhus", "Alle i Odense", "Kantiner overalt", "En anden kunde", "Nye tilbud")
            assertEquals(listOf("Fastfood i Aarhus", "Til alle"), shown.filter { it in created }.sorted())
        } finally {
            // Each created id is deleted; master throws on a non-2xx answer, which would skip the
            // ids after it.
            ids.forEach { master("DELETE", "classes/NewNotification/$it") }
        }
    }

    @Test
    fun aQuestionIsAnsweredFromTheSettingsAndTheAnswerCanBeChanged() {
        val user = logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        // takeIf yields null until QuestionsManager.questionsAvailable is true, so the settings
        // screen is opened only after the active questions are available.
        waitFor("the active questions") { QuestionsManager.questionsAvailable.takeIf { it } }
        main.findViewById<BottomNavigationView>(R.id.main_navigation2).selectedItemId = R.id.navigation_more
        waitForFragment<MenuFragment>(main).binding.profileCard.performClick()
        waitForFragment<SettingsFragment>(main).requireView().findViewById<View>(R.id.questions_container).performClick()
        val questions = waitForFragment<QuestionsFragment>(main)

        // Maps each of this user's QuestionAnswer rows to a pair of question id and option id;
        // both pointers must be set or the !! throws.
        fun answers() = ParseQuery.getQuery<ParseObject>("QuestionAnswer").whereEqualTo("user", user).find()
            .map { it.getParseObject("question")!!.objectId to it.getParseObject("question_option")!!.objectId }
        // The tap goes to the option TextView's parent view, not to the text itself.
        waitFor("the options") { text(questions.requireView(), "50-200") }.parent.let { it as View }.performClick()
        // The screen takes the next tap once its first save has called back.
        val busy = QuestionsFragment::class.java.getDeclaredField("updateInProgress").apply { isAccessible = true }
        // Reads the private updateInProgress flag by reflection; waiting for both a saved answer
        // and the flag to be false keeps the second tap from arriving while the first save is
        // still running.
        waitFor("the answer") { answers().takeIf { it.isNotEmpty() && busy.get(questions) == false } }
        text(questions.requireView(), "Over 200")!!.parent.let { it as View }.performClick()
        // A single answer holding the new option shows the change replaced the first answer
        // instead of adding a second QuestionAnswer row.
        assertEquals(listOf("QuestionCovers" to "OptCovers3"),
            waitFor("the changed answer") { answers().takeIf { it.singleOrNull()?.second == "OptCovers3" } })
    }

    @Test
    fun theGamesLinkOpensPlayAndWinAndTheGameIsReportedPlayedOnItsResultPage() {
        logInNewUser(withCard = true)
        launch(MainActivity::class.java)
        val prefs = DataPreferences(App.context)
        // Starts MainActivity again with the games link in the navigate_deeplink extra, as
        // openDeepLink builds it.
        val main = openDeepLink("https://app.example/games")
        val front = waitForFragment<PlayAndWinFragment>(main)
        // Seven digits: the play button refuses with the phone_error toast.
        front.binding.phoneEdittext.setText("1234567")
        front.binding.letsPlayButton.performClick()
        assertEquals(main.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast())
        // Eight digits pass the phone check, and the still unticked conditions then give the
        // conditions_error toast.
        front.binding.phoneEdittext.setText("12345678")
        front.binding.letsPlayButton.performClick()
        assertEquals(main.getString(R.string.conditions_error), ShadowToast.getTextOfLatestToast())
        // Tapping the unchecked image ticks the conditions, so the third press goes on to the
        // game.
        front.binding.uncheckedImage.performClick()
        front.binding.letsPlayButton.performClick()

        val game = waitForFragment<PlayGameFragment>(main)
        val web = game.requireView().findViewById<WebView>(R.id.game_web_view)
        // The play button asked checkGame for the game's url.
        assertEquals("https://play.example/spilogvind/?spil=GameWeekly", shadowOf(web).lastLoadedUrl)
        // Reads the installation with the master key to prove the phone number was saved on the
        // server as well as in DataPreferences.
        val installation = master("GET", "installations/" + ParseInstallation.getCurrentInstallation().objectId)
        assertEquals("12345678", installation.getString("phone_number"))
        assertEquals("12345678", prefs.gamePhoneNumber)

        // Robolectric's WebView loads no pages, so the result page is simulated by passing WIN_URL
        // straight to the fragment's WebViewClient.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, PlayGameFragment.WIN_URL)
        // gamePlayed records the play, so the following checkGame finds no other running game.
        waitFor("the game played") { prefs.unplayedGameExist.takeIf { !it } }
        // After the game is recorded as played, no game url is stored any more.
        assertNull(prefs.gameUrl)
    }

    /** Main started with a deep link, as the splash hands one on from a push. */
    private fun openDeepLink(link: String): MainActivity =
        start(MainActivity::class.java, Intent(App.context, MainActivity::class.java).putExtra("navigate_deeplink", link))

    /** A news link whose news no longer exists offers the notification centre. */
    private fun openNotificationCentre(): Pair<MainActivity, NotificationFragment> {
        // No news exists for the id "gone", so the app answers with a bottom sheet instead of a
        // news screen.
        val main = openDeepLink("https://app.example/news?news_id=gone")
        val dialog = waitForFragment<BottomSheetDialog>(main, 60)
        // The sheet's ok button is what leads on to the notification centre.
        dialog.requireView().findViewById<View>(R.id.button_ok).performClick()
        return main to waitForFragment<NotificationFragment>(main)
    }

    private fun titles(centre: NotificationFragment): List<String> {
        val list = centre.binding.recyclerView
        // Only the RecyclerView's laid-out children are read, so rows outside the screen are
        // missing; mapNotNull skips children that have no header view.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.notification_header)?.text?.toString() }
    }

    private fun row(centre: NotificationFragment, title: String): View {
        val list = centre.binding.recyclerView
        // first throws NoSuchElementException if no laid-out row's header text equals the title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.notification_header)?.text == title }
    }

    /**
     * Depth-first search of the view tree for the first TextView whose whole text equals the given
     * text; null if there is none.
     */
    private fun text(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

    private fun createNotification(receiverType: String, title: String, user: String? = null, segments: String = "",
                                   stores: String = "", url: String = "", popup: Boolean = false): String {
        // The message is always the title followed by a full stop, and the icon type is always
        // notification_news.
        val body = JSONObject().put("receiver_type", receiverType).put("title", title).put("message", "$title.")
            .put("segments", segments).put("stores", stores).put("url", url)
            .put("notification_icon_type", "notification_news").put("show_popup", popup)
        // The user field is added as a Parse Pointer to _User only when a user id is given;
        // otherwise the body has no user field.
        user?.let { body.put("user", JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", it)) }
        // The create response carries the new row's objectId, which callers keep for the later
        // delete and for readsOf.
        return master("POST", "classes/NewNotification", body.toString()).getString("objectId")
    }

    private fun readsOf(notificationId: String): Int {
        // Matches the read rows whose new_notification pointer is this notification; the JSON is
        // URL-encoded because it travels as the where query parameter.
        val where = """{"new_notification":{"__type":"Pointer","className":"NewNotification","objectId":"$notificationId"}}"""
        return master("GET", "classes/NewNotificationRead?where=" + URLEncoder.encode(where, "UTF-8")).getJSONArray("results").length()
    }

    /** The stand-in's Parse REST API with the master key. */
    private fun master(method: String, path: String, body: String? = null): JSONObject =
        (URL(App.context.getString(R.string.PARSE_SERVER) + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // Uses the app's own server url and app id, so these requests reach the same server
            // the app under test talks to.
            setRequestProperty("X-Parse-Application-Id", App.context.getString(R.string.PARSE_APP_ID))
            // With the master key the requests are not limited by the rows' ACLs, so the test can
            // read and delete rows of any user.
            setRequestProperty("X-Parse-Master-Key", "sengros-master")
            // Only a request with a body turns on output and declares JSON; the GET and DELETE
            // calls here send none.
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            // Any status outside 200 to 299 throws IllegalStateException naming the method, path
            // and code, before the body is read.
            check(responseCode in 200..299) { "$method $path: $responseCode" }
            // The answer is parsed as one JSON object, and the connection is closed after its body
            // has been read.
            JSONObject(inputStream.bufferedReader().readText()).also { disconnect() }
        }
}
