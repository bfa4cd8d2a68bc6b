/*
 * Walks OnboardingActivity from the launcher through the intro pages, sign-up, log-in, PIN entry,
 * the terms and marketing sheets and the add-card step, under Robolectric against the Parse
 * server. The helpers follow the user's path: openInputDialog reaches the yes/no question and
 * opens the sign-up or log-in sheet, pick and enterPin fill the pickers and PIN sheets,
 * acceptTerms passes both consent sheets, and alert finds the app's alert sheet by its text. Most
 * waits go through waitTicking, which moves the main looper's clock forward 100 ms on each poll so
 * the app's delayed steps run. Outcomes are checked on the server with ParseUser, ParseQuery and
 * ParseCloud, or by the activity Robolectric records as started next.
 */
package dk.calderex.sengrosapp

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.card_scanner.MultiTrackerActivity
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.PinEnum
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptTermsBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullscreenPicker
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetPin
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import java.time.Duration
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The onboarding from the launcher. */
class OnboardingJobTest : JobTest() {

    /** Runs the main looper with its clock moving, so the app's delayed steps run too. */
    private fun <T : Any> waitTicking(what: String, condition: () -> T?): T = waitFor(what) {
        // idleFor advances the looper's clock and runs the tasks that fall due in that time; plain
        // idling would leave tasks posted with a delay waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /**
     * Finds the view by id in the activity and taps it.
     */
    private fun OnboardingActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** From the launcher through the intro pages to the yes/no question; [yes] opens sign-up, else log-in. */
    private fun openInputDialog(yes: Boolean): Pair<OnboardingActivity, BottomSheetInputDialog> {
        val onboarding = launch(OnboardingActivity::class.java)
        // Two taps on next move from the first of the three intro pages to the last one.
        onboarding.click(R.id.onboarding_next_button)
        onboarding.click(R.id.onboarding_next_button)
        // The question appears only after a delay, so the wait has to tick the clock.
        waitTicking("the yes/no question") {
            onboarding.findViewById<View>(R.id.onboarding_question_layout).takeIf { it.visibility == View.VISIBLE }
        }
        onboarding.click(if (yes) R.id.onboarding_yes_button else R.id.onboarding_no_button)
        // Only an input sheet whose view exists counts, so a sheet still being created is skipped.
        val dialog = waitTicking("the input dialog") { shownFragments(onboarding).filterIsInstance<BottomSheetInputDialog>().firstOrNull { it.view != null } }
        // The input_type argument tells whether the yes answer opened sign-up or the no answer
        // opened log-in.
        assertEquals(if (yes) InputDialogTypeEnum.SIGNUP else InputDialogTypeEnum.LOGIN, dialog.arguments?.getSerializable("input_type"))
        return onboarding to dialog
    }

    /**
     * Rows in the container keep the order the tests use: in sign-up, 0 is the phone, 1 the store
     * and 2 the segment; in card details, 0 is the number and 1 the name.
     */
    private fun BottomSheetInputDialog.field(index: Int): View =
        requireView().findViewById<ViewGroup>(R.id.input_field_container).getChildAt(index)

    private fun BottomSheetInputDialog.type(index: Int, text: String) =
        field(index).findViewById<EditText>(R.id.input_field_edit_text).setText(text)

    /** Taps the [row]th entry of the open full-screen picker and gives its text. */
    private fun pick(onboarding: OnboardingActivity, row: Int): String {
        val item = waitTicking("a picker row") {
            // The last picker is the one most recently opened.
            shownFragments(onboarding).filterIsInstance<BottomSheetFullscreenPicker>().lastOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.flex_list_category_grid)?.findViewHolderForAdapterPosition(row)?.itemView
        }
        val text = item.findViewById<TextView>(R.id.category_text).text.toString()
        item.findViewById<View>(R.id.grid_item_frame).performClick()
        // The picker closes after the choice, so the caller can tap the next field.
        waitTicking("the picker to close") { shownFragments(onboarding).none { it is BottomSheetFullscreenPicker }.takeIf { it } }
        return text
    }

