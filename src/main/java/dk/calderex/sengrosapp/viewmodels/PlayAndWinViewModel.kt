/*
 * Drives the play-and-win sign-up screen. A phone number is accepted only after the privacy toggle
 * is set. It is then saved with an acceptance timestamp on the current Parse installation. Only
 * after the save succeeds does the phone go into DataPreferences and the navigator open the game.
 * The offer source selection is kept in DataPreferences and bounded by storeNameList.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.parse.ParseInstallation

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.di.DaggerPlayAndWinViewModelComponent
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.preferences.DataPreferences

import java.util.Calendar

import javax.inject.Inject

class PlayAndWinViewModel(val navigator: PlayAndWinNavigator) : BaseViewModel() {

    @Inject
    lateinit var shoppingListManager: ShoppingListManager

    val viewUpdateBinding: ViewUpdateBinding? = null
    val privacyObservable = ObservableBoolean()
    @get:Bindable
    @set:Bindable
    var selectedOfferSource: Int = 0
        get() {
            if (prefs.offerListFilterSelection < storeNameList.size) {
                return prefs.offerListFilterSelection
            }
            return 0
        }
        set(value) {
            prefs.offerListFilterSelection = value
            field = value
        }

    var prefs: DataPreferences
    var storeNameList: List<String>

    init {
        val playAndWinViewModelComponent =
                DaggerPlayAndWinViewModelComponent.builder()
                        .playAndWinComponent(App.playAndWinComponent)
                        .build()
        // Injection must come before the next line, which reads shoppingListManager.context.
        // Reading it earlier would throw because the field is lateinit.
        playAndWinViewModelComponent.inject(this)
        prefs = DataPreferences(shoppingListManager.context)
        privacyObservable.set(false)
        storeNameList = arrayListOf()

    }

    /**
     * Does nothing when the phone is null or blank or privacy has not been accepted. No error is
     * reported in that case.
     */
    fun navigateToPlayGameAndSavePhoneAndConditions(phone: String?) {
        val tou = privacyObservable.get()

        if ((phone != null) && phone.isNotBlank()&& tou) {
            val installation = ParseInstallation.getCurrentInstallation()
            installation.put("phone_number", phone)
            // Stores the moment of acceptance as a date on the installation.
            installation.put("accepted_privacy_policy", Calendar.getInstance().time)
            installation.saveInBackground()
                    .continueWith { task ->
                        if (task.isFaulted) {
                            // Rethrowing leaves the chained task faulted, so onSuccess is skipped
                            // and neither prefs nor navigation change on a failed save.
                            throw task.error
                        }
                    }
                    .onSuccess {
                        prefs.gamePhoneNumber = phone
                        navigator.navigateToPlayGameFragment()
                    }
        }
    }

    fun preventClickThrough() {
    }

    /**
     * Flips the acceptance flag, which gates the sign-up check above.
     */
    fun togglePrivacy() {
        privacyObservable.set(!privacyObservable.get())
    }

    fun showLoading(show: Boolean) {
        navigator.loading(show)
    }

}
