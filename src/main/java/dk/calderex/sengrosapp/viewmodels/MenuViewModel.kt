/*
 * Maps menu positions to a label and icon, and supplies fixed names for the segment and the
 * primary card.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.lifecycle.ViewModel
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.MenuItem

class MenuViewModel: ViewModel() {

    fun getMenuItem(index: Int): MenuItem {
        // Indices 0 to 3 pick specific entries; every other index, including negatives and
        // anything above 3, yields the shopping list entry.
        return when(index) {
            0 -> MenuItem(App.context.getString(R.string.more_inspiration), R.drawable.ic_vector_inspiration_unselected)
            1 -> MenuItem(App.context.getString(R.string.more_news), R.drawable.ic_vector_nyheder)
            2 -> MenuItem(App.context.getString(R.string.more_find_shop), R.drawable.ic_vector_findbutik)
            3 -> MenuItem(App.context.getString(R.string.more_contact_us), R.drawable.ic_vector_kontakt)
            else -> MenuItem(App.context.getString(R.string.more_shoppinglist), R.drawable.ic_vector_indkoebsliste)
        }
    }
    
    /**
     * Declared nullable, but it always returns the same literal, as getPrimaryCardName does.
     */
    fun getSegmentName(): String? {
        return "Diner Transportale"
    }

    fun getPrimaryCardName(): String? {
        return "Mustache"
    }

}
