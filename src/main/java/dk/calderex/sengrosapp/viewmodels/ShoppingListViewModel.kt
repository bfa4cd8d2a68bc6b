/*
 * Exposes the shopping list held by the injected manager to the screen, along with a store filter
 * index kept in preferences. During construction the manager is injected first and prefs are then
 * built from the manager's context, so both are ready before any method runs. Setting the view
 * update binding starts a fetch, and both its success and its failure hide the loading indicator.
 * Item ids, additions and deletions all go through to the manager.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.Bindable
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.ShoppingListItem
import dk.calderex.sengrosapp.data.ShoppingListListItem
import dk.calderex.sengrosapp.di.DaggerShoppingListViewModelComponent
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import javax.inject.Inject

class ShoppingListViewModel
(
        val navigator: OfferListNavigator? = null
) : BaseViewModel() {

    @Inject
    lateinit var shoppingListManager: ShoppingListManager

    var viewUpdateBinding: ViewUpdateBinding? = null
        private set

    fun setViewUpdateBindingAndUpdateData(binding: ViewUpdateBinding) {
        viewUpdateBinding = binding
        // Both outcomes of the fetch only end the loading state.
        shoppingListManager.getOfferList(object : ShoppingListManager.DataDownloadedListener {
            override fun onStoreDataDownloadedSuccesful(newOfferList: List<ShoppingListItem>) {
                showLoading(false)
            }

            override fun onDataDownloadFailed() {
                showLoading(false)
            }
        })
    }

    fun addItemToShoppingList(shoppingListItem: ShoppingListItem) {
        shoppingListManager.addItemToShoppingList(shoppingListItem)
    }

    fun getLastShoppingListItemId(): Int {
        // Gives the highest id in the raw list, or 0 when the list is null or empty; for example,
        // ids 3, 7 and 5 give 7.
        return shoppingListManager.rawShoppingList?.maxByOrNull { it.id }?.id ?: 0
    }

    fun setRawShoppingList(shoppingList: List<ShoppingListItem>) {
        shoppingListManager.rawShoppingList = shoppingList as MutableList<ShoppingListItem>
    }

    fun loadShoppingList() = shoppingListManager.loadShoppingList()


    //region view bindable variables

    lateinit var prefs: DataPreferences

    // Its size limits which stored filter index selectedOfferSource accepts.
    var storeNameList= mutableListOf<String>()

    val shoppingList: MutableList<ShoppingListListItem>
        get() = shoppingListManager.shoppingList

    val rawShoppingList: List<ShoppingListItem>?
        get() = shoppingListManager.rawShoppingList

    fun deleteEntireShoppingList(){
        shoppingListManager.removeAllItems()
    }

    @get:Bindable
    @set:Bindable
    var selectedOfferSource = 0
        get() = if (prefs.offerListFilterSelection < storeNameList.size) {
            prefs.offerListFilterSelection
        } else 0
        set(sourceIndex) {
            // Persists the choice so the getter, which reads preferences, returns it while it
            // stays within range.
            prefs.offerListFilterSelection = sourceIndex
            field = sourceIndex
        }


    init {

        // Inject dependencies through the app's shopping list component
        App.shoppingListComponent.let {
            DaggerShoppingListViewModelComponent.builder().shoppingListComponent(App.shoppingListComponent)
                    .build()
                    .inject(this)
        }

        // Depends on the injected manager, so it must come after the injection above.
        prefs = DataPreferences(shoppingListManager.context)
        
    }

    //endregion view bindable variables

    fun showLoading(show: Boolean) {
        // Does nothing when no navigator was passed in.
        navigator?.loading(show)
    }
}
