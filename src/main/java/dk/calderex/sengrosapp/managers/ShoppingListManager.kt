/*
 * Keeps the user's shopping list in memory, mirrors it into display rows grouped under category
 * headers, and stores it as JSON in DataPreferences. Every edit goes through assigning
 * rawShoppingList. The add, update and remove methods copy the current list, change the copy and
 * assign it. That assignment fires the setter, which rebuilds shoppingList and saves non-empty
 * lists. saveShoppingList writes the JSON and refreshes the observable empty flag, while
 * getOfferList logs in first when needed before handing off to the download step.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import android.os.Build

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.adapters.ShoppingListItemType
import dk.calderex.sengrosapp.data.ShoppingListItem
import dk.calderex.sengrosapp.data.ShoppingListListItem
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import dk.calderex.sengrosapp.preferences.DataPreferences

import java.util.Calendar

class ShoppingListManager
    constructor(
        val loginManager: AuthenticationManager,
        val client: DataSyncClient,
        val context: Context
    ) {
    private val prefs: DataPreferences = DataPreferences(App.context)
    // Display rows for the list view: a HEADER row opens each run of same-category items, followed
    // by their ITEM rows.
    var shoppingList: MutableList<ShoppingListListItem> = mutableListOf()
    // Set only in saveShoppingList; it becomes null when rawShoppingList is null.
    var shoppingListIsEmpty: ObservableField<Boolean?> = ObservableField(false)
    var rawShoppingList: List<ShoppingListItem>? = mutableListOf()
        set(offerList) {
            // A non-empty list is sorted by category display name and turned into rows; for
            // example, items in categories A, A, B give header A, item, item, header B, item. A
            // null or empty list only resets shoppingList and is not saved here, so callers must
            // call saveShoppingList themselves.
            if (!offerList.isNullOrEmpty()) {
                shoppingList.clear()
                // Enum valueOf throws IllegalArgumentException when categoryId is not a constant
                // name of ProductGroupCategory.
                val sortedShoppingList = offerList.sortedBy { ProductGroupCategory.valueOf(it.categoryId).displayName }
                var previousCategory: ProductGroupCategory? = null
                sortedShoppingList.forEach {
                    val productGroupCategory = ProductGroupCategory.valueOf(it.categoryId)
                    // A header is added whenever this item's categoryId differs from the previous
                    // item's category typeId.
                    if (previousCategory == null || previousCategory?.typeId != it.categoryId) {
                        val header = ShoppingListListItem(ShoppingListItemType.HEADER, productGroupCategory, null)
                        shoppingList.add(header)
                    }
                    val listItem = ShoppingListListItem(ShoppingListItemType.ITEM, productGroupCategory, it)
                    shoppingList.add(listItem)
                    previousCategory = productGroupCategory
                }
                field =  sortedShoppingList as MutableList<ShoppingListItem>
                saveShoppingList()
            } else {
                shoppingList = mutableListOf()
                field = offerList
            }
        }

    private
    // Month names in calendar order, with index 0 for January.
    val monthArray = arrayOf(
        "januar",
        "februar",
        "marts",
        "april",
        "maj",
        "juni",
        "juli",
        "august",
        "september",
        "oktober",
        "november",
        "december"
    )

    interface DataDownloadedListener {
        fun onDataDownloadFailed()
        fun onStoreDataDownloadedSuccesful(offerList: List<ShoppingListItem>)
    }

    // Downloads at once when already logged in; otherwise it first runs logInOrRefresh.
    fun getOfferList(
        listener: DataDownloadedListener
    ) {
        if (loginManager.loggedIn) {
            downloadOfferList(
                listener
            )
        } else {
            // The download starts only if the login reports true. A failed login request calls
            // onDataDownloadFailed on the listener.
            loginManager.logInOrRefresh(
                object : NetworkListener<Boolean> {
                    override fun networkActionOk(loggedIn: Boolean) {
                        if (loggedIn) {
                            downloadOfferList(
                                listener
                            )
                        }
                    }
                    override fun networkActionFailed(errorMessage: String?) {
                        listener.onDataDownloadFailed()

                    }
                }
            )
        }
    }

    // Offer download is not implemented; the listener is never called.
    private fun downloadOfferList(listener: DataDownloadedListener) {
    }

    fun updateShoppingList(shoppingListItem: ShoppingListItem) {
        // indexOf matches by equals and gives -1 when the item is absent. The bounds check then
        // skips the replace and the save, but the timestamp below is still written on the passed
        // item.
        val itemIndex: Int? = rawShoppingList?.indexOf(shoppingListItem)
        val newShoppingList =
            ArrayList<ShoppingListItem>((rawShoppingList?.size ?: 0) + 1)
        // Building a new list and assigning it fires the rawShoppingList setter, which rebuilds
        // the display rows.
        newShoppingList.addAll(rawShoppingList as Iterable<ShoppingListItem>)
        // This timestamp drives the 12-hour cleanup of bought items in loadShoppingList.
        shoppingListItem.updated = Calendar.getInstance().timeInMillis
        if ((itemIndex ?: 0) >= 0 && (itemIndex ?: 0) < newShoppingList.size) {
            newShoppingList[itemIndex ?: 0] = shoppingListItem
            rawShoppingList = newShoppingList
            saveShoppingList()
        }
    }

    fun addItemToShoppingList(shoppingListItem: ShoppingListItem) {
        val newShoppingList =
            ArrayList<ShoppingListItem>((rawShoppingList?.size ?: 0) + 1)
        newShoppingList.addAll(rawShoppingList as Iterable<ShoppingListItem>)
        // The item is appended at the end, but the setter re-sorts by category, so its final
        // position follows its category.
        newShoppingList.add(shoppingListItem)
        rawShoppingList = newShoppingList
        saveShoppingList()
    }

    fun saveShoppingList() {
        prefs.shoppingList = serializeShoppingList(rawShoppingList)
        shoppingListIsEmpty.set(rawShoppingList?.isEmpty())
    }

    // Removes only the first equal entry; if none matches, the unchanged copy is still assigned
    // and saved. Removing the last item leaves an empty list, which the setter does not save, so
    // the call below writes it and sets the empty flag to true.
    fun removeItem(shoppingListItem: ShoppingListItem) {
        val newShoppingList =
            ArrayList<ShoppingListItem>(rawShoppingList?.size ?: 0)
        newShoppingList.addAll(rawShoppingList as Iterable<ShoppingListItem>)
        newShoppingList.remove(shoppingListItem)
        rawShoppingList = newShoppingList
        saveShoppingList()
    }

    fun removeAllItems() {
        // An empty list takes the setter's non-saving branch, so the explicit save below is what
        // persists it.
        rawShoppingList = mutableListOf()
        saveShoppingList()
    }

    // Reads the stored JSON, drops stale bought items on API 24 and up, saves and returns the
    // list.
    fun loadShoppingList(): List<ShoppingListItem> {
        rawShoppingList = deserializeShoppingList(prefs.shoppingList)
        val now = Calendar.getInstance().timeInMillis
        val newShoppingList =
            mutableListOf<ShoppingListItem>()
        newShoppingList.addAll(rawShoppingList as Iterable<ShoppingListItem>)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Drop bought items that were last updated more than 12 hours ago
            newShoppingList.removeIf {
                // Worked case: an item updated at 1,000 ms with now at 43,201,001 gives 43,201,000
                // < now, so it is removed if bought. Items whose updated is still 0 are always
                // kept.
                it.updated + 43200000 < now
                        && it.updated != 0L
                        && it.bought
            }
            rawShoppingList = newShoppingList
        }

        // Runs on every API level, so shoppingListIsEmpty is set even where the filter is skipped.
        saveShoppingList()
        return rawShoppingList ?: mutableListOf()
    }

    // The TypeToken keeps the element type, so Gson builds ShoppingListItem objects rather than
    // maps.
    private fun deserializeShoppingList(serielizedList: String?): List<ShoppingListItem> {
        val gson = Gson()
        return gson.fromJson<List<ShoppingListItem>>(
            serielizedList, object : TypeToken<List<ShoppingListItem>>() {

            }.type
        )
    }

    // Uses the same TypeToken as deserializeShoppingList, so the output reads back in the same
    // form.
    fun serializeShoppingList(shoppingList: List<ShoppingListItem>?): String {
        val gson = Gson()
        return gson.toJson(shoppingList, object : TypeToken<List<ShoppingListItem>>() {

        }.type)
    }
}
