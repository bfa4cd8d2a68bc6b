/*
 * Filters OfferManager's offers by a store index and hands the result to the view. The selected
 * index is kept in DataPreferences: filterOfferListForLocal saves it, and selectedOfferSource
 * reads it back, falling back to 0 when it lies outside storeNameList. Assigning offerList sorts
 * it by newest publishDate first and asks viewUpdateBinding to redraw, but only once storeNameList
 * has entries, so the store names should be filled in before filtering.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.Bindable
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.Offer
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.di.OfferComponent
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.OfferManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import javax.inject.Inject

class OfferListViewModel (val navigator: OfferListNavigator) : BaseViewModel() {

    @Inject
    lateinit var offerManager: OfferManager

    @get:Bindable
    @set:Bindable
    var selectedOfferSource: Int = 0
        get() {
            // Example: a stored 3 with three store names is out of range and reads as 0.
            if (prefs.offerListFilterSelection < storeNameList.size) {
                return prefs.offerListFilterSelection
            }
            return 0
        }
        set(sourceIndex) {
            prefs.offerListFilterSelection = sourceIndex
            // The getter reads the preference rather than this field, so the preference holds the
            // real value.
            field = sourceIndex
        }
    private var viewUpdateBinding: ViewUpdateBinding? = null

    fun getViewUpdateBinding():ViewUpdateBinding?{
        return viewUpdateBinding
    }

    private var first = true

    var offerList: List<Offer> = ArrayList()
        set(offerList) {
            // An empty result is dropped, so a filter that matches nothing keeps the previous list
            // on screen.
            if (offerList.isNotEmpty()) {
                field = offerList.sortedByDescending { it.publishDate }
                if (storeNameList.isNotEmpty()) viewUpdateBinding?.updateView()
            }
        }

    var storeNameList: List<String> = ArrayList()

    var prefs: DataPreferences

    init {
        val offerComponent: OfferComponent? = App.offerComponent
        DaggerOfferViewModelComponent.builder().offerComponent(offerComponent).build().inject(this)
        prefs = DataPreferences(offerManager.context)
    }


    fun filterOfferListForLocal(selected: Int) {
        var selectedIndexInner = selected
        // The first call ignores its argument and restores the saved selection instead.
        if (first) {
            first = false
            selectedIndexInner = prefs.offerListFilterSelection
        }
        val list = offerManager.offerList?.filter {
            // Index 0 shows every offer, and global offers always pass. Otherwise only the first
            // store's name is matched; an index outside storeNameList matches no store.
            return@filter when (it.store != null) {
                true -> (
                        selectedIndexInner == 0
                                || it.isGlobal()
                                || (selectedIndexInner < storeNameList.size
                                && storeNameList[selectedIndexInner] == it.store!![0].name))
                else -> (selectedIndexInner == 0 || it.isGlobal())
            }
        }

        // With no source list, nothing changes and the selection is not saved.
        if (list != null) {
            prefs.offerListFilterSelection = selectedIndexInner
            offerList = list
        }
    }

    fun showLoading(show: Boolean){
        navigator.loading(show)
    }
}
