/*
 * Drives the app from its launcher through the card, settings, profile, contact and terms screens,
 * and checks the results on the server rather than in the app. Each test logs in a fresh user
 * before `launch`, because the first screen depends on the cards that user already has. Screens
 * are reached by clicking real views, which are found by recursive walks of the view tree. Every
 * wait goes through `waitFor`, which idles the main looper between checks. `passTime` moves that
 * looper's clock so that delayed work can run.
 */
package dk.calderex.sengrosapp

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.parse.ParseCloud
import com.parse.ParseException
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dk.calderex.sengrosapp.push.NavigateToPageHelper
import dk.calderex.sengrosapp.viewmodels.OfferListSettingsViewModel
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.card_scanner.MultiTrackerActivity
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment
import dk.calderex.sengrosapp.fragments.CustomerCardFragment
import dk.calderex.sengrosapp.fragments.ExternalWebFragment
import dk.calderex.sengrosapp.fragments.TermsFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.fragments.CustomerCardFragment.CreditCardFragment
import dk.calderex.sengrosapp.fragments.FavoriteStoreFragment
import dk.calderex.sengrosapp.fragments.MenuFragment
import dk.calderex.sengrosapp.fragments.ProfileFragment
import dk.calderex.sengrosapp.fragments.SegmentFragment
import dk.calderex.sengrosapp.fragments.SelectPrimaryCardFragment
import dk.calderex.sengrosapp.fragments.SettingsFragment
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetMenu
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Membership cards, settings and profile, contact and web pages. */
class CardsSettingsJobTest : JobTest() {

    /**
     * Profile fields are told apart only by their exact input type, because `profileField`
     * compares with `==`, so a field whose type carries any extra flag would not be found.
     */
    private val EMAIL = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    private val PHONE = InputType.TYPE_CLASS_PHONE
    private val PIN = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

    /**
     * Reads the user's cards straight from the server on the test thread, sorted by their `order`
     * field, so the list assertions below compare both contents and card order.
     */
    private fun serverCards(user: ParseUser): List<ParseObject> =
        ParseQuery.getQuery<ParseObject>("MemberCard").whereEqualTo("user", user).orderByAscending("order").find()

    /**
     * Depth-first and in child order, so a sheet's fields come out in layout order;
     * `fillCardSheet` relies on this to pair the number with the first field and the name with the
     * second.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only a page that already has a view counts, since callers go straight on to `requireView()`,
     * which throws on a page without one.
     */
    private fun pageOf(main: MainActivity, cardNo: String): CreditCardFragment = waitFor("the page of $cardNo") {
        shownFragments(main).filterIsInstance<CreditCardFragment>()
            .firstOrNull { (it.arguments?.getSerializable("customer_card_data") as CustomerCard?)?.cardNo == cardNo && it.view != null }
    }

    /**
     * Matches the whole text exactly and only on shown views, so hidden rows with the same text
     * are skipped; the first match in depth-first order wins.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Lets the app's delayed work (the main looper's clock stands still) come due. */
    private fun passTime(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The next activity [activity] started of [type] (a permission request may come first). */
    private fun started(activity: Activity, type: Class<out Activity>): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }

    /** Clicks the row of a settings list whose title is [title]. */
    private fun clickRow(fragment: Fragment, title: String) =
        (waitFor("the row $title") { textView(fragment.requireView(), title) }.parent as View).performClick()

    /**
     * Selects the "more" tab, which shows `MenuFragment`; its profile card then leads to the
     * settings screen.
     */
    private fun openSettings(main: MainActivity): SettingsFragment {
        main.findViewById<BottomNavigationView>(R.id.main_navigation2).selectedItemId = R.id.navigation_more
        waitForFragment<MenuFragment>(main).requireView().findViewById<View>(R.id.profile_card).performClick()
        return waitForFragment<SettingsFragment>(main)
    }

    private fun profileField(profile: ProfileFragment, inputType: Int): EditText =
        editTexts(profile.requireView()).first { it.inputType == inputType }

