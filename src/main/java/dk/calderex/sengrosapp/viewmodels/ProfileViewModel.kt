/*
 * Drives a profile-editing screen. initData loads the phone and email of the current Parse user as
 * a baseline, and the text watchers recheck the inputs on every keystroke.
 * checkDataAndChangeSaveButtonVisibility shows the save button only when something differs from
 * that baseline and every changed field passes its check. validateAndUpdateUser repeats those
 * checks and adds an email format check and a pin match check; updateUser then sends the data
 * through UserDataManager, while the loading flag blocks repeat saves. Results reach the screen
 * through the ProfileCallBack held in callBack.
 */
package dk.calderex.sengrosapp.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import com.parse.ParseUser

import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.managers.UserDataManager

class ProfileViewModel : BaseViewModel() {

    /**
     * The screen implements this interface, and every toast, error dialog and navigation is
     * requested through it; each call is null-safe, so nothing is shown while callBack is unset.
     */
    interface ProfileCallBack {
        fun showToast()
        fun showErrorDialog(title: Int, message: Int)
        fun navigateBack()
    }

    var callBack: ProfileCallBack? = null

    // model for phone number
    val phoneObservable: ObservableField<String> = ObservableField("")
    /**
     * Baseline phone as set by initData, without its first two characters. phoneChanged compares
     * against it, and a PHONE_TAKEN error copies it back into phoneObservable.
     */
    private var currentPhone: String = ""

    // model for email
    val emailObservable: ObservableField<String> = ObservableField("")
    /**
     * Baseline email from initData; only emailChanged reads it.
     */
    private var currentEmail: String = ""

    // model for pins
    val newPinObservable: ObservableField<String> = ObservableField("")
    val repeatPinObservable: ObservableField<String> = ObservableField("")

    // loading observable
    val loadingIndicatorVisibleObservable: ObservableField<Boolean> = ObservableField(false)

    // save data button enabled
    val saveDataButtonVisibleObservable: ObservableField<Boolean> = ObservableField(false)

    val userManager = UserDataManager()

    @Bindable
    var phoneWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkDataAndChangeSaveButtonVisibility()
        }
    }

    // pin input is cut down to 4 characters
    @Bindable
    var pin1Watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val input = s.toString()
            // Input longer than four characters replaces newPinObservable with its first four,
            // e.g. "12345" becomes "1234"; the check below then reads whatever the observable
            // holds at that moment.
            if (input.length > 4) {
                newPinObservable.set(input.substring(0, 4))
            }
            checkDataAndChangeSaveButtonVisibility()
        }
    }

    // pin input is cut down to 4 characters
    @Bindable
    var pin2Watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val input = s.toString()
            if (input.length > 4) {
                repeatPinObservable.set(input.substring(0, 4))
            }
            checkDataAndChangeSaveButtonVisibility()
        }
    }

    fun initData(){
        val currentUser = ParseUser.getCurrentUser()
        // A missing user or a missing phone_number field yields "", and drop(2) on a string
        // shorter than two characters also gives "".
        var phone = currentUser?.get("phone_number")?.toString() ?: ""
        // drop the two-digit country code
        phone = phone.drop(2)
        phoneObservable.set(phone)
        currentPhone = phone
        val email = currentUser?.email ?: ""
        emailObservable.set(email)
        currentEmail = email
        newPinObservable.set("")
        repeatPinObservable.set("")
        loadingIndicatorVisibleObservable.set(false)
        saveDataButtonVisibleObservable.set(false)
    }

    fun checkDataAndChangeSaveButtonVisibility() {
        val newPin = newPinObservable.get() ?: ""
        val repeatPin = repeatPinObservable.get() ?: ""
        val newPhone = phoneObservable.get() ?: ""
        val newEmail = emailObservable.get() ?: ""
        // Example: with the phone and email unchanged, newPin "1234" and repeatPin "" count as a
        // change, but pinLengthIsValid fails, so the button stays hidden until repeatPin also has
        // four characters.
        if (phoneChanged(newPhone) || emailChanged(newEmail) || pinChanged(newPin, repeatPin)) {
            saveDataButtonVisibleObservable.set(phoneIsValid(newPhone) && emailIsValid(newEmail) && pinLengthIsValid(newPin, repeatPin))
        } else {
            // hide 'save data' button if no changes have been made
            saveDataButtonVisibleObservable.set(false)
        }
    }

    private fun phoneChanged(newPhone: String) : Boolean {
        return newPhone != currentPhone
    }

    private fun phoneIsValid(newPhone: String) : Boolean {
        // An unchanged phone passes whatever its length, so an empty baseline stays acceptable; a
        // changed phone needs exactly eight characters.
        return !phoneChanged(newPhone) || newPhone.length == 8
    }

    private fun emailChanged(newEmail: String) : Boolean {
        return newEmail != currentEmail
    }

    private fun emailIsValid(newEmail: String) : Boolean {
        // Only emptiness is checked here; the address format is checked by validateAndUpdateUser
        // at save time.
        return !emailChanged(newEmail) || newEmail.isNotEmpty()
    }

    private fun pinChanged(newPin: String, repeatPin: String) : Boolean {
        // Pins have no baseline, so any text in either pin field counts as a change.
        return newPin.isNotEmpty() || repeatPin.isNotEmpty()
    }

    private fun pinLengthIsValid(newPin: String, repeatPin: String) : Boolean {
        return !pinChanged(newPin, repeatPin) || (newPin.length == 4 && repeatPin.length == 4)
    }

    fun validateAndUpdateUser() {
        // return unless loading is known to be off
        if (loadingIndicatorVisibleObservable.get() != false) return
        // get data
        val newPin = newPinObservable.get() ?: ""
        val repeatPin = repeatPinObservable.get() ?: ""
        val newPhone = phoneObservable.get() ?: ""
        val newEmail = emailObservable.get() ?: ""
        // call update user if this is validated
        if ((phoneChanged(newPhone) || emailChanged(newEmail) || pinChanged(newPin, repeatPin)) &&
            pinLengthIsValid(newPin, repeatPin) && phoneIsValid(newPhone) && emailIsValid(newEmail)){
            // validate email
            if (!Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
                callBack?.showErrorDialog(R.string.enter_email_invalid_header ,R.string.enter_email_invalid_body)
            }
            // validate pins
            else if (newPin != repeatPin){
                callBack?.showErrorDialog(R.string.alert_dialog_title, R.string.profile_match_error_message)
            }
            else{
                updateUser()
            }
        }
    }

    fun onClickCountry(){
        callBack?.showToast()
    }

    /**
     * Loading is set first so that validateAndUpdateUser ignores further calls until one of the
     * two callbacks clears it. The phone is sent with "45" in front, e.g. "12345678" goes out as
     * "4512345678", which restores the two characters dropped in initData. The new pin is passed
     * as it is, so it is empty when no pin was entered.
     */
    private fun updateUser(){
        loadingIndicatorVisibleObservable.set(true)
        userManager.updateUser(
            "45${phoneObservable.get()}",
            emailObservable.get(),
            newPinObservable.get(),
            {
                // on success
                loadingIndicatorVisibleObservable.set(false)
                callBack?.navigateBack()
            },
            {
                // on error
                error ->
                loadingIndicatorVisibleObservable.set(false)
                callBack?.showErrorDialog(error.errorHeader, error.errorBody)
                // restore the previous phone if the phone is taken
                if (error == UserDataManager.UpdateUserError.PHONE_TAKEN){
                    phoneObservable.set(currentPhone)
                }
            }
        )
    }

}
