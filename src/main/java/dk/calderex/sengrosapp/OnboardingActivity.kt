/*
 * Runs first-launch onboarding: an intro pager over a looping video, then either a signup path
 * (phone, store, segment, terms, marketing, a new PIN entered twice) or a login path (phone, PIN).
 * Both paths end at adding a customer card or at MainActivity. Each sheet is stacked into
 * onboarding_pin_frame and reports back through the listener methods here, which decide the next
 * screen. Callbacks handed in by PIN sheets are parked in fields while an error dialog is open,
 * and dialogButtonClicked resumes them. onCreate must inject before any manager is read, and
 * onResume sends the user back to SplashActivity when the store or segment lists are not loaded.
 */
package dk.calderex.sengrosapp

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle

import com.google.android.gms.vision.barcode.Barcode
import com.parse.ParseCloud
import com.parse.ParseException

import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.consent.ConsentRepo
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.databinding.ActivityOnboardingBinding
import dk.calderex.sengrosapp.databinding.FragmentOnboardingBinding
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.ActionPressedEnum
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.InputFieldTypeEnum
import dk.calderex.sengrosapp.enums.PinEnum
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptTermsBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullScreenDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullScreenDialog.BottomSheetType
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullscreenPicker
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetPin
import dk.calderex.sengrosapp.managers.GameManager
import dk.calderex.sengrosapp.managers.LegacyCardManager
import dk.calderex.sengrosapp.managers.LocationManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.managers.VersionManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.CalculateDistances
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.utils.StatusBar
import dk.calderex.sengrosapp.viewmodels.BottomSheetInputViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetPicker

import java.util.UUID

import javax.inject.Inject

/**
 * Implements the listener interfaces of the PIN, input, picker, dialog, card-add and bonus
 * fragments it opens, so each one calls back into this activity rather than navigating by itself.
 */
