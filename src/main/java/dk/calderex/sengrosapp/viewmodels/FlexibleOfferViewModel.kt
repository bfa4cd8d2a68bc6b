/*
 * Holds a filterable offer list: the offers, the store names used as filter choices, and the
 * chosen filter index, which is stored in DataPreferences rather than only in memory. Dagger
 * injection runs in init before the preferences are built, because the preferences need the
 * injected manager's context.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.Bindable
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import javax.inject.Inject

class FlexibleOfferViewModel(offer: ProductOffer? = null) : BaseViewModel() {

    @Inject lateinit var offerManager: FlexibleOfferManager

    private var first = true
    private var offerList: List<ProductOffer> = mutableListOf()
    var storeNameList: MutableList<String> = mutableListOf()

    private var selectedOfferSource = 0
    var viewUpdateBinding: ViewUpdateBinding? = null
        private set
    var offer: ProductOffer? = offer
    var prefs: DataPreferences

    fun getOfferList() : List<ProductOffer> {
        return offerList
    }

    fun setOfferList(offerList: List<ProductOffer>) {
        this.offerList = offerList

        // The view is refreshed only once both offers and store names are present, so it is not
        // redrawn with half its data.
        if(offerList.isNotEmpty() && storeNameList.isNotEmpty()) {
            viewUpdateBinding?.updateView()
        }
    }

    @Bindable
    fun getSelectedOfferSource(): Int {
        // Falls back to index 0 when the stored index is out of range. For example, a stored 4
        // with three store names gives 0, and an empty store list always gives 0.
        return if (prefs.offerListFilterSelection < storeNameList.size)  prefs.offerListFilterSelection else 0
    }

    @Bindable
    fun setSelectedOfferSource(sourceIndex: Int) {
        prefs.offerListFilterSelection = sourceIndex
        selectedOfferSource = sourceIndex
    }

    init {
        DaggerOfferViewModelComponent
                .builder()
                .offerComponent(App.offerComponent)
                .build()
                .inject(this)

        prefs = DataPreferences(offerManager.context)
    }
}
