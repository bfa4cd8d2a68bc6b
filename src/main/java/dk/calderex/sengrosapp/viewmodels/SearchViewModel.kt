/*
 * Base for search screens. The text watcher filters the autocompletion options case-insensitively,
 * and once the input is longer than numberOfCharsBeforeSearchStarts it also hands the text to the
 * subclass through setFilter and setCurrentShownList. searchingObservable reports which of these
 * states the input is in. itemClicked resets that state and clears the suggestions before passing
 * the chosen text to autoCompletionItemClicked, and focus changes go to the open hooks
 * doOnFocusAquired and doOnFocusLost.
 */
package dk.calderex.sengrosapp.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.enums.OfferListSearchEnum

abstract class SearchViewModel (
    // Autocompletion model
    var allAutoCompletionOptions: MutableList<String>? = null,
    var numberOfCharsBeforeSearchStarts: Int = 0
) : BaseViewModel() {

    // Autocompletion model
    val searchingObservable: ObservableField<OfferListSearchEnum> = ObservableField(OfferListSearchEnum.NOT_INITIALIZED)
    val autocompletionList: ObservableField<MutableList<String>> = ObservableField(mutableListOf())

    @Bindable
    val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            doOnFocusAquired(view)
        } else {
            doOnFocusLost(view)
        }
    }

    @Bindable
    var searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val input = s.toString()
            val inputLength = input.length
            // start loading and do auto completion search
            if (inputLength > numberOfCharsBeforeSearchStarts) {
                // search
                setFilter(currentFilter, input)
                filterSearchList(input)
                setCurrentShownList()
                val autocompletionList = autocompletionList.get()
                // The no-results state needs options to exist; with null or empty options the
                // search still proceeds to loading.
                if (autocompletionList.isNullOrEmpty() && !allAutoCompletionOptions.isNullOrEmpty()){
                    searchingObservable.set(OfferListSearchEnum.NO_SEARCH_AUTOCOMPLETION_RESULTS)
                } else{
                    searchingObservable.set(OfferListSearchEnum.SHOULD_START_LOADING_SEARCH)
                }
            }
            // don't start loading, only do auto completion search
            else {
                filterSearchList(input)
                if (input.isEmpty()) {
                    searchingObservable.set(OfferListSearchEnum.NOT_SEARCHING)
                } else {
                    searchingObservable.set(OfferListSearchEnum.NOT_SEARCHING_BUT_WRITING)
                }
            }
        }
    }

    abstract val currentFilter : OfferFilter

    abstract fun setFilter(filter: OfferFilter, text : String)

    abstract fun setCurrentShownList()

    open fun doOnFocusAquired(view: View) {
    }

    open fun doOnFocusLost(view: View) {
    }


    abstract fun autoCompletionItemClicked(view : View, text: String)

    /**
     * Sets the current list of recommendations based on the current input
     *
     */
    fun filterSearchList(text: String) {
        if (text.isNotEmpty()) {
            // Example: options ["Milk", "Oatmilk"] and text "MIL" keep both entries. When
            // allAutoCompletionOptions is null, the list is set to null.
            autocompletionList.set(allAutoCompletionOptions?.filter { item -> item.lowercase().contains(text.lowercase()) }?.toMutableList())
        } else {
            val list = autocompletionList.get()
            // An empty or null list is left as it is.
            if (!list.isNullOrEmpty()) autocompletionList.set(mutableListOf())
        }
    }

    /**
     * Suggestions are cleared before the subclass handles the click; index is not used here.
     */
    open fun itemClicked(view: View, text: String, index: Int){
        searchingObservable.set(OfferListSearchEnum.NOT_SEARCHING)
        autocompletionList.set(mutableListOf())
        autoCompletionItemClicked(view, text)
    }

}
