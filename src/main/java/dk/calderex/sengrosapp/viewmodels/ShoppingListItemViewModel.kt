/*
 * Backs one row of the shopping list: it toggles the row's bought flag, tracks and saves that
 * change, opens the quantity picker and deletes the row. Storage goes through the injected
 * shopping list manager, and screen changes go through the optional navigator using the row's
 * position. Injection runs in an init block during construction, so every action can rely on the
 * manager being set.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.ObservableField
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.ShoppingListListItem
import dk.calderex.sengrosapp.di.DaggerShoppingListViewModelComponent
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import javax.inject.Inject

class ShoppingListItemViewModel(
        val shoppingListItem: ShoppingListListItem,
        val navigator: ShoppingListNavigator?,
        val position: Int
) : BaseViewModel() {

    @Inject
    lateinit var shoppingListManager: ShoppingListManager

    /**
     * Starts from the item's current bought flag; it is null when the row has no underlying item.
     */
    val itemCompleted = ObservableField(shoppingListItem.shoppingListItem?.bought)

    init {
        // Inject dependencies through the app's shopping list component
        App.shoppingListComponent.let {
            DaggerShoppingListViewModelComponent.builder().shoppingListComponent(App.shoppingListComponent)
                    .build()
                    .inject(this)
        }
    }

    lateinit var prefs : DataPreferences

    init {
        // Throws if the app context has not been set when the row is created.
        prefs = DataPreferences(App.context!!)
    }

    fun itemClicked() {
        shoppingListItem.shoppingListItem.let {
            // Flips bought, so false becomes true and true becomes false; with no item, the safe
            // call skips the assignment and nothing changes.
            shoppingListItem.shoppingListItem?.bought = it != null && !(it.bought)
        }
        itemCompleted.set(shoppingListItem.shoppingListItem?.bought)
        // Tracks only a change to bought, not un-marking; the quantity goes through toInt() and is
        // sent as text.
        if(shoppingListItem.shoppingListItem!=null && shoppingListItem.shoppingListItem!!.bought) TrackingManager.track(TrackEvent.shoppingListItemCompleted,
                *arrayOf(Pair(TrackParam.NAME,shoppingListItem.shoppingListItem!!.name),Pair(TrackParam.category,shoppingListItem.category.displayName),Pair(TrackParam.quantity, shoppingListItem.shoppingListItem!!.quantity.toInt().toString())),
                screen = ScreenTracking.shoppingList)

        // Saves after the flag and the observable are updated, so the stored item matches what the
        // row shows.
        shoppingListItem.shoppingListItem?.let { shoppingListManager.updateShoppingList(it) }
    }

    fun changeQuantity() {
        shoppingListItem.shoppingListItem?.let {
            // Does nothing when the row has no item or when no navigator is attached.
            navigator?.showChoseQuantity(shoppingListItem = it, position = position)
        }
    }

    fun deleteShoppingListItem() {
        // A missing item is still tracked, with an empty name and the quantity text "null".
        TrackingManager.track(TrackEvent.shoppingListItemDeleted,
                *arrayOf(Pair(TrackParam.NAME,shoppingListItem.shoppingListItem?.name.orEmpty()),Pair(TrackParam.category,shoppingListItem.category.displayName),Pair(TrackParam.quantity,shoppingListItem.shoppingListItem?.quantity?.toInt().toString())))
        shoppingListItem.shoppingListItem?.let { shoppingListManager.removeItem(it) }
        // The navigator is told about the removed position even when there was no item to remove.
        navigator?.updateListItemRemoved(position)
    }
}