    /** Types [pin] in the PIN sheet's four fields; with [typo], a digit typed in the second field and deleted first. */
    private fun enterPin(onboarding: OnboardingActivity, type: PinEnum, pin: String, typo: Boolean = false) {
        // The sheet must match the PIN type and be resumed, so an older sheet of the same type
        // still in the fragment list is not used.
        val sheet = waitTicking("the $type PIN sheet") {
            shownFragments(onboarding).filterIsInstance<BottomSheetPin>()
                .lastOrNull { it.arguments?.getSerializable("pin_type") == type && it.isResumed }
        }
        // Each digit container's first child is its EditText.
        val fields = listOf(R.id.pin_digit_1, R.id.pin_digit_2, R.id.pin_digit_3, R.id.pin_digit_4)
            .map { sheet.requireView().findViewById<ViewGroup>(it).getChildAt(0) as EditText }
        // Typing a digit into the second field and clearing it exercises the sheet's handling of a
        // deleted digit before the real PIN is typed.
        if (typo) fields[1].run { setText("9"); setText("") }
        // One character per field; pin must be at least four characters long or pin[i] throws.
        fields.forEachIndexed { i, field -> field.setText(pin[i].toString()) }
    }

    /** Accepts the terms sheet (its button works once the document has come) and answers the marketing sheet. */
    private fun acceptTerms(onboarding: OnboardingActivity, marketing: Boolean) {
        val terms = waitForFragment<AcceptTermsBottomSheet>(onboarding)
        val sheet = waitTicking("the marketing sheet") {
            // The accept button is tapped on every poll, since it only acts once the terms
            // document has arrived.
            terms.view?.findViewById<View>(R.id.button)?.performClick()
            shownFragments(onboarding).filterIsInstance<AcceptMarketingBottomSheet>().firstOrNull()
        }
        waitTicking("the PIN sheet") {
            // The marketing answer is likewise repeated on every poll until the PIN sheet appears.
            sheet.view?.findViewById<View>(if (marketing) R.id.button_yes else R.id.button_no)?.performClick()
            shownFragments(onboarding).filterIsInstance<BottomSheetPin>().firstOrNull()
        }
    }

    /** The app's alert sheet showing [text]. */
    private fun alert(onboarding: OnboardingActivity, text: Int): BottomSheetDialog = waitTicking("the alert '${onboarding.getString(text)}'") {
        // Matched by its main_text argument and a created view, so an alert with another text is
        // not taken.
        shownFragments(onboarding).filterIsInstance<BottomSheetDialog>()
            .firstOrNull { it.arguments?.getString("main_text") == onboarding.getString(text) && it.view != null }
    }

    /** A user of the stand-in, logged out again, and its 8-digit phone number. */
    private fun existingUser(withCard: Boolean): String =
        logInNewUser(withCard).username.removePrefix("45").also { ParseUser.logOut() }

    /** Log-in from the launcher with [phone], up to the PIN sheet. */
    private fun logInWith(phone: String): OnboardingActivity {
        // The no answer opens the log-in sheet, whose only field is the phone number.
        val (onboarding, login) = openInputDialog(yes = false)
        login.type(0, phone)
        login.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
        return onboarding
    }

