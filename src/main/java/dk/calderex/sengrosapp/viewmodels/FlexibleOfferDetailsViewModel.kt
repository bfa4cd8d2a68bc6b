/*
 * Backs a flexible-offer detail screen: it lets the user add the shown offer to the shopping list,
 * change its quantity and remove it. On construction it injects the managers through a component
 * built from App.offerComponent, creates preferences from the offer manager's context and loads
 * the shopping list. The quantity lives in the observable string shoppingListAmount, and the plus
 * and minus actions change it before updating the matching unbought item or adding a new one.
 * Items are matched by offer title plus a category derived from the product group, and the
 * listener is told after adds and removals.
 */
package dk.calderex.sengrosapp.viewmodels

import android.content.res.Resources

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ShoppingListItem
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.fragments.ShoopingListAddListener
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences

import javax.inject.Inject

class FlexibleOfferDetailsViewModel(
    var offer: ProductOffer.Product? = null,
    val shoppingListListener: ShoopingListAddListener? = null
) : BaseViewModel() {

    fun close() {

    }

    @Inject
    lateinit var offerManager: FlexibleOfferManager

    @Inject
    lateinit var shoppingListManager: ShoppingListManager

    @Inject
    lateinit var storeManager: StoreManager

    var prefs: DataPreferences

    init {
        // Injection has to run before the next line, because offerManager is lateinit and reading
        // it earlier throws UninitializedPropertyAccessException.
        val component = DaggerOfferViewModelComponent.builder().offerComponent(App.offerComponent).build()
        component.inject(this)
        prefs = DataPreferences(offerManager.context)
        // Loading here fills rawShoppingList, which getShoppingItem and removeAllFromShoppingList
        // search.
        shoppingListManager.loadShoppingList()
    }

    var viewUpdateBinding: ViewUpdateBinding? = null
        private set

    var shoppingListAmount: ObservableField<String> = ObservableField("1")

    fun addToShoppingList() {

        offer?.let {
            // Prefers nameAlt unless it is null or blank, so nameAlt "" with name "dairy" yields
            // "dairy".
            val groupName = if (!it.product?.productGroup?.nameAlt.isNullOrBlank()) it.product?.productGroup?.nameAlt else it.product?.productGroup?.name
            // valueOf needs an exact constant name, so any unknown group name falls back to misc,
            // and so does a null one, through the "misc" default.
            val category = try {
                ProductGroupCategory.valueOf(groupName ?: "misc")
            } catch (ex: Exception) {
                ProductGroupCategory.misc
            }

            TrackingManager.track(TrackEvent.shoppingListItemAddedFromOffers, TrackParam.category to category.displayName,
                TrackParam.item_id to it.guid, TrackParam.item_name to (it.title ?: ""), TrackParam.NAME to (it.title ?: ""),
                TrackParam.quantity to shoppingListAmount.get().toString(), screen = ScreenTracking.shoppingList)
            // The category is stored as category.toString(), the same string getShoppingItem
            // compares against categoryId, so a later lookup finds this item; a null amount
            // becomes 1.0.
            val newItem = ShoppingListItem(
                0,
                it.title ?: "",
                0L,
                false,
                shoppingListAmount.get()?.toDouble() ?: 1.0,
                category.toString(),
                it.getValidityTo()
            )
            shoppingListManager.addItemToShoppingList(newItem)
            shoppingListListener?.itemAdded()
        }

    }

    fun updateOrAddShoppingListItem() {

        val item = getShoppingItem()
        if (item != null) {
            // A null amount sets the quantity to 0.0 here, while adding a new item defaults it to
            // 1.0.
            item.quantity = shoppingListAmount.get()?.toDouble() ?: 0.0
            shoppingListManager.updateShoppingList(item)
        } else {
            addToShoppingList()
        }

    }

    fun getShoppingItem(): ShoppingListItem? {

        offer?.let {
            val groupName = if (!it.product?.productGroup?.nameAlt.isNullOrBlank()) it.product?.productGroup?.nameAlt else it.product?.productGroup?.name
            val category = try {
                ProductGroupCategory.valueOf(groupName ?: "misc")
            } catch (ex: Exception) {
                ProductGroupCategory.misc
            }

            // Only the first unbought item whose name and categoryId both match is returned; a
            // null rawShoppingList gives null.
            return shoppingListManager.rawShoppingList?.firstOrNull { item ->
                item.name == it.title && item.categoryId == category.toString() && !item.bought
            }

        }

        return null

    }

    fun isInShoppingList() = getShoppingItem() != null

    fun removeAllFromShoppingList() {

        offer?.let {
            val groupName = if (!it.product?.productGroup?.nameAlt.isNullOrBlank()) it.product?.productGroup?.nameAlt else it.product?.productGroup?.name
            val category = try {
                ProductGroupCategory.valueOf(groupName ?: "misc")
            } catch (ex: Exception) {
                ProductGroupCategory.misc
            }

            TrackingManager.track(TrackEvent.shoppingListItemDeletedFromOffers, TrackParam.NAME to (it.title ?: ""),
                TrackParam.item_id to it.guid, TrackParam.item_name to (it.title ?: ""), TrackParam.category to category.toString(),
                TrackParam.quantity to shoppingListAmount.get().toString(), screen = ScreenTracking.offerDetails)
            // Like getShoppingItem, this skips bought items, so the first unbought matching item
            // is removed.
            val shop = shoppingListManager.rawShoppingList?.firstOrNull { item ->
                item.name == it.title && item.categoryId == category.toString() && !item.bought
            }


            if (shop != null) {
                shoppingListManager.removeItem(shop)
            }
            // The listener is notified even when no matching item was found.
            shoppingListListener?.itemsRemoved()
        }
    }

    fun addOneItem() {
        // For example, "3" becomes "4", and then the existing item is updated or a new one is
        // added.
        var amount = shoppingListAmount.get()?.toInt() ?: 1
        amount++
        shoppingListAmount.set("$amount")
        updateOrAddShoppingListItem()
    }

    fun removeOneItem() {
        var amount = shoppingListAmount.get()?.toInt() ?: 1
        // The count never goes below zero: "0" stays "0", and the item is still updated, or added,
        // with quantity 0.0.
        if (amount > 0) {
            amount--
        }
        shoppingListAmount.set("$amount")
        updateOrAddShoppingListItem()
    }

    var storeNameList: List<String> = arrayListOf()

    @get:Bindable
    @set:Bindable
    var selectedOfferSource: Int = 0
        get() {
            // The stored choice is used only while it is a valid index into storeNameList, so a
            // stored 3 with two names returns 0; the backing field is written by the setter but
            // never read here.
            if (prefs.offerListFilterSelection < storeNameList.size) {
                return prefs.offerListFilterSelection
            }
            return 0
        }
        set(sourceIndex) {
            prefs.offerListFilterSelection = sourceIndex
            field = sourceIndex
        }

    /**
     * Builds the list with the all_stores text first, then the first store's name for each product
     * that has a store list, so a store shared by several products appears several times.
     */
    private fun createOfferStoreNameList(offer: List<ProductOffer.Product>?) {

        storeNameList = arrayListOf()
        val resources: Resources? = offerManager.context.resources
        val allStores = resources?.getString(R.string.all_stores)
        val list = arrayListOf(allStores ?: "")
        offer?.let { offerList ->
            offerList.forEach { product ->

                if (product.store != null) {
                    val store = product.store?.get(0)

                    list.add(store?.name as String)
                }

            }
        }
        storeNameList = list
    }

    /**
     * Delegates directly to StoreManager for the current store's display name.
     */
    fun getFormattedCurrentStoreName() = storeManager.getFormattedStoreName()
}
