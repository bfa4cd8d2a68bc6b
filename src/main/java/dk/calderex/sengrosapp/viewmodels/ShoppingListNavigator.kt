/*
 * Screen callbacks for loading, choosing a quantity and removing a row at a position.
 */
package dk.calderex.sengrosapp.viewmodels

import dk.calderex.sengrosapp.data.ShoppingListItem

interface ShoppingListNavigator {

    fun loading(show: Boolean)
    fun showChoseQuantity(shoppingListItem: ShoppingListItem, position: Int)
    fun updateListItemRemoved(position: Int)
}