    @Test
    fun theIntroPagesEndInTheQuestionWhoseAnswersOpenSignUpAndLogIn() {
        val (onboarding, login) = openInputDialog(yes = false)
        // The intro pager has three pages.
        assertEquals(3, onboarding.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        login.requireView().findViewById<View>(R.id.input_dialog_cancel).performClick()
        // The hidden PIN frame shows the log-in sheet has closed.
        waitTicking("the log-in dialog to close") { onboarding.findViewById<View>(R.id.onboarding_pin_frame).takeIf { it.visibility == View.GONE } }
        onboarding.click(R.id.onboarding_yes_button)
        val signup = waitTicking("the sign-up dialog") { shownFragments(onboarding).filterIsInstance<BottomSheetInputDialog>().firstOrNull { it.view != null } }
        assertEquals(InputDialogTypeEnum.SIGNUP, signup.arguments?.getSerializable("input_type"))
    }

    @Test
    fun aNewUserSignsUpWithStoreSegmentConsentAndPin() {
        val (onboarding, signup) = openInputDialog(yes = true)
        // "3" plus a random number from 1000000 to 9999998 gives an eight-digit phone that is very
        // unlikely to be taken already.
        val phone = "3" + Random.nextInt(1000000, 9999999)
        signup.type(0, phone)
        signup.field(1).performClick()
        val store = pick(onboarding, 0)
        // Without a location (absent here) the stores come unsorted, and the picker asks for one.
        shadowOf(onboarding).lastRequestedPermission.let {
            // Request code 2 and fine location are what the picker asks with.
            assertEquals(2, it.requestCode)
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, it.requestedPermissions.first())
        }
        signup.field(2).performClick()
        val segment = pick(onboarding, 0)
        // A tap on the terms link before the document has come leaves the terms sheet open.
        val tappedEarly = onNextView(onboarding, AcceptTermsBottomSheet::class.java) {
            val body = it.findViewById<TextView>(R.id.body)
            val start = body.text.indexOf(onboarding.getString(R.string.dialog_terms_clickable_text))
            (body.text as Spanned).getSpans(start, start, ClickableSpan::class.java).single().onClick(body)
        }
        // Saving the filled sign-up sheet brings up the terms sheet.
        signup.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
        waitTicking("the early tap") { tappedEarly().takeIf { it } }

        acceptTerms(onboarding, marketing = true)
        // Equal new and repeated PINs finish sign-up and lead to the add-card step.
        enterPin(onboarding, PinEnum.NEW_PIN, "4321")
        enterPin(onboarding, PinEnum.REPEAT_NEW_PIN, "4321")
        waitTicking("the add-card step") { shownFragments(onboarding).filterIsInstance<CustomerCardAddFragment>().firstOrNull() }

        // Logging in with 45 plus the phone as username and the PIN as password proves the PIN
        // became the account's password.
        val user = ParseUser.logIn("45$phone", "4321")
        // The server's store name carries a fixed prefix that the picker does not show, so it is
        // removed before comparing.
        assertEquals(store, user.getParseObject("store")!!.fetchIfNeeded<ParseObject>().getString("name")!!.replace("Sample Wholesale ", ""))
        assertEquals(segment, user.getParseObject("segment")!!.fetchIfNeeded<ParseObject>().getString("name"))
        assertEquals("DK", user.getString("country_iso_code"))
        val installation = ParseInstallation.getCurrentInstallation()
        assertEquals(user.objectId, installation.getParseUser("user")?.objectId)
        // isDirty false means the installation's user pointer has been saved, not only set
        // locally.
        assertEquals(false, installation.isDirty("user"))
        // Marketing was accepted, so every public consent document must report hasConsented true
        // for this user; the server is polled until it does.
        waitFor("both consents on the server") {
            val consents = ParseCloud.callFunction<Map<String, Map<String, Any>>>("getPublicConsentDocuments", emptyMap<String, Any>())
            consents.takeIf { it.values.all { document -> document["hasConsented"] == true } }
        }
    }

