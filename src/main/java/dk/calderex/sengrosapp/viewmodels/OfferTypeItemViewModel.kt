/*
 * Backs one product group entry in a selectable list. Selecting the entry writes the group into
 * OfferMainManager's shared filter. It then notifies the optional selection listener and asks the
 * view to redraw.
 */
package dk.calderex.sengrosapp.viewmodels

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.adapters.ProductGroupSelectionListener
import dk.calderex.sengrosapp.adapters.ViewUpdater
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.managers.OfferMainManager

class OfferTypeItemViewModel(val productGroup: ProductGroup, val viewUpdater: ViewUpdater, val productGroupSelectionListener: ProductGroupSelectionListener?, val index: Int, val selectedIndex: Int) : ViewModel() {

    private var context: Context = App.context
    var selected: ObservableField<Boolean>

    init {
        // Set only once, when the item is built, by comparing its index with selectedIndex. Later
        // selections do not change it, so the list must rebuild items to move the highlight.
        selected = ObservableField(index == selectedIndex)
    }

    fun filterOffersByProductGroup(){
        // Sets the global filter first, so the listener and the redraw below already see the new
        // group.
        OfferMainManager.currentProductGroupFilter = productGroup
        productGroupSelectionListener?.typeSelected(productGroup, index)
        viewUpdater.updateView()
    }
}