class OnboardingActivity : BaseActivity(), StoreManager.DataDownloadedListener,
    BottomSheetPin.BottomSheetPinListener,
    BottomSheetInputDialog.BottomSheetInputFieldListener,
    BottomSheetFullScreenDialog.BottomSheetDialogInterface,
    BottomSheetFullscreenPicker.FullscreenBottomSheetPickerListener,
    CustomerCardAddFragment.CustomerCardAddListener,
    BottomSheetDialog.BottomSheetDialogListener, BonusFragment.OnListFragmentInteractionListener {
    /**
     * Injected by the Dagger component in onCreate. OnboardingPagerFragment also reads it through
     * its host activity, so it must be injected before the pager builds its pages.
     */
    @Inject
    lateinit var customerCardManager: LegacyCardManager

    /**
     * The StoreManager download callbacks are empty; this activity reads storeManager.storeList
     * and segmentList directly when it needs them.
     */
    override fun onStoreDataDownloadedSuccesful(storeList: List<Store>) {
    }

    override fun onDataDownloadFailed() {
    }

    override fun onSegmentDataDownloadedSuccesful(segmentList: List<Segment>) {
    }

    /**
     * Index of the chosen store in the picker, or -1 for none. It is handed to each store picker
     * as the current selection, set by setStore and reset to -1 by openSignupDialog.
     */
    var currentStoreIndex: Int = -1
    /**
     * Index of the chosen segment, or -1 for none, with the same lifecycle as currentStoreIndex
     * but set in itemSelected.
     */
    var currentSegmentIndex: Int = -1

    /**
     * Only assigned on the intro branch of onCreate. onClickPager and the next button read it, so
     * they must not run on the add-card branch.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack
    @Inject
    lateinit var storeManager: StoreManager
    /**
     * Mirrors the pager's page index. onPageSelected and the back and next buttons change it, and
     * onClickPager decides the layout from it.
     */
    private var currentItem = 0
    /**
     * Holds the temporary user (dgfsUser) built from the phone number, which the PIN steps then
     * complete with a password and sign up or log in.
     */
    private val userManager = UserDataManager()
    /**
     * Shared with the input dialogs through viewModelBackstack; onBackPressed writes BACK into it.
     */
    private lateinit var inputDialogViewModel: BottomSheetInputViewModel
    /**
     * Created once with App.context; several methods still build their own DataPreferences
     * instance for single reads and writes.
     */
    private val prefs = DataPreferences(App.context)
    /**
     * Kept so the DUPLICATE_USER branch of dialogButtonClicked can dismiss the signup dialog
     * before moving to login.
     */
    private var createProfileReference: BottomSheetInputDialog? = null
    private var segmentSelected = false
    private var storeSelected = false
    /**
     * Created in onCreate with this activity, and must be set before openStoreSelection,
     * pickerLoaded or onRequestPermissionsResult run.
     */
    lateinit var locationManager: LocationManager
    /**
     * Input fields captured at the signup step, so showPinPicker can read the phone number after
     * the terms and marketing sheets finish.
     */
    private var selectedValues: ArrayList<InputField>? = null
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Parked by pinNotAccepted while a wrong-PIN dialog is showing. The ALERT branch of
     * dialogButtonClicked calls it once and clears it.
     */
    var onPinCallback:(() -> Unit)?  = null
    /**
     * Parked by pinCheckValidity on a PIN mismatch or a failed signup. dialogButtonClicked calls
     * it with false once and then clears it.
     */
    var onPinValidationFinished:((Boolean) -> Unit)? = null
    /**
     * Set when any PIN is accepted and cleared when the login or signup dialog opens. While true,
     * onBackPressed refuses to leave.
     */
    var pinAcceptedReached = false
    /**
     * Parked by pickerLoaded when location is not yet available.
     * calculateThreeNearestStoresAndNavigate later calls it with STORE to switch the open picker
     * in place, and then clears it.
     */
    var onChangeDialog: ((BottomSheetParameterType) -> Unit)? = null
    /**
     * Set by inputItemClicked to the input dialog's setter for the tapped field. setStore and
     * itemSelected write the chosen text through it, so reading it before any field was tapped
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onSegmentOrStoreSelectionChange: (String) -> Unit
    /**
     * A Handler built without a Looper binds to the thread that creates the activity, here the
     * main thread, so its delayed blocks may touch views and fragments.
     */
    private var handler = Handler()

    /**
     * Moves the flow on after a PIN sheet accepts a PIN. Login goes to card adding or
     * MainActivity, a first new PIN opens the repeat sheet, and a confirmed PIN follows the same
     * card-or-main choice as login.
     */
    override fun pinEnteredAndAccepted(pin: String, pinType: PinEnum) {
        // Once a PIN is accepted, onBackPressed no longer lets the user leave onboarding.
        pinAcceptedReached = true
        val prefs = DataPreferences(App.context)
        userManager.setTermsAccepted()
        when (pinType) {
            PinEnum.ENTER_PIN -> {
                TrackingManager.track(TrackEvent.login)
                // A user without a membership card is sent to CustomerCardAddFragment, and the
                // flag is stored so a later launch can resume at that step.
                if (!userManager.memberCardManager.hasMembershipCard()) {
                    prefs.addCardOnboardingReached = true
                    val addMemberCardReference = CustomerCardAddFragment.newInstance(null, true)
                    // Waits 100 ms before swapping in the card screen. replace removes the PIN
                    // sheet from the frame, while addToBackStack keeps it reachable with back.
                    Handler().postDelayed({
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter_right,
                                R.anim.exit_left,
                                R.anim.enter_left,
                                R.anim.exit_right
                            )
                            .addToBackStack(null)
                            .replace(R.id.onboarding_pin_frame, addMemberCardReference, "")
                            .commit()
                    }, 100)
                } else {
                    startActivity(Intent(App.context, MainActivity::class.java))
                    finish()
                }
            }
            PinEnum.NEW_PIN -> {
                TrackingManager.track(TrackEvent.signupFlowPinCodeEntered, addSignupParams = true)
                // Opens the repeat sheet with the first PIN as pinToCheck. pinCheckValidity then
                // compares the two entries, for example "1234" against "1234".
                val pinReference = BottomSheetPin.newInstance(PinEnum.REPEAT_NEW_PIN, null, pin)
                Handler().postDelayed({
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_right,
                            R.anim.exit_left,
                            R.anim.enter_left,
                            R.anim.exit_right
                        )
                        .addToBackStack(null)
                        .add(
                            R.id.onboarding_pin_frame,
                            pinReference,
                            ""
                        )
                        .commit()
                }, 100)
            }
            PinEnum.REPEAT_NEW_PIN -> {
                TrackingManager.track(TrackEvent.signupFlowPinCodeConfirmed, addSignupParams = true)
                if (!userManager.memberCardManager.hasMembershipCard()) {
                    prefs.addCardOnboardingReached = true
                    val addMemberCardReference = CustomerCardAddFragment.newInstance(null, true)
                    // Unlike the ENTER_PIN branch, this add runs at once and stacks the card
                    // screen above the repeat sheet instead of replacing it.
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_right,
                            R.anim.exit_left,
                            R.anim.enter_left,
                            R.anim.exit_right
                        )
                        .addToBackStack(null)
                        .add(
                            R.id.onboarding_pin_frame,
                            addMemberCardReference,
                            ""
                        )
                        .commit()
                } else {
                    startActivity(Intent(App.context, MainActivity::class.java))
                    finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Checks a PIN before the sheet accepts it and always answers through onPinValidationFinished,
     * either directly or later from a dialog button.
     */
    override fun pinCheckValidity(
        pin: String,
        pinToCheck: String?,
        pinType: PinEnum,
        onPinValidationFinished: (Boolean) -> Unit
    ) {
        when (pinType) {
            PinEnum.REPEAT_NEW_PIN -> {
                // The repeat PIN must equal the first one exactly. Only then is the password set
                // on the temporary user and the signup started.
                if (pin == pinToCheck) {
                    userManager.dgfsUser?.password = pin
                    // Both consent calls run whether signup succeeded or not. Marketing consent
                    // uses the value stored by bottomSheetCallback.
                    userManager.signupUser { success, errormessage ->
                        ConsentRepo.consentToTermsAndConditions { }
                        ConsentRepo.consentToMarketing(DataPreferences(App.context).marketingAccepted) { }
                        // The signup callback may arrive off the main thread, so tracking, the
                        // dialog and the sheet callback are moved onto the UI thread.
                        runOnUiThread {
                            if (success) {
                                TrackingManager.track(TrackEvent.signupFlowCompleted, addSignupParams = true)
                                onPinValidationFinished(true)
                            } else {
                                showErrorDialog(
                                    errormessage ?: getString(R.string.general_error),
                                    type = DialogTypeEnum.DUPLICATE_USER
                                )
                                // On a failed signup the callback is parked rather than called.
                                // The DUPLICATE_USER branch of dialogButtonClicked invokes it.
                                this.onPinValidationFinished = onPinValidationFinished
                            }
                        }
                    }
                } else {
                    // On a mismatch the callback is parked and the sheet waits. The ALERT button
                    // of the PIN error dialog later answers it with false.
                    this.onPinValidationFinished = onPinValidationFinished
                    showErrorDialog(getString(R.string.pin_error))
                }
            }
            PinEnum.ENTER_PIN -> {
                // Login uses the phone number stored by createAndStoreUserTemp in saveDataClicked,
                // plus this PIN as the password, and passes the server result straight back.
                userManager.dgfsUser?.password = pin
                userManager.loginUser { success, _ ->
                    onPinValidationFinished(success)
                }
            }

            else -> {
                // Any other PIN type is accepted without a check.
                onPinValidationFinished(true)
            }
        }
    }

    /**
     * Handles a PIN the sheet rejected. A mismatched repeat sends the user back to a fresh NEW_PIN
     * sheet, and every other type shows the wrong PIN or phone dialog.
     */
    override fun pinNotAccepted(
        pin: String,
        pinToCheck: String,
        pinType: PinEnum,
        onPinCallback: () -> Unit
    ) {
        if (pinType == PinEnum.REPEAT_NEW_PIN) {
            if (pin != pinToCheck) {
                // The original PIN is passed along, and the reversed animations slide the new
                // sheet in from the left so it reads as going back.
                val pinReference = BottomSheetPin.newInstance(PinEnum.NEW_PIN, null, pin)
                Handler().postDelayed({
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_left,
                            R.anim.exit_right,
                            R.anim.pop_enter,
                            R.anim.pop_exit
                        )
                        .addToBackStack(null)
                        .add(
                            R.id.onboarding_pin_frame,
                            pinReference,
                            ""
                        )
                        .commit()
                }, 100)
            }
        } else {
            // The sheet's callback is held until the user closes the error dialog, where the ALERT
            // branch of dialogButtonClicked runs it once.
            this.onPinCallback = onPinCallback
            showErrorDialog(getString(R.string.wrong_pin_or_phone_error))
        }
    }

    /**
     * Adds an alert bottom sheet on top of onboarding_pin_frame with a back stack entry, so one
     * back press or popBackStack removes it. Called with no arguments, it shows the phone number
     * error as an ALERT.
     */
    fun showErrorDialog(
        text: String = getString(R.string.phone_error),
        type: DialogTypeEnum = DialogTypeEnum.ALERT
    ) {
        val bottomSheetDialog =
            BottomSheetDialog.newInstance(
                getString(R.string.alert_dialog_title),
                text, type
            )
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
            .addToBackStack(null)
            .add(R.id.onboarding_pin_frame, bottomSheetDialog, "")
            .commit()
    }

    /**
     * Validates and acts on the fields of the LOGIN, SIGNUP or CARD_DETAILS input dialog. It
     * always answers the dialog through onCallbackAfterSaveDataClicked with a field index to flag
     * (-1 for none) and a success flag.
     */
    override fun saveDataClicked(
        selectedValues: ArrayList<InputField>,
        inputDialogType: InputDialogTypeEnum,
        onCallbackAfterSaveDataClicked: (Int, Boolean) -> Unit
    ) {
        val prefs = DataPreferences(App.context)
        val phoneNo = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.PHONE_NUMBER }?.dataText
        // The frame is shown before validation because every branch may add an error dialog or a
        // PIN sheet into it.
        binding.onboardingPinFrame.visibility = View.VISIBLE
        when (inputDialogType) {
            InputDialogTypeEnum.LOGIN -> {
                // A login phone number must be exactly 8 characters. For example "12345678"
                // passes, while "1234567" or an empty field shows the phone error.
                if (phoneNo.isNullOrBlank() || phoneNo.isBlank() || phoneNo.length != 8) {
                    onCallbackAfterSaveDataClicked(-1, false)
                    showErrorDialog()
                } else {
                    // The dialog is told -1 and false, so no field is flagged, and the flow then
                    // moves on to PIN entry for this phone number.
                    onCallbackAfterSaveDataClicked(-1, false)
                    userManager.createAndStoreUserTemp(phoneNo)
                    preparePinInputPage(selectedValues = selectedValues)
                }
            }
            InputDialogTypeEnum.SIGNUP -> {
                val selectedSegment = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.SEGMENT }?.dataText
                val selectedStore = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.STORES }?.dataText
                if (phoneNo.isNullOrBlank()
                    || phoneNo.isBlank()
                    || phoneNo.length != 8
                    || selectedStore.isNullOrBlank()
                    || selectedSegment.isNullOrBlank()
                ) {
                    // Missing values are reported one at a time, in a fixed order: store, then
                    // segment, then phone. With fields [phone, segment, store] and an empty store,
                    // the dialog gets index 2.
                    if (selectedStore.isNullOrBlank()) {
                        // first() finds the STORES field, which a SIGNUP field list is expected to
                        // contain because selectedStore came from the same search.
                        onCallbackAfterSaveDataClicked(selectedValues.indexOf(selectedValues.first { it.inputDataType == InputDataTypeEnum.STORES}), false)
                    } else if (selectedSegment.isNullOrBlank()) {
                        onCallbackAfterSaveDataClicked(selectedValues.indexOf(selectedValues.first { it.inputDataType == InputDataTypeEnum.SEGMENT }), false)
                    } else if (phoneNo.isNullOrBlank() || phoneNo.isBlank() || phoneNo.length != 8){
                        // A bad phone number has no field index to flag, so it shows the general
                        // phone error dialog instead.
                        onCallbackAfterSaveDataClicked(-1, false)
                        showErrorDialog()
                    }
                } else {
                    userManager.createAndStoreUserTemp(phoneNo)
                    // Segments match by exact name. Stores match by containment, because
                    // setStore shows names with "Sample Wholesale " removed, and the full stored
                    // name still contains that shortened text.
                    userManager.dgfsUser?.segment = storeManager.segmentList?.firstOrNull {
                        it.name == selectedSegment
                    }
                    userManager.dgfsUser?.store = storeManager.storeList?.firstOrNull {
                        it.name.contains(selectedStore ?: "no name")
                    }
                    // The dialog is answered before the consent sheets open, so it does not stay
                    // waiting on them.
                    onCallbackAfterSaveDataClicked(-1, false)
                    TrackingManager.track(TrackEvent.signupFlowContinueClicked, addSignupParams = true)
                    // The steps run in this order: terms, then marketing, then pin.
                    // bottomSheetCallback continues the chain after each sheet.
                    // selectedValues is stored for showPinPicker, which reads the field and
                    // falls back to empty strings when it is null.
                    this.selectedValues = selectedValues
                    // Sheets whose consent is already stored in prefs are skipped, so a returning
                    // user may go straight to the PIN picker.
                    if (!prefs.termsAccepted) {
                        AcceptTermsBottomSheet.show(BottomSheetType.FIRST_ACCEPT_TERMS, true,
                            supportFragmentManager)
                    } else if (!prefs.marketingAccepted) {
                        AcceptMarketingBottomSheet.show(BottomSheetType.FIRST_ACCEPT_MARKETING, true,
                            supportFragmentManager)
                    } else {
                        showPinPicker()
                    }
                }
            }

            InputDialogTypeEnum.CARD_DETAILS -> {
                val memberNumber = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.CARD_NUMBER }?.dataText
                val cardName = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.CARD_NAME }?.dataText
                // A card number needs at least 4 characters and the card name must not be blank,
                // and each failure shows its own error dialog.
                if (memberNumber.isNullOrBlank() || memberNumber.length < 4) {
                    onCallbackAfterSaveDataClicked(-1, false)
                    showErrorDialog(getString(R.string.customer_no_error))
                } else if (cardName.isNullOrBlank()) {
                    onCallbackAfterSaveDataClicked(-1, false)
                    showErrorDialog(getString(R.string.customer_name_error))
                } else {
                    // addCard answers asynchronously, so the result handling runs on the UI
                    // thread. On success the card-onboarding flag is cleared before MainActivity
                    // starts.
                    userManager.memberCardManager.addCard(CustomerCard(memberNumber, cardName)) { success, _, _ ->
                        runOnUiThread {
                            if (success) {
                                onCallbackAfterSaveDataClicked(-1, true)
                                prefs.addCardOnboardingReached = false
                                startActivity(Intent(App.context, MainActivity::class.java))
                                finish()
                            } else {
                                onCallbackAfterSaveDataClicked(-1, false)
                            }
                        }
                    }

                }
            }

            else -> {}
        }
    }


    /**
     * Continues the signup consent chain that saveDataClicked starts: accepted terms lead to the
     * marketing sheet, and any marketing answer leads to the PIN picker.
     */
    override fun bottomSheetCallback(type: BottomSheetType, result: Map<String, Any>) {
        when(type) {
            BottomSheetType.FIRST_ACCEPT_TERMS -> {
                // Only a Boolean true moves the flow on. A missing or false entry stores
                // termsAccepted as false and opens nothing else, so the user stays on the terms
                // step.
                if (result["TERMS_ACCEPTED"] == true) {
                    TrackingManager.track(TrackEvent.signupFlowTermsConfirmed, addSignupParams = true)
                    DataPreferences(App.context).termsAccepted = true
                    AcceptMarketingBottomSheet.show(BottomSheetType.FIRST_ACCEPT_MARKETING, true,
                        supportFragmentManager)
                } else {
                    DataPreferences(App.context).termsAccepted = false
                }
            }
            BottomSheetType.FIRST_ACCEPT_MARKETING -> {
                // The result is expected to hold MARKETING_ACCEPTED as a Boolean, and the cast
                // fails otherwise. Declining still stores the answer and continues to the PIN.
                val accepted = result["MARKETING_ACCEPTED"] as Boolean
                if (accepted) {
                    TrackingManager.track(TrackEvent.signupFlowMarketingConfirmed, addSignupParams = true)
                }
                DataPreferences(App.context).marketingAccepted = accepted
                showPinPicker()
            }
            else -> {}
        }
    }

    /**
     * Lets the full-screen sheets place their transactions on this activity's fragment manager.
     */
    override fun getParentFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * Lets the sheets check the host lifecycle state before acting.
     */
    override fun getParentLifecycleState(): Lifecycle.State {
        return lifecycle.currentState
    }

    /**
     * Opens the first NEW_PIN sheet for signup, with a CustomerCard built from the phone and
     * card-name fields saved in selectedValues. Either value falls back to an empty string when
     * its field is absent.
     */
    private fun showPinPicker() {
        val phoneNo = selectedValues?.firstOrNull { it.inputDataType == InputDataTypeEnum.PHONE_NUMBER }?.dataText ?: ""
        val cardName = selectedValues?.firstOrNull { it.inputDataType == InputDataTypeEnum.CARD_NAME }?.dataText ?: ""
        val pinReference = BottomSheetPin.newInstance(PinEnum.NEW_PIN, CustomerCard(phoneNo, cardName))
        // A 100 ms delay lets the input dialog finish its own transition before the PIN sheet is
        // added above it.
        Handler().postDelayed({
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.enter_left,
                    R.anim.exit_right
                )
                .addToBackStack(null)
                .add(
                    R.id.onboarding_pin_frame,
                    pinReference,
                    ""
                )
                .commit()
        }, 100)
    }

    /**
     * Opens the ENTER_PIN sheet for login, carrying the phone number as the card number.
     * enableView = true is needed when the frame may have been hidden, as after the duplicate-user
     * dialog.
     */
    private fun preparePinInputPage(enableView: Boolean = false, selectedValues: ArrayList<InputField>? = null) {
        if (enableView) {
            binding.onboardingPinFrame.visibility = View.VISIBLE
        }
        val phoneNo = selectedValues?.firstOrNull { it.inputDataType == InputDataTypeEnum.PHONE_NUMBER }?.dataText ?: ""
        val pinReference = BottomSheetPin.newInstance(PinEnum.ENTER_PIN, CustomerCard(phoneNo, ""))
        Handler().postDelayed({
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.enter_left,
                    R.anim.exit_right
                )
                .addToBackStack(null)
                .add(
                    R.id.onboarding_pin_frame,
                    pinReference,
                    ""
                )
                .commit()
        }, 100)
    }

    /**
     * Restores the screen after an input dialog is cancelled. Login and signup hide the frame
     * again to reveal the intro, and the card dialogs reset the navigation bar colour.
     */
    override fun cancelInputDialogClicked(inputType: InputDialogTypeEnum) {
        when (inputType) {
            InputDialogTypeEnum.LOGIN -> {
                binding.onboardingPinFrame.visibility = View.GONE
            }
            InputDialogTypeEnum.SIGNUP -> {
                binding.onboardingPinFrame.visibility = View.GONE
            }
            InputDialogTypeEnum.ADD_CARD, InputDialogTypeEnum.ADD_OR_EDIT_CARD, InputDialogTypeEnum.CARD_DETAILS -> {
                window?.navigationBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
            }
            else -> {}
        }
    }

    /**
     * Routes a tap on a signup picker field to the store or segment picker and keeps onDataChange,
     * so the chosen value can be written back into that field.
     */
    override fun inputItemClicked(inputData: InputField, onDataChange: (String) -> Unit) {
        onSegmentOrStoreSelectionChange = onDataChange
        when (inputData.inputDataType) {
            InputDataTypeEnum.STORES -> {
                openStoreSelection()
            }
            InputDataTypeEnum.SEGMENT -> {
                openSegmentSelection()
            }
            else -> {}
        }
    }

    /**
     * Opens the store picker after hiding the pager buttons. With location permission the list is
     * sorted by distance first, and without it a picker opens that can still ask for location.
     */
    private fun openStoreSelection() {
        binding.onboardingPinFrame.visibility = View.VISIBLE
        toggleButtonVisibility(View.GONE)
        if (locationManager.checkPermission(this)) {
            calculateThreeNearestStoresAndNavigate(storeManager.storeList)
        } else {
            // Passing currentStoreIndex makes the picker open on the last chosen store, or on none
            // when it is -1.
            val bottomSheetPickerReference = BottomSheetFullscreenPicker.newInstance(
                BottomSheetParameterType.STORE_NO_LOCATION,
                getString(R.string.title_choose_stores),
                currentStoreIndex
            )
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.enter_left,
                    R.anim.exit_right
                )
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, bottomSheetPickerReference, "")
                .commit()
        }
    }

    /**
     * Opens the segment picker only when segments are loaded. Nothing is opened for a null or
     * empty list.
     */
    private fun openSegmentSelection() {
        binding.onboardingPinFrame.visibility = View.VISIBLE
        toggleButtonVisibility(View.GONE)

        if (!storeManager.segmentList.isNullOrEmpty()) {
            val bottomSheetPickerReference = BottomSheetFullscreenPicker.newInstance(
                BottomSheetParameterType.SEGMENT,
                getString(R.string.title_choose_segment),
                currentSegmentIndex
            )
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.enter_left,
                    R.anim.exit_right
                )
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, bottomSheetPickerReference, "")
                .commit()
        }
    }

    /**
     * Reacts to a button in the alert sheets, using the dialog type to choose which flow
     * continues.
     */
    override fun dialogButtonClicked(index: Int, dialogTypeEnum: DialogTypeEnum) {
        val prefs = DataPreferences(App.context)
        when (dialogTypeEnum) {
            DialogTypeEnum.ALERT -> {
                // Answers a callback parked by a failed PIN check with false, and clears it so a
                // later alert cannot answer it again.
                if (onPinValidationFinished != null) {
                    onPinValidationFinished!!(false)
                    onPinValidationFinished = null
                }
                // Lets the PIN sheet continue after a wrong PIN or phone error. It runs once and
                // is then cleared.
                if (onPinCallback != null) {
                    onPinCallback!!()
                    onPinCallback = null
                }
            }
            DialogTypeEnum.USER_NOT_FOUND -> {
                // Pops twice to remove both this dialog and the sheet below it. The second pop
                // waits 100 ms for the first one to finish.
                supportFragmentManager.popBackStack()
                handler.postDelayed({
                    supportFragmentManager.popBackStack()
                }, 100)
                if (index == BottomSheetDialog.BUTTON_CANCEL) {
                    // Signup
                    handler.postDelayed({
                        openSignupDialog()
                    }, 500)
                }
            }
            DialogTypeEnum.DUPLICATE_USER -> {
                // The parked signup callback is answered with false first, so the repeat PIN sheet
                // is not left waiting.
                if (onPinValidationFinished != null) {
                    onPinValidationFinished!!(false)
                    onPinValidationFinished = null
                }
                // The two pops remove the error dialog and the PIN sheet beneath it.
                supportFragmentManager.popBackStack()
                supportFragmentManager.popBackStack()
                if (index == BottomSheetDialog.BUTTON_OK) {
                    // Login
                    createProfileReference?.dismissDialog(0)
                    // The OK button switches to login. The phone field is rebuilt from the stored
                    // username minus its first two characters, so "4512345678" becomes "12345678",
                    // the 8 digits the login check expects.
                    handler.postDelayed({
                        val phoneNo = userManager.dgfsUser?.username ?: ""
                        val inputField = InputField(
                            0,
                            "",
                            phoneNo.substring(2, phoneNo.length),
                            "",
                            InputFieldTypeEnum.EDIT_FIELD,
                            InputDataTypeEnum.PHONE_NUMBER,
                            true
                        )
                        preparePinInputPage(enableView = true, selectedValues = arrayListOf(inputField))
                    }, 100)
                }
            }
            else -> {
                // Buttons of any other dialog type clear the stored terms acceptance, so the terms
                // sheet is shown again on the next signup.
                prefs.termsAccepted = false
            }
        }
    }

    /**
     * Opens the login input dialog by replacing the frame content without a back stack entry.
     * pinAcceptedReached is cleared so back works again until a PIN is accepted.
     */
    private fun openLoginDialog() {
        pinAcceptedReached = false
        binding.onboardingPinFrame.visibility = View.VISIBLE
        TrackingManager.trackScreen(ScreenTracking.signIn)
        val bottomSheetInputDialogFragment =
            BottomSheetInputDialog.newInstance(InputDialogTypeEnum.LOGIN)
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
            .replace(R.id.onboarding_pin_frame, bottomSheetInputDialogFragment, "")
            .commit()
    }

    /**
     * Sorts all stores by distance from the last known location and shows them. A null store list
     * means data was never loaded, so the app restarts at SplashActivity.
     */
    fun calculateThreeNearestStoresAndNavigate(storeList: List<Store>?) {
        if (storeList != null) {
            locationManager.getLastLocation {
                // The location callback may not run on the main thread, so all view and fragment
                // work is moved onto it.
                runOnUiThread {
                    if (it != null) {
                        val onDialogChangeFunctionCall = onChangeDialog
                        val storesWithDistances =
                            CalculateDistances.betweenLocationAndStoresAsc(storeList, it)
                        // The sorted list is stored on storeManager for the STORE picker to read,
                        // and the STORE picker is only shown after this assignment.
                        storeManager.storeDistances = storesWithDistances
                        // If pickerLoaded parked a switcher, the open no-location picker changes
                        // to the sorted STORE view in place instead of stacking a second picker.
                        // The switcher is cleared after one use.
                        if (onDialogChangeFunctionCall != null) {
                            onDialogChangeFunctionCall(BottomSheetParameterType.STORE)
                            this.onChangeDialog = null
                        } else {
                            val bottomSheetPickerReference = BottomSheetFullscreenPicker.newInstance(
                                BottomSheetParameterType.STORE,
                                getString(R.string.title_choose_stores),
                                currentStoreIndex
                            )
                            supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.enter_right,
                                    R.anim.exit_left,
                                    R.anim.enter_left,
                                    R.anim.exit_right
                                )
                                .addToBackStack(null)
                                .add(R.id.onboarding_pin_frame, bottomSheetPickerReference, "")
                                .commit()
                        }
                    } else {
                        // Without a location fix the user is told, and a picker variant for the
                        // case where permission was granted but no location was found opens
                        // without a back stack entry.
                        Toast.makeText(App.context, R.string.no_location_error, Toast.LENGTH_LONG).show()
                        val bottomSheetPickerReference = BottomSheetFullscreenPicker.newInstance(
                            BottomSheetParameterType.STORE_NO_LOCATION_WITH_PERMISSION,
                            getString(R.string.title_choose_stores),
                            currentStoreIndex
                        )
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit
                            )
                            .add(R.id.onboarding_pin_frame, bottomSheetPickerReference, "")
                            .commit()
                    }
                }
            }
        } else {
            startActivity(Intent(App.context, SplashActivity::class.java))
            finish()
        }
    }

    /**
     * Passes the result to locationManager first. For request code 2 it brings back the picker
     * layout and, when permission was granted, continues to the sorted store picker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            binding.onboardingPinFrame.visibility = View.VISIBLE
            toggleButtonVisibility(View.GONE)
            // An interrupted permission request delivers no results
            if (grantResults.isNotEmpty() && grantResults[0] > -1) {
                prefs.isLocationAskedBefore = true
                calculateThreeNearestStoresAndNavigate(storeManager.storeList)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Stores the chosen store. The field shows the name without the "Sample Wholesale " prefix,
     * and both tracking events get the full name.
     */
    fun setStore(selectedValue: String, currentIndex: Int) {
        onSegmentOrStoreSelectionChange(selectedValue.replace("Sample Wholesale ", ""))
        currentStoreIndex = currentIndex
        storeSelected = true
        TrackingManager.track(
            TrackEvent.profileStoreSelected, arrayOf(TrackParam.storeName to selectedValue), ScreenTracking.signUp
        )
        TrackingManager.track(
            TrackEvent.signupFlowStoreSelected, *arrayOf(TrackParam.storeName to selectedValue), addSignupParams = true
        )
        toggleButtonVisibility(View.VISIBLE)
    }

    /**
     * Tracks that a phone number was entered when the phone field of the signup dialog loses
     * focus. Other dialogs and fields are ignored.
     */
    override fun inputItemLoseFocus(inputDialog: InputDialog, inputField: InputField, view: EditText) {
        if (inputDialog.inputType == InputDialogTypeEnum.SIGNUP && inputField.inputDataType == InputDataTypeEnum.PHONE_NUMBER) {
            TrackingManager.track(TrackEvent.signupFlowPhoneEntered, addSignupParams = true)
        }
    }

    /**
     * Receives the first picked value and index from the full-screen picker. The three store
     * variants all go through setStore, and a segment updates the field and currentSegmentIndex.
     */
    override fun itemSelected(
        paramType: BottomSheetParameterType?,
        selectedValues: List<String>,
        index: List<Int>,
        shouldPop: Boolean
    ) {
        if (selectedValues.isNotEmpty() || index.isNotEmpty()) {
            val value = selectedValues[0]
            val selectedIndex = index[0]
            when (paramType) {
                BottomSheetParameterType.STORE, BottomSheetParameterType.STORE_NO_LOCATION_WITH_PERMISSION, BottomSheetParameterType.STORE_NO_LOCATION -> {
                    setStore(value, selectedIndex)
                }
                BottomSheetParameterType.SEGMENT -> {
                    // The segment update is posted to the UI thread because it writes into the
                    // input dialog's field through onSegmentOrStoreSelectionChange.
                    runOnUiThread {
                        onSegmentOrStoreSelectionChange(value)
                        currentSegmentIndex = selectedIndex
                        segmentSelected = true
                        TrackingManager.track(TrackEvent.profileSegmentSelected, arrayOf(TrackParam.segmentName to value), ScreenTracking.signUp)
                        TrackingManager.track(TrackEvent.signupFlowSegmentSelected, *arrayOf(TrackParam.segmentName to value), addSignupParams = true)

                        toggleButtonVisibility(View.VISIBLE)
                    }
                }
                else -> {}
            }
            // The pager buttons come back for any non-empty selection, including parameter types
            // that hit the empty else branch.
            toggleButtonVisibility(View.VISIBLE)
        }
    }

    /**
     * Called when a picker opens. Only the no-location store picker reacts: it switches to STORE
     * at once when getLocationIfPermitted returns true, and otherwise parks the switcher for
     * calculateThreeNearestStoresAndNavigate.
     */
    override fun pickerLoaded(
        paramType: BottomSheetParameterType,
        onChangeDialog: (BottomSheetParameterType) -> Unit
    ) {
        if (paramType == BottomSheetParameterType.STORE_NO_LOCATION) {
            if (locationManager.getLocationIfPermitted(this)) {
                onChangeDialog(BottomSheetParameterType.STORE)
            } else {
                this.onChangeDialog = onChangeDialog
            }
        }
    }

    /**
     * Handles a scanned barcode returned under request 688. A non-blank raw value becomes a
     * CustomerCard, and the PIN sheet replaces the frame content: ENTER_PIN for a known card,
     * NEW_PIN otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 688 && resultCode == Activity.RESULT_OK) {
            val barcode = data?.getParcelableExtra<Barcode>("barcode")
            val cardName = data?.extras?.getString("cardName") ?: ""
            val rawVal = barcode?.rawValue
            if (!rawVal.isNullOrBlank()) {
                // The intro controls are hidden so only the PIN sheet and the next button layout
                // stay visible.
                binding.onboardingQuestionLayout.visibility = View.GONE
                binding.onboardingContinueLayout.visibility = View.GONE
                binding.onboardingNextButtonLayout.visibility = View.VISIBLE
                binding.onboardingPinFrame.visibility = View.VISIBLE
                binding.tabDots.visibility = View.GONE
                val card = CustomerCard(rawVal, cardName)

                if (customerCardManager.doesCardExist(card)) {
                    val pinReference = BottomSheetPin.newInstance(PinEnum.ENTER_PIN, card)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.onboarding_pin_frame, pinReference, "")
                        .commit()
                } else {
                    val pinReference = BottomSheetPin.newInstance(PinEnum.NEW_PIN)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.onboarding_pin_frame, pinReference, "")
                        .commit()
                }
            }
        }
    }

    /**
     * Back never falls through to super here. After a PIN was accepted, or on anything but a new
     * install, it only shows a long toast asking the user to finish onboarding; otherwise it sets
     * BACK on the shared input view model.
     */
    override fun onBackPressed() {
        val versionManager = VersionManager(userManager)
        val newInstall = versionManager.isNewInstall()
        if (pinAcceptedReached || !newInstall) {
            Toast.makeText(
                App.context,
                "Venligst afslut onboardingflowet før du afslutter appen.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            inputDialogViewModel.actionObservable.set(ActionPressedEnum.BACK)
        }
    }

    /**
     * Sets up injection, the shared input view model and the layout. It then resumes at card
     * adding when isAddCardReached is true, or builds the intro pager otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingManager.setCurrentActivity(this)
        // Injection must run before anything reads storeManager, viewModelBackstack or
        // customerCardManager.
        DaggerAuthenticationComponent.builder().coreComponent(App.coreComponent).build().inject(this)
        locationManager = LocationManager(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val item = ViewModelBackstackItem(
            UUID.randomUUID().toString(),
            BottomSheetInputViewModel(),
            true
        )

        // An existing BottomSheetInputViewModel on the backstack is reused, so the input dialogs
        // and onBackPressed share one instance. A new item is only added when none exists.
        val existingViewModel = viewModelBackstack.viewModelBackstack.firstOrNull {
            it.viewModel is BottomSheetInputViewModel
        }?.viewModel as? BottomSheetInputViewModel
        if (existingViewModel == null) {
            viewModelBackstack.viewModelBackstack.add(item)
        }

        this.inputDialogViewModel = existingViewModel ?: item.viewModel as BottomSheetInputViewModel
        StatusBar.makeTransparent(this, binding)
        val versionManager = VersionManager(userManager)
        val isNewInstall = versionManager.isAddCardReached()
        // This branch skips the intro and opens CustomerCardAddFragment at once, so the pager
        // adapter is never created here.
        if (isNewInstall) {
            binding.onboardingPinFrame.visibility = View.VISIBLE
            val addMemberCardReference = CustomerCardAddFragment.newInstance(null, true)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, addMemberCardReference, "")
                .commit()
        } else {
            binding.onboardingQuestionLayout.visibility = View.GONE
            binding.onboardingContinueLayout.visibility = View.GONE
            binding.onboardingNextButtonLayout.visibility = View.VISIBLE
            binding.onboardingBackButton.visibility = View.GONE
            binding.backArrow.visibility = View.GONE
            binding.tabDots.visibility = View.VISIBLE
            binding.onboardingPinFrame.visibility = View.GONE
            binding.onboardingVideoView.setOnPreparedListener {
                it.isLooping = true
            }
            val path = "android.resource://" + packageName + "/" + R.raw.onboarding_video
            binding.onboardingVideoView.setVideoURI(Uri.parse(path))
            binding.tabDots.setupWithViewPager(binding.pager, true)

            // A new install without dynamic-link card data gets 3 intro pages, and every other
            // case gets 2. With 3 pages, reaching page index 2 triggers the animated question
            // reveal in onClickPager.
            val amountOfFragments = if (versionManager.isNewInstall()) {
                prefs.dynamicLinkCardData.run {
                    if (this.isNullOrBlank()) {
                        3
                    } else {
                        2
                    }
                }
            } else {
                2
            }
            val mViewPager = binding.pager
            mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, amountOfFragments)
            mViewPager.adapter = mSectionsPagerAdapter

            // When the first steps are skipped, the question layout appears at once through
            // onClickPager(true).
            if (prefs.skipFirstOnBoardingSteps) {
                onClickPager(true)
            }

            mViewPager.setOnPageChangeListener(object :
                androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Each page change updates currentItem before onClickPager lays out the controls
                // for that page.
                override fun onPageSelected(position: Int) {
                    currentItem = position
                    onClickPager()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // A click listener makes the layout clickable, so taps on it are consumed and do not
            // reach views behind it.
            binding.onboardingContinueLayout.setOnClickListener {
                // NOP overwrite
            }
            binding.onboardingContinueButton.setOnClickListener {
                // MainActivity starts once doesNewGameExist answers. The answer itself is not
                // used, and the callback is moved to the UI thread.
                GameManager.doesNewGameExist {
                    runOnUiThread {
                        startActivity(Intent(App.context, MainActivity::class.java))
                        finish()
                    }
                }
            }
            binding.onboardingYesButton.setOnClickListener {
                TrackingManager.track(TrackEvent.signupFlowFrontpageCtaClicked, addSignupParams = true)
                binding.onboardingPinFrame.visibility = View.VISIBLE
                openSignupDialog()
            }
            binding.onboardingNoButton.setOnClickListener {
                openLoginDialog()
            }
            binding.onboardingBackButton.setOnClickListener {
                // Only currentItem and the pager are changed here; onPageSelected then runs
                // onClickPager for the new page.
                currentItem--
                binding.pager.currentItem = currentItem
            }
            binding.onboardingNextButton.setOnClickListener {
                // Pressing next past the last page opens signup instead of paging. With 2 pages
                // and currentItem 1, it becomes 2, which is more than count - 1 = 1, so signup
                // opens.
                currentItem++
                if (currentItem > mSectionsPagerAdapter.count - 1) {
                    openSignupDialog()
                } else {
                    binding.pager.currentItem = currentItem
                }
            }
        }
    }

    /**
     * Lays out the bottom controls for the current page and then shrinks the pager to 168 dp. The
     * animated question reveal runs when skipIntro is true, or on page index 2 when the adapter
     * has exactly 3 pages.
     */
    fun onClickPager(skipIntro: Boolean = false) {
        if (!skipIntro && (currentItem != 2 || mSectionsPagerAdapter.numberOfPages != 3)) {
            // Within this branch, index 2 is only reached when the adapter does not have 3 pages.
            // The question layout then appears without animation.
            if (currentItem == 2) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.onboardingQuestionLayout.visibility = View.VISIBLE
                binding.onboardingContinueLayout.visibility = View.GONE
                binding.onboardingNextButtonLayout.visibility = View.GONE
                binding.tabDots.visibility = View.INVISIBLE
                binding.onboardingPinFrame.visibility = View.GONE
            } else if (currentItem == 1) {
                binding.bottomLayout.visibility = View.VISIBLE
                // Page 1 shows the back button and arrow with a 200 ms fade-in. The 100 ms delay
                // lets the page change settle first.
                Handler().postDelayed({
                    binding.onboardingQuestionLayout.visibility = View.GONE
                    binding.onboardingContinueLayout.visibility = View.GONE
                    binding.onboardingNextButtonLayout.visibility = View.VISIBLE
                    binding.onboardingBackButton.alpha = 0f
                    binding.onboardingBackButton.animate().alpha(1f).setDuration(200).start()
                    binding.onboardingBackButton.visibility = View.VISIBLE
                    binding.backArrow.alpha = 0f
                    binding.backArrow.animate().alpha(1f).setDuration(200).start()
                    binding.backArrow.visibility = View.VISIBLE
                    binding.tabDots.visibility = View.VISIBLE
                    binding.onboardingPinFrame.visibility = View.GONE
                }, 100)
            } else {
                // Page 0, and any other index, shows only the next button and the page dots.
                binding.bottomLayout.visibility = View.VISIBLE
                binding.onboardingQuestionLayout.visibility = View.GONE
                binding.onboardingContinueLayout.visibility = View.GONE
                binding.onboardingBackButton.visibility = View.GONE
                binding.backArrow.visibility = View.GONE
                binding.onboardingNextButtonLayout.visibility = View.VISIBLE
                binding.tabDots.visibility = View.VISIBLE
                binding.onboardingPinFrame.visibility = View.GONE
            }
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            // Reveals the yes and no buttons sliding in from 100 dp on either side, while the back
            // and next buttons slide 70 dp toward each other and stretch to 1.8 times their width.
            Handler().postDelayed({
                binding.tabDots.animate().alpha(0f).setDuration(100).start()
                binding.onboardingQuestionLayout.alpha = 0f
                binding.onboardingQuestionLayout.visibility = View.VISIBLE
                binding.onboardingQuestionLayout.animate().setDuration(250).alpha(1f).start()
                binding.onboardingNoButton.translationX = (-100f).toPx()
                binding.onboardingNoButton.animate()
                    .translationX(0f)
                    .setDuration(300)
                    .start()
                binding.onboardingYesButton.translationX = 100f.toPx()
                binding.onboardingYesButton.animate().translationX(0f).setDuration(300).start()
                binding.nextArrow.animate().alpha(0f).setDuration(0).start()
                binding.backArrow.animate().alpha(0f).setDuration(0).start()
                binding.onboardingBackButton.animate().translationX(70f.toPx()).withEndAction {
                    binding.onboardingBackButton.background =
                        ContextCompat.getDrawable(App.context, R.drawable.button_black_background_temp)
                }.setDuration(300).start()
                binding.onboardingNextButton.animate().translationX((-70f).toPx())
                    .withEndAction {
                        binding.onboardingNextButton.background =
                            ContextCompat.getDrawable(App.context, R.drawable.button_black_background_temp)
                    }.setDuration(300).start()

                binding.onboardingBackButton.animate().scaleX(1.8f).setDuration(300).start()
                // When the stretch ends, the next and back buttons are hidden and reset to their
                // normal scale, position, alpha and round backgrounds, so paging back later shows
                // them in their usual form.
                binding.onboardingNextButton.animate().scaleX(1.8f).withEndAction {
                    binding.onboardingContinueLayout.visibility = View.GONE
                    binding.onboardingNextButtonLayout.visibility = View.GONE
                    binding.tabDots.visibility = View.INVISIBLE
                    binding.onboardingPinFrame.visibility = View.GONE

                    binding.onboardingNextButton.animate().scaleX(1f).translationX(0f).setDuration(0)
                        .start()
                    binding.onboardingBackButton.animate().scaleX(1f).translationX(0f).setDuration(0)
                        .start()
                    binding.nextArrow.alpha = 1f
                    binding.backArrow.alpha = 1f
                    binding.onboardingNextButton.background = ContextCompat.getDrawable(
                        App.context,
                        R.drawable.round_shape_black
                    )
                    binding.onboardingBackButton.background =
                        ContextCompat.getDrawable(App.context, R.drawable.round_shape_white)
                    binding.tabDots.alpha = 1f
                }.setDuration(300).start()

            }, 100)
        }

        // Animates the pager height from its measured value to 168 dp over 500 ms by writing each
        // step into its layout params.
        ValueAnimator.ofInt(binding.pager.measuredHeight, 168.toPx()).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.pager.layoutParams = binding.pager.layoutParams.also { layoutParams ->
                    layoutParams.height = value
                }
            }
            duration = 500
        }.start()
    }

    /**
     * Opens the signup input dialog with the store and segment fields prefilled from the stored
     * legacy store and segment. It first clears the picker indexes and pinAcceptedReached.
     */
    fun openSignupDialog() {
        currentSegmentIndex = -1
        currentStoreIndex = -1
        pinAcceptedReached = false
        binding.onboardingPinFrame.visibility = View.VISIBLE
        val storeManager = storeManager
        val currentSegment = storeManager.getCurrentLegacySegment()
        val currentStore = storeManager.getCurrentLegacyStore()
        // Field list: if either legacy value is missing, a SIGNUP field list is only built when
        // dynamic-link card data exists. A null list is passed to newInstance.
        val inputFields = if (currentSegment == null || currentStore == null) {
            if (!prefs.dynamicLinkCardData.isNullOrBlank()) {
                BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.SIGNUP)
            } else {
                null
            }
        } else {
            BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.SIGNUP)
        }
        // The store field gets the stored name without its prefix, matching how setStore writes
        // it. For example "Sample Wholesale North" shows as "North".
        inputFields?.inputFieldList?.firstOrNull {  it.inputDataType == InputDataTypeEnum.STORES }?.dataText = currentStore?.name?.replace("Sample Wholesale ", "") ?: ""
        inputFields?.inputFieldList?.firstOrNull {  it.inputDataType == InputDataTypeEnum.SEGMENT }?.dataText = currentSegment?.name ?: ""
        // An empty cancel text is set on the signup field list.
        inputFields?.cancelButtonText = ""
        this.createProfileReference = BottomSheetInputDialog.newInstance(
            InputDialogTypeEnum.SIGNUP,
            inputFields
        )
        TrackingManager.trackScreen(ScreenTracking.signUp)
        // replace swaps out the frame content without a back stack entry, so back does not return
        // to the screen that was there before.
        createProfileReference?.let {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.onboarding_pin_frame, it, "")
                .commit()
        }
    }

    /**
     * Hides or shows the next button layout and the page dots together, for example while a picker
     * covers the screen.
     */
    private fun toggleButtonVisibility(visibility: Int) {
        binding.onboardingNextButtonLayout.visibility = visibility
        binding.tabDots.visibility = visibility
    }

    /**
     * Supplies numberOfPages intro pages. Each page gets the 1-based number position + 1, so page
     * index 0 shows section 1.
     */
    class SectionsPagerAdapter(fm: FragmentManager, var numberOfPages: Int) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Each fragment the adapter creates is appended here, and nothing removes it.
         */
        var listOfFragments = arrayListOf<Fragment>()

        override fun getItem(position: Int): Fragment {
            return OnboardingPagerFragment.newInstance(position + 1).also {
                listOfFragments.add(it)
            }
        }

        override fun getCount(): Int {
            return numberOfPages
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_onboarding, menu)
        return true
    }

    /**
     * Restarts the video on each resume. When either store list is missing, the app goes back to
     * SplashActivity so the data is loaded before any picker needs it.
     */
    override fun onResume() {
        binding.onboardingVideoView.start()
        if (storeManager.storeList == null || storeManager.segmentList == null) {
            startActivity(Intent(App.context, SplashActivity::class.java))
            finish()
        }
        window?.statusBarColor = ContextCompat.getColor(App.context, R.color.transparent)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The settings menu item is consumed without any action.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismissing the repeat PIN sheet adds a fresh NEW_PIN sheet with an empty PIN to compare, so
     * the user starts the PIN choice over.
     */
    override fun pinDialogDismissed(pinType: PinEnum) {
        if (pinType == PinEnum.REPEAT_NEW_PIN) {
            val pinReference = BottomSheetPin.newInstance(PinEnum.NEW_PIN, null, "")
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_left,
                    R.anim.exit_right,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, pinReference, "")
                .commit()
        }

    }

    /**
     * Asks the Parse cloud function resetPassword to reset the PIN for the number prefixed with
     * "45", so "12345678" is sent as "4512345678". The result is shown as an alert bottom sheet.
     */
    override fun resetPin(phone: String, pinType: PinEnum, onPinError: (Boolean) -> Unit) {
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        params["phone_number"] = "45$phone"
        ParseCloud.callFunctionInBackground<String>("resetPassword", params
        ) { _, e ->
            if (e == null) {
                displayAlertDialog(getString(R.string.profile_new_pin),
                    getString(R.string.profile_pin_reset_message)
                )
            } else {
                when (e.code) {
                    // Only script errors call onPinError(true). A "No user found" message opens
                    // the USER_NOT_FOUND dialog, whose cancel button leads to signup in
                    // dialogButtonClicked.
                    ParseException.SCRIPT_ERROR -> {
                        onPinError(true)
                        if (e.message?.contains("No user found") == true) {
                            showErrorDialog(
                                getString(R.string.user_not_exist_forgot_pin),
                                type = DialogTypeEnum.USER_NOT_FOUND
                            )
                        } else {
                            displayAlertDialog(getString(R.string.alert_dialog_title),
                                getString(R.string.profile_generic_error_message)
                            )
                        }
                    }
                    // Both session errors show the same expired-session message.
                    ParseException.OBJECT_NOT_FOUND -> {
                        showErrorDialog(getString(R.string.error_session_expired))
                    }
                    ParseException.INVALID_SESSION_TOKEN -> {
                        showErrorDialog(getString(R.string.error_session_expired))
                    }
                    else -> {
                        showErrorDialog(getString(R.string.profile_generic_error_message))
                    }
                }
            }
        }
    }

    /**
     * Like showErrorDialog, but with a caller-chosen title, and always as an ALERT, so its button
     * goes through the ALERT branch of dialogButtonClicked.
     */
    private fun displayAlertDialog(title: String, message: String) {
        val bottomSheetDialog =
                BottomSheetDialog.newInstance(
                        title,
                        message, DialogTypeEnum.ALERT
                )

        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, bottomSheetDialog, "")
                .commit()
    }

    /**
     * One intro page. Its number comes from the arguments and selects the header, text and bottom
     * margin. Only number 4 shows the store and segment selection, filled from the host's
     * storeManager.
     */
    class OnboardingPagerFragment : Fragment(), BottomSheetPicker.BottomSheetPickerListener {
        private lateinit var onboardingFragmentBinding: FragmentOnboardingBinding
        var position = -1
        private lateinit var customerCardManager: LegacyCardManager
        private val prefs = DataPreferences(App.context)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            onboardingFragmentBinding =
                FragmentOnboardingBinding.inflate(inflater, container, false)
            // A missing argument leaves the page number at -1, which matches no branch below, so
            // the page keeps its layout defaults.
            position = arguments?.getInt(ARG_ONBOARDING_FLOW_STATE) ?: -1
            // The cast ties this fragment to OnboardingActivity as its host.
            customerCardManager = (activity as OnboardingActivity).customerCardManager

            val layoutParams =
                onboardingFragmentBinding.scrollOnboardingFragment.layoutParams as ConstraintLayout.LayoutParams

            // Skipping the first steps forces every page to show the section 3 content.
            if (prefs.skipFirstOnBoardingSteps) {
                position = 3
            }

            when (position) {
                1 -> {
                    TrackingManager.trackScreen(ScreenTracking.WALKTHROUGH)
                    layoutParams.setMargins(0, 0, 0, 25.toPx())
                    onboardingFragmentBinding.onboardingHeader.text =
                        getString(R.string.onboarding_1_header)
                    onboardingFragmentBinding.onboardingText.text =
                        getString(R.string.onboarding_1_text)
                    onboardingFragmentBinding.onboardingStoreSelection.visibility = View.GONE
                    onboardingFragmentBinding.onboardingStoreLabel.visibility = View.GONE
                    onboardingFragmentBinding.onboardingSegmentSelection.visibility = View.GONE
                    onboardingFragmentBinding.onboardingSegmentLabel.visibility = View.GONE
                }
                2 -> {
                    layoutParams.setMargins(0, 0, 0, 25.toPx())
                    onboardingFragmentBinding.onboardingHeader.text =
                        getString(R.string.onboarding_2_header)
                    onboardingFragmentBinding.onboardingText.text =
                        getString(R.string.onboarding_2_text)
                    onboardingFragmentBinding.onboardingStoreSelection.visibility = View.GONE
                    onboardingFragmentBinding.onboardingStoreLabel.visibility = View.GONE
                    onboardingFragmentBinding.onboardingSegmentSelection.visibility = View.GONE
                    onboardingFragmentBinding.onboardingSegmentLabel.visibility = View.GONE
                }
                3 -> {
                    layoutParams.setMargins(0, 0, 0, 25.toPx())
                    onboardingFragmentBinding.onboardingHeader.text =
                        getString(R.string.onboarding_3_header)
                    onboardingFragmentBinding.onboardingText.text =
                        getString(R.string.onboarding_3_text)
                    onboardingFragmentBinding.onboardingStoreSelection.visibility = View.GONE
                    onboardingFragmentBinding.onboardingStoreLabel.visibility = View.GONE
                    onboardingFragmentBinding.onboardingSegmentSelection.visibility = View.GONE
                    onboardingFragmentBinding.onboardingSegmentLabel.visibility = View.GONE
                }
                4 -> {
                    layoutParams.setMargins(0, 0, 0, 15.toPx())
                    onboardingFragmentBinding.onboardingHeader.text =
                        getString(R.string.onboarding_4_header)
                    onboardingFragmentBinding.onboardingText.text =
                        getString(R.string.onboarding_4_text)
                    onboardingFragmentBinding.onboardingStoreSelection.visibility = View.VISIBLE
                    onboardingFragmentBinding.onboardingStoreLabel.visibility = View.VISIBLE
                    onboardingFragmentBinding.onboardingSegmentSelection.visibility = View.VISIBLE
                    onboardingFragmentBinding.onboardingSegmentLabel.visibility = View.VISIBLE
                    val storeManager = (activity as OnboardingActivity).storeManager
                    val currentStore = storeManager.getCurrentStore()
                    val currentSegment = storeManager.getCurrentSegment()
                    // Empty selections fall back to the "choose store" and "choose segment"
                    // prompts.
                    onboardingFragmentBinding.onboardingStoreSelection.text =
                        currentStore?.name ?: getString(R.string.product_offers_choose_store)
                    onboardingFragmentBinding.onboardingSegmentSelection.text =
                        currentSegment?.name ?: getString(R.string.product_offers_choose_segment)
                }
            }
            return onboardingFragmentBinding.root
        }

        override fun itemSelected(
            paramType: BottomSheetParameterType,
            value: String,
            selectedIndex: Int
        ) {
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Handles a barcode result for request 688 like the activity does, but adds the PIN
            // sheet to onboarding_selection_frame without a back stack entry.
            if (requestCode == 688 && resultCode == Activity.RESULT_OK) {
                val barcode = data?.getParcelableExtra<Barcode>("barcode")
                val cardName = data?.extras?.getString("cardName") ?: ""
                val rawVal = barcode?.rawValue
                if (!rawVal.isNullOrBlank()) {
                    val card = CustomerCard(rawVal, cardName)
                    if (customerCardManager.doesCardExist(card)
                    ) {
                        val pinReference = BottomSheetPin.newInstance(PinEnum.ENTER_PIN, card)
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.add(
                                R.id.onboarding_selection_frame,
                                pinReference,
                                ""
                            )
                            ?.commit()
                    } else {
                        val pinReference = BottomSheetPin.newInstance(PinEnum.NEW_PIN)
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.add(
                                R.id.onboarding_selection_frame,
                                pinReference,
                                ""
                            )?.commit()
                    }
                }

            }
        }

        /**
         * Brings the host's next button and page dots back when the picker closes with nothing
         * chosen.
         */
        override fun nothingSelected() {
            (activity as OnboardingActivity).toggleButtonVisibility(View.VISIBLE)
        }

        companion object {
            private const val ARG_ONBOARDING_FLOW_STATE = "onboarding_state"

            /**
             * The section number is stored in the arguments, so a page recreated by the framework
             * reads the same number again in onCreateView.
             */
            fun newInstance(sectionNumber: Int): OnboardingPagerFragment {
                return OnboardingPagerFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_ONBOARDING_FLOW_STATE, sectionNumber)
                    }
                }
            }
        }
    }

    override fun onListFragmentInteraction() {

    }

    /**
     * The card details dialog is shown with show() as a dialog, not added to onboarding_pin_frame.
     * Its save button ends in the CARD_DETAILS branch of saveDataClicked.
     */
    override fun enterCardDetails() {
        val inputDialog =
            BottomSheetInputDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS)
        inputDialog.show(supportFragmentManager, "")
    }

    override fun addCardDismissed() {

    }

    override fun dialogDismissed() {

    }

    override fun nothingSelected() {

    }
}