    @Test
    fun withLocationAllowedTheStorePickerShowsTheNearestStoresFirst() {
        // Granting fine location lets the picker read a location and sort the stores by distance.
        shadowOf(App.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A last known GPS position that, per the assertion below, puts Odense first among the
        // nearest stores.
        shadowOf(App.context.getSystemService(LocationManager::class.java)).setLastKnownLocation("gps",
            Location("gps").apply { latitude = 55.40; longitude = 10.39; time = System.currentTimeMillis() })
        val (onboarding, signup) = openInputDialog(yes = true)
        signup.field(1).performClick()
        val picker = waitTicking("the nearest stores") {
            shownFragments(onboarding).filterIsInstance<BottomSheetFullscreenPicker>().lastOrNull()
                ?.takeIf { it.view != null && it.binding.nearestStoresLayout.visibility == View.VISIBLE }
        }
        val nearest = listOf(picker.binding.nearestOne, picker.binding.nearestTwo, picker.binding.nearestThree)
        // The three nearest-store tiles in order of distance.
        assertEquals(listOf("Odense", "Aarhus Nord", "Roskilde"), nearest.map { it.categoryText.text.toString() })
        nearest[0].gridItemFrame.performClick()
        // Tapping the nearest tile puts Odense into the sign-up sheet's store field.
        waitTicking("Odense in the store field") {
            signup.field(1).findViewById<TextView>(R.id.input_field_value).takeIf { it.text.toString() == "Odense" }
        }
    }

    @Test
    fun signUpRefusesAMissingStoreAShortPhoneAndUnequalPins() {
        val (onboarding, signup) = openInputDialog(yes = true)
        val save = signup.requireView().findViewById<View>(R.id.input_dialog_save)
        signup.type(0, "3" + Random.nextInt(1000000, 9999999))
        // Saving with no store chosen colours the store field's error line instead of going on.
        save.performClick()
        // The error line's background must be a ColorDrawable in corelib_input_error.
        waitTicking("the store field marked") {
            (signup.field(1).findViewById<View>(R.id.input_field_error_line).background as? ColorDrawable)
                ?.takeIf { it.color == onboarding.getColor(R.color.corelib_input_error) }
        }
        signup.field(1).performClick()
        // The third row of each picker is chosen.
        pick(onboarding, 2)
        signup.field(2).performClick()
        pick(onboarding, 2)
        // "3" plus six random digits gives seven digits, one short, so saving gives the
        // phone_error alert.
        signup.type(0, "3" + Random.nextInt(100000, 999999))
        save.performClick()
        alert(onboarding, R.string.phone_error).requireView().findViewById<View>(R.id.button_ok).performClick()

        // A valid eight-digit phone now passes and the terms sheet follows.
        signup.type(0, "3" + Random.nextInt(1000000, 9999999))
        save.performClick()
        acceptTerms(onboarding, marketing = false)
        enterPin(onboarding, PinEnum.NEW_PIN, "1111")
        // Unequal PINs give the pin_error alert.
        enterPin(onboarding, PinEnum.REPEAT_NEW_PIN, "2222")
        alert(onboarding, R.string.pin_error).requireView().findViewById<View>(R.id.button_ok).performClick()
        // The first NEW_PIN sheet is still in the fragment list, so a fresh one makes two.
        waitTicking("a fresh new-PIN sheet") {
            shownFragments(onboarding).filterIsInstance<BottomSheetPin>()
                .filter { it.arguments?.getSerializable("pin_type") == PinEnum.NEW_PIN }.takeIf { it.size == 2 }
        }
        // No user is logged in after the failed sign-up.
        assertEquals(null, ParseUser.getCurrentUser())
    }

    @Test
    fun signingUpWithATakenPhoneOffersToLogIn() {
        // A phone number already taken by a user on the server.
        val phone = existingUser(withCard = true)
        val (onboarding, signup) = openInputDialog(yes = true)
        signup.type(0, phone)
        signup.field(1).performClick()
        pick(onboarding, 1)
        signup.field(2).performClick()
        pick(onboarding, 1)
        signup.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
        acceptTerms(onboarding, marketing = false)
        enterPin(onboarding, PinEnum.NEW_PIN, "9876")
        enterPin(onboarding, PinEnum.REPEAT_NEW_PIN, "9876")
        // Sign-up with the taken phone is refused with user_exist_error, and its ok button leads
        // to PIN log-in.
        alert(onboarding, R.string.user_exist_error).requireView().findViewById<View>(R.id.button_ok).performClick()
        // 1234 is the PIN these tests use for users from logInNewUser.
        enterPin(onboarding, PinEnum.ENTER_PIN, "1234")
        // nextStartedActivity is the activity Robolectric recorded as started; the wait ends once
        // it is MainActivity.
        waitFor("MainActivity") { shadowOf(onboarding).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
    }

    @Test
    fun aUserWithACardLogsInAfterAWrongPinAndADeletedDigit() {
        val phone = existingUser(withCard = true)
        val onboarding = logInWith(phone)
        // A wrong PIN gives the wrong_pin_or_phone_error alert; its ok button lets the user try
        // again.
        enterPin(onboarding, PinEnum.ENTER_PIN, "0000")
        alert(onboarding, R.string.wrong_pin_or_phone_error).requireView().findViewById<View>(R.id.button_ok).performClick()
        // The right PIN, typed after a deleted digit, still logs in.
        enterPin(onboarding, PinEnum.ENTER_PIN, "1234", typo = true)
        waitFor("MainActivity") { shadowOf(onboarding).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        assertEquals("45$phone", ParseUser.getCurrentUser()?.username)
    }

    @Test
    fun aForgottenPinIsResetOrAnUnknownNumberIsOfferedSignUp() {
        val phone = existingUser(withCard = false)
        // var, since the second half of the test logs in from a new OnboardingActivity.
        var onboarding = logInWith(phone)
        // forgot reads onboarding when it runs, so its second call uses the newly launched
        // activity.
        fun forgot() = waitTicking("the PIN sheet") { shownFragments(onboarding).filterIsInstance<BottomSheetPin>().firstOrNull { it.isResumed } }
            .requireView().run {
                // The link tells the user it is for a forgotten PIN, not the header's prompt again.
                assertNotEquals(findViewById<TextView>(R.id.pin_header).text.toString(), findViewById<TextView>(R.id.pin_missing).text.toString())
                findViewById<View>(R.id.pin_missing).performClick()
            }
        forgot()
        // The reset message appears for a known phone.
        alert(onboarding, R.string.profile_pin_reset_message)
        // After the reset the old PIN no longer logs in.
        assertThrows(ParseException::class.java) { ParseUser.logIn("45$phone", "1234") }

        // A random number that no user has.
        onboarding = logInWith("3" + Random.nextInt(1000000, 9999999))
        forgot()
        // For an unknown number the alert offers sign-up; its no button leads to the sign-up sheet
        // here.
        alert(onboarding, R.string.user_not_exist_forgot_pin).requireView().findViewById<View>(R.id.button_no).performClick()
        waitTicking("the sign-up dialog") {
            shownFragments(onboarding).filterIsInstance<BottomSheetInputDialog>().firstOrNull { it.arguments?.getSerializable("input_type") == InputDialogTypeEnum.SIGNUP && it.view != null }
        }
    }

    @Test
    fun aUserWithoutACardAddsTheFirstCardAfterLogIn() {
        val phone = existingUser(withCard = false)
        val onboarding = logInWith(phone)
        enterPin(onboarding, PinEnum.ENTER_PIN, "1234")
        // Logging in without a card stops at the add-card step; write_card_info opens the card
        // details sheet.
        waitTicking("the add-card step") { shownFragments(onboarding).filterIsInstance<CustomerCardAddFragment>().firstOrNull { it.view != null } }
            .requireView().findViewById<View>(R.id.write_card_info).performClick()
        val details = waitTicking("the card details dialog") {
            shownFragments(onboarding).filterIsInstance<BottomSheetInputDialog>().firstOrNull { it.arguments?.getSerializable("input_type") == InputDialogTypeEnum.CARD_DETAILS && it.view != null }
        }
        // 98765 followed by the phone makes the card number unique per user.
        details.type(0, "98765$phone")
        details.type(1, "Firmakort")
        details.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
        waitFor("MainActivity") { shadowOf(onboarding).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        // single also asserts exactly one card was saved.
        val card = ParseQuery.getQuery<ParseObject>("MemberCard").whereEqualTo("user", ParseUser.getCurrentUser()).find().single()
        assertEquals("98765$phone", card.getString("card_no"))
        assertEquals("Firmakort", card.getString("card_alias"))
        // The first card is primary and has order 0.
        assertEquals(true, card.getBoolean("is_primary"))
        assertEquals(0, card.getInt("order"))
    }

    @Test
    fun aUserWhoLeftAtTheCardStepReturnsToItUntilSkippingIt() {
        val onboarding = logInWith(existingUser(withCard = false))
        enterPin(onboarding, PinEnum.ENTER_PIN, "1234")
        waitTicking("the add-card step") { shownFragments(onboarding).filterIsInstance<CustomerCardAddFragment>().firstOrNull { it.view != null } }

        // The user is still logged in, so a new launch of onboarding skips the question and
        // returns to the add-card step.
        val again = launch(OnboardingActivity::class.java)
        val step = waitTicking("the add-card step on relaunch") { shownFragments(again).filterIsInstance<CustomerCardAddFragment>().firstOrNull { it.view != null } }
        assertEquals(View.GONE, again.findViewById<View>(R.id.onboarding_question_layout).visibility)
        // add_card_continue skips the card and starts MainActivity.
        step.requireView().findViewById<View>(R.id.add_card_continue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
        launch(MainActivity::class.java)
    }

    @Test
    fun theCardStepRefusesAShortNumberOrNoNameAndItsScanButtonOpensTheScanner() {
        val onboarding = logInWith(existingUser(withCard = false))
        enterPin(onboarding, PinEnum.ENTER_PIN, "1234")
        val step = waitTicking("the add-card step") { shownFragments(onboarding).filterIsInstance<CustomerCardAddFragment>().firstOrNull { it.view != null } }
        step.requireView().findViewById<View>(R.id.write_card_info).performClick()
        val details = waitTicking("the card details dialog") {
            shownFragments(onboarding).filterIsInstance<BottomSheetInputDialog>().firstOrNull { it.arguments?.getSerializable("input_type") == InputDialogTypeEnum.CARD_DETAILS && it.view != null }
        }
        // A three-digit number is refused with customer_no_error.
        details.type(0, "123")
        details.type(1, "Kort")
        details.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
        alert(onboarding, R.string.customer_no_error)
        // Four digits with an empty name get past the number check and fail on the name with
        // customer_name_error.
        details.type(0, "1234")
        details.type(1, "")
        details.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
        alert(onboarding, R.string.customer_name_error)
        // Neither refused attempt saved a MemberCard.
        assertEquals(0, ParseQuery.getQuery<ParseObject>("MemberCard").whereEqualTo("user", ParseUser.getCurrentUser()).count())

        step.requireView().findViewById<View>(R.id.scan_card_layout).performClick()
        // The scan button starts MultiTrackerActivity for a result.
        val scan = shadowOf(onboarding).nextStartedActivityForResult
        assertEquals(MultiTrackerActivity::class.java.name, scan.intent.component?.className)
        // The scanner, started with that intent, asks only for the camera permission.
        val scanner = start(MultiTrackerActivity::class.java, scan.intent)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(scanner).lastRequestedPermission.requestedPermissions.toList())
    }
}