    /** A view of a showing dialog. */
    private fun shownView(id: Int): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(id) }

    /** Fills the card sheet's fields (number, name) and saves. */
    private fun fillCardSheet(sheet: BottomSheetInputDialog, vararg values: String?) {
        // `zip` stops at the shorter list, and a null value leaves its field as it is:
        // `fillCardSheet(sheet, null, "Kontor")` keeps the number and replaces only the name.
        editTexts(sheet.requireView()).zip(values).forEach { (field, value) -> value?.let { field.setText(it) } }
        sheet.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
    }

    @Test
    fun aUserShowsTheBarcodeAddsRenamesAndDeletesACard() {
        val user = logInNewUser(withCard = true)
        // `single()` also checks that `logInNewUser(withCard = true)` made exactly one card; its
        // number is "1234" followed by the eight phone digits.
        val first = serverCards(user).single().getString("card_no")!!
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.cards_button_layout).performClick()
        waitForFragment<CustomerCardFragment>(main)
        val page = pageOf(main, first)
        // The barcode counts as drawn only once the ImageView holds a `BitmapDrawable` that has a
        // bitmap.
        waitFor("the barcode") { (page.requireView().findViewById<ImageView>(R.id.card_barcode).drawable as? BitmapDrawable)?.bitmap }

        // Add: the card button again opens the add menu, manual entry, then "not primary".
        passTime()
        // Tapped only after one second of looper time, so delayed work from the first tap has come
        // due; this second tap gives the add menu, where option 2 is manual entry.
        main.findViewById<View>(R.id.cards_button_layout).performClick()
        waitForFragment<BottomSheetMenu>(main).requireView().findViewById<View>(R.id.menu_option2).performClick()
        // Takes the last four phone digits: for phone "23456789" the first card is "123423456789"
        // and this one is "55556789".
        val second = "5555" + first.takeLast(4)
        fillCardSheet(waitForFragment<BottomSheetInputDialog>(main), second, "Lager")
        waitFor("the primary card question") { shownView(R.id.decline_button) }.performClick()
        // `takeIf` yields null until the server has two cards, which keeps `waitFor` polling.
        waitFor("the second card on the server") { serverCards(user).takeIf { it.size == 2 } }
        // The seeded card has order 0, so it comes first and stays primary.
        assertEquals(listOf(first to true, second to false), serverCards(user).map { it.getString("card_no") to it.getBoolean("is_primary") })

        // Rename the new card through its own menu.
        pageOf(main, second).requireView().performClick()
        waitForFragment<BottomSheetMenu>(main).requireView().findViewById<View>(R.id.menu_option1).performClick()
        fillCardSheet(waitForFragment<BottomSheetInputDialog>(main), null, "Kontor")
        waitFor("the new name") { serverCards(user).firstOrNull { it.getString("card_alias") == "Kontor" } }

        // Delete the first card: the remaining one becomes primary.
        pageOf(main, first).requireView().performClick()
        waitForFragment<BottomSheetMenu>(main).requireView().findViewById<View>(R.id.menu_option2).performClick()
        // The card count and the primary flag are polled one after the other, so the test does not
        // depend on both changes reaching the server at the same moment.
        waitFor("the deletion") { serverCards(user).takeIf { it.size == 1 } }
        waitFor("the remaining card made primary") { serverCards(user).single().takeIf { it.getBoolean("is_primary") } }
        assertEquals(second, serverCards(user).single().getString("card_no"))
    }

    /** Taps a scan [button]; the scanner (it needs a camera) hands back [number] as Android does; gives the card sheet. */
    private fun scan(main: MainActivity, button: View, number: String): BottomSheetInputDialog {
        // The scan button starts the scanner for a result; the test reads that request and answers
        // it in place of the camera.
        button.performClick()
        val scanner = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MultiTrackerActivity::class.java.name, scanner.component?.className)
        // Delivers RESULT_OK for that exact request with a `Barcode` under "barcode", the way the
        // scanner activity returns it.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("barcode", Barcode().apply { rawValue = number }))
        val sheet = waitForFragment<BottomSheetInputDialog>(main)
        // The sheet arrives with the scanned number already in its first field.
        assertEquals(number, editTexts(sheet.requireView()).first().text.toString())
        return sheet
    }

    @Test
    fun aScannedCardIsAddedFromTheAddCardStepAndFromTheCardsScreen() {
        // With no card, the card button opens the add-card step instead of the card pages.
        val user = logInNewUser(withCard = false)
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.cards_button_layout).performClick()
        val step = waitForFragment<CustomerCardAddFragment>(main).requireView()
        val first = "7${user.username}"
        // Passing null keeps the scanned number, and only the name is typed.
        fillCardSheet(scan(main, step.findViewById(R.id.scan_card_layout), first), null, "Butik")
        waitFor("the first card on the server") { serverCards(user).takeIf { it.size == 1 } }

        // After the first card is added, the cards screen shows, and its `menu_card_layout` is the
        // second scan button.
        val cards = waitForFragment<CustomerCardFragment>(main).requireView()
        val second = "8${user.username}"
        fillCardSheet(scan(main, cards.findViewById(R.id.menu_card_layout), second), null, "Lager")
        // Only the second card raises the primary question; the first became a card without one
        // being asked.
        waitFor("the primary card question") { shownView(R.id.decline_button) }.performClick()
        waitFor("the second card on the server") { serverCards(user).takeIf { it.size == 2 } }
        assertEquals(listOf(first to "Butik", second to "Lager"), serverCards(user).map { it.getString("card_no") to it.getString("card_alias") })
    }

    @Test
    fun withoutAPrimaryCardTheUserPicksOneAndAtFiveCardsNoneCanBeAdded() {
        val user = logInNewUser(withCard = true)
        // Clears the seeded card's primary flag, so no card is primary.
        serverCards(user).single().apply { put("is_primary", false); save() }
        (1..4).forEach { i ->
            ParseObject.create("MemberCard").apply {
                put("card_no", "99$i${user.username}"); put("card_alias", "Kort $i"); put("user", user)
                put("is_primary", false); put("order", i); save()
            }
        }
        val chosen = "993${user.username}"
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.cards_button_layout).performClick()
        val select = waitForFragment<SelectPrimaryCardFragment>(main).requireView()
        // A row is the text view's parent; `single` requires exactly one RadioButton in it and
        // throws otherwise.
        val row = waitFor("the row of $chosen") { textView(select, chosen) }.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.single { it is RadioButton }.performClick()
        select.findViewById<View>(R.id.select_primary_card_button).performClick()
        waitFor("the chosen card made primary") {
            // The chosen card must both be the only primary card and now sort first, so choosing
            // it also has to give it the lowest order.
            serverCards(user).takeIf { cards -> cards.first().getString("card_no") == chosen && cards.map { it.getBoolean("is_primary") } == listOf(true, false, false, false, false) }
        }
        waitForFragment<CustomerCardFragment>(main)

        passTime()
        main.findViewById<View>(R.id.cards_button_layout).performClick()
        waitFor("the five-card message") {
            shownFragments(main).filterIsInstance<BottomSheetDialog>().firstNotNullOfOrNull { d -> d.view?.let { textView(it, main.getString(R.string.max_cards_error)) } }
        }
        assertEquals(null, shownFragments(main).filterIsInstance<BottomSheetMenu>().firstOrNull())
    }

    @Test
    fun aUserChangesSegmentStoreAndEmailThenLogsOut() {
        val user = logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        // Scoped to `main`, so this is the same instance that the activity's fragments share.
        val offerLists = ViewModelProvider(main)[OfferListSettingsViewModel::class.java]
        var settings = openSettings(main)
        // Settings drop the cached offer lists that the offer screens share.
        assertEquals(emptyMap<String, Any>(), offerLists.offerListToShow)

        // Notifications turned off outside the app: back in it, the switch shows that, and no
        // settings screen opens unasked.
        val switch = settings.requireView().findViewById<CompoundButton>(R.id.notifications_switch)
        // A new user starts with notifications on.
        assertEquals(true, switch.isChecked)
        // The shadow NotificationManager now reports notifications as disabled, as if they had
        // been turned off in system settings.
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The switch takes the new state only on a pause and resume cycle.
        pauseAndResume(main)
        assertEquals(false, switch.isChecked)
        // Drains the queue of started activities; null means no notification-settings screen was
        // opened.
        assertEquals(null, generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })

        settings.requireView().findViewById<View>(R.id.segment_container).performClick()
        clickRow(waitForFragment<SegmentFragment>(main), "Kantiner")
        // Fetched again after each sub-screen, so later clicks go to the settings screen that is
        // shown now.
        settings = waitForFragment<SettingsFragment>(main)
        settings.requireView().findViewById<View>(R.id.store_container).performClick()
        clickRow(waitForFragment<FavoriteStoreFragment>(main), "Odense")
        passTime()
        settings = waitForFragment<SettingsFragment>(main)

        settings.requireView().findViewById<View>(R.id.profile_container).performClick()
        val profile = waitForFragment<ProfileFragment>(main)
        val email = "p${user.username}@example.com"
        profileField(profile, EMAIL).setText(email)
        // `topbar_options_text` is the profile's save action, and saving returns to settings.
        profile.requireView().findViewById<View>(R.id.topbar_options_text).performClick()
        settings = waitForFragment<SettingsFragment>(main)

        // The two `include` calls fetch the pointed-to segment and store, so `getString("name")`
        // works on them.
        val saved = ParseQuery.getQuery<ParseObject>("_User").include("segment").include("store").get(user.objectId)
        assertEquals(listOf("Kantiner", "Odense", email),
            listOf(saved.getParseObject("segment")!!.getString("name"), saved.getParseObject("store")!!.getString("name"), saved.getString("email")))

        settings.requireView().findViewById<View>(R.id.logout_button).performClick()
        // Logging out restarts the app at `SplashActivity` and clears the current user.
        waitFor("the restart") { started(main, SplashActivity::class.java) }
        assertEquals(null, ParseUser.getCurrentUser())
    }

    @Test
    fun theProfileRefusesATakenEmailATakenPhoneAndUnequalPinsThenDeletesTheUser() {
        // A second user whose email and phone (the username without "45") the profile will try to
        // take.
        val other = logInNewUser(withCard = false).apply { email = "o$username@example.com"; save() }
        val (otherPhone, otherEmail) = other.username.removePrefix("45") to other.email
        // Logs the other user out so that the next sign-in becomes the current user.
        ParseUser.logOut()
        val user = logInNewUser(withCard = true)
        val phone = user.username.removePrefix("45")
        val main = launch(MainActivity::class.java)
        openSettings(main).requireView().findViewById<View>(R.id.profile_container).performClick()
        val profile = waitForFragment<ProfileFragment>(main)
        // Taps save and waits for a bottom sheet whose text is exactly the given message.
        fun saveShows(message: Int) {
            profile.requireView().findViewById<View>(R.id.topbar_options_text).performClick()
            waitFor("the message ${main.getString(message)}") {
                shownFragments(main).filterIsInstance<BottomSheetDialog>().firstNotNullOfOrNull { d -> d.view?.let { textView(it, main.getString(message)) } }
            }
        }

        // Each save breaks one rule at a time: a taken email, then a fresh email with a taken
        // phone, then two different PINs.
        profileField(profile, EMAIL).setText(otherEmail)
        saveShows(R.string.enter_email_already_used_body)
        profileField(profile, EMAIL).setText("n$phone@example.com")
        profileField(profile, PHONE).setText(otherPhone)
        saveShows(R.string.user_exist_error)
        // After the refusal, the phone field shows the user's own number again.
        assertEquals(phone, profileField(profile, PHONE).text.toString())
        profileField(profile, PIN).setText("1111")
        // The first PIN field gets 1111 and the last gets 2222, so the PINs differ.
        editTexts(profile.requireView()).last { it.inputType == PIN }.setText("2222")
        saveShows(R.string.profile_match_error_message)
        // The email is still unset on the server, so none of the refused saves stored anything.
        assertEquals(null, ParseQuery.getQuery<ParseObject>("_User").get(user.objectId).getString("email"))

        profile.requireView().findViewById<View>(R.id.delete_profile_button).performClick()
        // Takes the last showing `AlertDialog`, which is the deletion question.
        val confirm = waitFor("the delete question") { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the restart") { started(main, SplashActivity::class.java) }
        assertEquals(null, ParseUser.getCurrentUser())
        // "1234" is the password from `logInNewUser`; the login throws because the user no longer
        // exists.
        assertThrows(ParseException::class.java) { ParseUser.logIn(user.username, "1234") }
    }

    @Test
    fun theContactPageAndTheTermsLoadTheirUrlsAndMarketingConsentIsSaved() {
        logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.main_navigation2).selectedItemId = R.id.navigation_more
        waitForFragment<MenuFragment>(main).requireView().findViewById<View>(R.id.contact_menu_item)
            .findViewById<View>(R.id.menu_item_layout).performClick()
        val web = waitForFragment<ExternalWebFragment>(main).requireView()
        // The shadow WebView records the last URL that was loaded, and the contact page must load
        // the app's `contact_url` string.
        assertEquals(main.getString(R.string.contact_url), shadowOf(web.findViewById<WebView>(R.id.news_details_web_view)).lastLoadedUrl)
        web.findViewById<View>(R.id.action_button).performClick()

        val settings = openSettings(main).requireView()
        settings.findViewById<View>(R.id.terms_container).performClick()
        val terms = waitForFragment<TermsFragment>(main).requireView()
        // Waits until any URL has loaded, then compares it exactly on the next line.
        waitFor("the terms page") { shadowOf(terms.findViewById<WebView>(R.id.terms_web_view)).lastLoadedUrl }
        assertEquals("https://terms.example/vilkaar", shadowOf(terms.findViewById<WebView>(R.id.terms_web_view)).lastLoadedUrl)
        terms.findViewById<View>(R.id.action_button).performClick()

        // The marketing sheet: a tap on its label before the marketing terms are known leaves it open...
        val settingsAgain = waitForFragment<SettingsFragment>(main).requireView()
        // The callback is registered before the tap that creates the sheet, so the label is tapped
        // the moment the view exists; the returned function reports whether that happened.
        val tappedEarly = onNextView(main, AcceptMarketingBottomSheet::class.java) { it.findViewById<View>(R.id.switch_label).performClick() }
        settingsAgain.findViewById<View>(R.id.marketing_container).performClick()
        passTime()
        assertEquals(true, tappedEarly())
        // The sheet is still open after that early tap.
        waitForFragment<AcceptMarketingBottomSheet>(main, seconds = 2)
        // ...and opens the marketing terms once the document is known...
        val bonus = waitFor("the marketing terms") {
            // Each round returns the `BonusFragment` once it shows; until then `null.also` taps
            // the sheet's label, or reopens the sheet if it has closed, and yields null so the
            // polling goes on.
            shownFragments(main).filterIsInstance<BonusFragment>().firstOrNull() ?: null.also {
                shownFragments(main).filterIsInstance<AcceptMarketingBottomSheet>().firstOrNull()
                    ?.view?.findViewById<View>(R.id.switch_label)?.performClick()
                    ?: settingsAgain.findViewById<View>(R.id.marketing_container).performClick()
            }
        }
        // The marketing terms load in the bonus page's web view.
        assertEquals("https://terms.example/markedsfoering", shadowOf(bonus.requireView().findViewById<WebView>(R.id.contact_details_web_view)).lastLoadedUrl)
        bonus.requireView().findViewById<View>(R.id.action_button).performClick()

        // ...which reopens on closing them; its switch and save (once the document is known) give consent.
        waitForFragment<AcceptMarketingBottomSheet>(main)
        // Each round switches consent on and saves again, then asks the server's cloud function;
        // `takeIf` ends the wait only when `hasConsented` is true.
        waitFor("the marketing consent") {
            shownFragments(main).filterIsInstance<AcceptMarketingBottomSheet>().firstOrNull()?.view?.let {
                it.findViewById<CompoundButton>(R.id.accept_switch).isChecked = true
                it.findViewById<View>(R.id.button_save).performClick()
            }
            // The `!!` throws if the response has no "marketing" entry.
            ParseCloud.callFunction<Map<String, Map<String, Any>>>("getPublicConsentDocuments", emptyMap<String, Any>())["marketing"]!!["hasConsented"].takeIf { it == true }
        }

        // A marketing-consent link opens settings with the sheet once: back from the profile, it stays closed.
        NavigateToPageHelper.navigateNotificationParser(main, "https://www.example.dk/marketing-consent")
        // The link opens settings together with the sheet, which the test closes by hand.
        waitFor("the sheet of the link") { shownFragments(main).filterIsInstance<AcceptMarketingBottomSheet>().firstOrNull { it.view != null } }.dismiss()
        waitForFragment<SettingsFragment>(main).requireView().findViewById<View>(R.id.profile_container).performClick()
        // `action_button` leads back from the profile to settings.
        waitForFragment<ProfileFragment>(main).requireView().findViewById<View>(R.id.action_button).performClick()
        waitFor("settings again") { shownFragments(main).filterIsInstance<SettingsFragment>().firstOrNull { it.view != null } }
        // After a second of delayed work, the sheet must not have opened a second time.
        passTime()
        assertEquals(null, shownFragments(main).filterIsInstance<AcceptMarketingBottomSheet>().firstOrNull())
    }
}
