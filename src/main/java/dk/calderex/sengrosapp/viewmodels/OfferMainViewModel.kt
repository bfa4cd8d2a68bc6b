/*
 * Exposes offer data to the offers screen. It starts downloads through the injected
 * FlexibleOfferManager. It reads grouped offers from OfferMainManager's shared state, and the
 * active filter there decides which groups come back. offerManager must be assigned before any
 * method that uses it is called.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.lifecycle.ViewModel

import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.OfferMainManager

class OfferMainViewModel : ViewModel() {

    /**
     * Must be set by the owner before getOfferList or isAllOffersDownloaded runs, or a lateinit
     * access exception is thrown.
     */
    lateinit var offerManager: FlexibleOfferManager

    fun getOfferList(listener: FlexibleOfferManager.DataDownloadedListener) {
        // Empties the manager's list first, so this download's results are not appended to offers
        // from an earlier one.
        offerManager.offerList = ArrayList()
        offerManager.getOfferList(listener)
    }

    /**
     * When no filter is active and withShowAll is true, a synthetic "show all" group holding every
     * offer is appended. Its order is the non-empty group count plus one, so three groups give it
     * order 4.
     */
    fun loadOffersFromMemory(withShowAll: Boolean = false): ArrayList<ProductOfferGroup> {
        val productGroupOfferList: ArrayList<ProductOfferGroup>
        if (OfferMainManager.isFiltered) {
            productGroupOfferList = OfferMainManager.getNonEmptyFilteredOffers()
        } else {
            productGroupOfferList = OfferMainManager.getNonEmptyProductGroups()
        }
        // The "show all" group is skipped when allOffers is null or empty, so an empty store
        // yields no extra tab.
        if(!OfferMainManager.isFiltered && withShowAll){
            if (OfferMainManager.allOffers != null && OfferMainManager.allOffers!!.isNotEmpty()) {
                val mockProductGroup = ProductGroup("dummyguid", "showall", "Vis alle")
                productGroupOfferList.add(ProductOfferGroup(mockProductGroup, ArrayList(OfferMainManager.allOffers!!),
                    OfferMainManager.getNonEmptyProductGroups().size + 1))
            }
        }
        if (productGroupOfferList.size > 1){
            productGroupOfferList.sortBy { it.order }
        }
        return productGroupOfferList
    }

    /**
     * Gets all products offers in one list
     */
    fun getAllOffersAsList(): List<ProductOffer> {
        // Flattens the groups in their stored order, so offers keep their group sequence.
        val offerList : ArrayList<ProductOffer> = ArrayList()
        OfferMainManager.productGroupOffers
                .map { it.offerList }
                .forEach{ offerList.addAll(it) }
        return offerList
    }

    fun isAllOffersDownloaded(): Boolean = offerManager.isAllOffersDownloaded

    interface ProductGroupListUpdateListener{
        fun productGroupListUpdated(productGroupList: List<ProductGroup>)
    }

    fun isOfferListEmpty(): Boolean = OfferMainManager.productGroupOffers == null || OfferMainManager.productGroupOffers.isEmpty()

    /**
     * Returns whatever OfferMainManager holds now, without starting any download.
     */
    fun getOfferListWithoutDownload(): ArrayList<ProductOfferGroup> = OfferMainManager.productGroupOffers
}
