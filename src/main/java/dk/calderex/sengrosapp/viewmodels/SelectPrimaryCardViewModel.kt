package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Tracks which card radio button is selected and reports select and close actions as
 * PrimaryCardEvents through LiveData. retrievePrimaryCardEventObservable must run first, because
 * it creates the LiveData and resets the selection to -1; before that, the click handlers post
 * nothing.
 */
class SelectPrimaryCardViewModel : ViewModel() {

    private var primaryCardEvents: MutableLiveData<PrimaryCardEvents>? = null
    private var activeItem: ObservableField<Int>? = null
    val isLoading: ObservableField<Boolean> = ObservableField(false)

    fun retrievePrimaryCardEventObservable(): MutableLiveData<PrimaryCardEvents> {
        // Calling this again replaces both objects, so observers of an earlier LiveData get no
        // further events.
        activeItem = ObservableField(-1)
        primaryCardEvents = MutableLiveData()
        return primaryCardEvents!!
    }

    fun getActiveItem(): ObservableField<Int>? {
        return activeItem
    }

    fun setActiveItem(activeItem: ObservableField<Int>?) {
        this.activeItem = activeItem
    }

    fun onClickRadioButton(position: Int) {
        activeItem?.set(position)
    }

    fun onClickSelectCardButton(){
        // -1 means no card has been selected
        if (activeItem?.get() != -1) {
            isLoading.set(true)
            // postValue hands the event to the main thread, so this call works from any thread.
            primaryCardEvents?.postValue(PrimaryCardEvents.CARD_SELECTED)
        }
    }

    fun onClickClose(){
        primaryCardEvents?.postValue(PrimaryCardEvents.CLOSE)
    }
}
