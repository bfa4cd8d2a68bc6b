/*
 * Keeps product offers grouped by product group in a singleton and builds filtered copies and
 * position mappings from them for display. resetFilter clones each group with an empty offer list.
 * filterOffers then fills each clone with the offers that pass the category and segment checks,
 * and drops headers whose section has no matching offer left. isFiltered tells
 * getOffersFromProductGroupWithFilterAndShowAll which list to read. filterOffers relies on
 * storeManager being set; without a segment list every filtered group stays empty. Groups are
 * looked up by name, and the name "showall" returns allOffers instead.
 */
package dk.calderex.sengrosapp.managers

import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory

object OfferMainManager {
    /**
     * Source data. filteredProductGroupOffers is kept in the same order, because filterOffers
     * writes its results by this list's index.
     */
    var productGroupOffers = arrayListOf<ProductOfferGroup>()
    var filteredProductGroupOffers = arrayListOf<ProductOfferGroup>()
    /**
     * Builds a new list holding only the filtered groups that contain at least one Product. A
     * group holding only headers or ads is left out.
     */
    fun getNonEmptyFilteredProductgroupOffers() =
            arrayListOf(
                    *filteredProductGroupOffers.filter {
                        it.offerList.filterIsInstance<ProductOffer.Product>().isNotEmpty()
                    }.toTypedArray()
            )

    /**
     * index must be valid for productGroupOffers, or the lookup throws. A group with a null or
     * empty offer list is hidden.
     */
    fun shouldShowProductGroup(index: Int): Boolean =
            !productGroupOffers[index].offerList.isNullOrEmpty()

    /**
     * Returns true at the first Product whose categoryList contains the enum constant's name. A
     * null product or a null category list counts as no match.
     */
    fun findCategoryInProductOffers(category: Category): Boolean {
        productGroupOffers.forEach { group ->
            group.offerList.forEach {
                if (it is ProductOffer.Product) {
                    if (it.product?.categoryList?.any { it == category.name } == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    var flexibleOfferManager: FlexibleOfferManager? = null
    var storeManager: StoreManager? = null
    var allOffers: List<ProductOffer>? = null

    fun createShowAllCategory() {
    }
    val allContentItems = mutableListOf<ProductOfferGroup>()

    var currentProductGroupFilter: ProductGroup? = null

    var selectedProductGroupIndexFilter = 0

    var isFiltered = false
    fun resetFilter() {
        filteredProductGroupOffers = arrayListOf()
        // The copies keep the positions of productGroupOffers. Each copy then gets its own empty
        // offerList, so filterOffers can assign to it without touching the source groups.
        productGroupOffers.forEach { filteredProductGroupOffers.add(it.copy()) }
        filteredProductGroupOffers.forEach {
            it.offerList = arrayListOf()
        }
        isFiltered = false
    }
    fun filterOffers(filter: OfferFilter) {
        resetFilter()
        val segmentList = storeManager?.segmentList
        if (segmentList != null) {
            // First pass: a Product stays only if it has a non-empty category list that passes
            // filterProductOffer. Headers, ads and other offer types all pass through.
            productGroupOffers.forEachIndexed { index, productGroup ->
                var filtered =
                        productGroup.offerList.filter { offer ->
                            if (offer is ProductOffer.Product) {
                                val categoryList = offer.product?.categoryList
                                if (!categoryList.isNullOrEmpty()) {
                                    filterProductOffer(
                                            filter,
                                            segmentList,
                                            categoryList
                                    )
                                } else false
                            } else true
                        }
                // Headers are kept only while at least one matching offer remains below them
                filtered = filtered.filter { x ->
                    when (x) {
                        is ProductOffer.Header -> {
                            // The title is matched to a ProductGroupCategory as it stands. A null
                            // or unknown title throws inside the try and falls back to misc.
                            var filterheader: String = ProductGroupCategory.misc.toString()
                            try {
                                filterheader =
                                    ProductGroupCategory.valueOf(x.title?.toString() ?: "").toString()
                            }catch (e:Exception){}
                            // A product's group name is lowercased before matching, and an unknown
                            // name also falls back to misc. So a header with an unknown title
                            // still matches a product whose group is unknown.
                            var product =
                                filtered.filterIsInstance<ProductOffer.Product>().filter {
                                    var productGroup: String =
                                        ProductGroupCategory.misc.toString()
                                    try {
                                        productGroup = ProductGroupCategory.valueOf(
                                            it.product?.productGroup?.name?.lowercase()
                                                ?: ""
                                        ).toString()
                                    } catch (e: Exception) {
                                    }
                                    (productGroup==filterheader)
                                }
                            // Ads are resolved the same way, through their own productGroup
                            // instead of the product's.
                            var ad =
                                filtered.filterIsInstance<ProductOffer.Ad>().filter {
                                    var productGroup: String =
                                        ProductGroupCategory.misc.toString()
                                    try {
                                        productGroup = ProductGroupCategory.valueOf(
                                            it.productGroup?.name?.lowercase()
                                                ?: ""
                                        ).toString()
                                    } catch (e: Exception) {
                                    }
                                    (productGroup==filterheader)
                                }
                            // Both checks read the first-pass list, not this pass's result, so
                            // whether one header is kept never depends on another header.
                            product.isNotEmpty() || ad.isNotEmpty()
                        }
                        is ProductOffer.ValidityHeader -> {
                            var product =
                                    filtered.filterIsInstance<ProductOffer.Product>().filter {
                                        var productGroup: ProductGroupCategory =
                                            ProductGroupCategory.misc
                                        try {
                                            // As in the Header branch, the group name is
                                            // lowercased before it is matched against the enum
                                            // constant's name; an unknown name counts as misc.
                                            productGroup = ProductGroupCategory.valueOf(
                                                it.product?.productGroup?.name?.lowercase() ?: ""
                                            )
                                        } catch (e: Exception) {
                                        }
                                        // A validity header is kept only while some product has
                                        // the same validFrom, the same validTo and the same
                                        // resolved group.
                                        it.validFrom == x.validFrom &&
                                                it.validTo == x.validTo &&
                                                productGroup == x.productGroup
                                    }
                                   product.isNotEmpty()
                        }
                        else -> true
                    }
                }
                // The result replaces the empty list that resetFilter gave the clone at the same
                // position.
                filteredProductGroupOffers[index].offerList = (arrayListOf(*filtered.toTypedArray()))
            }
        }

        // This is set even when segmentList was null. In that case readers see the filtered
        // groups, which are all still empty.
        isFiltered = true
    }
    /**
     * After this call the filtered list is empty, so shouldShowProductGroup-style index access
     * must use productGroupOffers instead.
     */
    fun removeFiltering() {
        isFiltered = false
        filteredProductGroupOffers = arrayListOf()
    }
    fun getOffersFromProductGroup(pg: ProductGroup): ArrayList<ProductOffer> {
        // Returns the offer list of the first group with the same name, or a new empty list when
        // no group matches.
        return productGroupOffers.find { x -> x.productGroup?.name == pg.name }?.offerList
                ?: arrayListOf()
    }
    fun getOffersFromProductGroupWithFilterAndShowAll(pg: ProductGroup): ArrayList<ProductOffer> {
        if (pg.name == "showall") {
            // The "showall" name returns a new list built from allOffers, or an empty list when
            // allOffers is null.
            return allOffers?.let { arrayListOf(*it.toTypedArray()) } ?: arrayListOf()
        }
        return (if (isFiltered) filteredProductGroupOffers else productGroupOffers)
                .find { x -> x.productGroup?.name == pg.name }
                ?.offerList
                ?: arrayListOf()
    }
    /**
     * Counts a group as non-empty when it has a Product or an Ad. Headers alone do not count,
     * which differs from the Product-only checks above.
     */
    fun  getNonEmptyProductGroups() =
            arrayListOf(
                    *productGroupOffers.filter {
                        it.offerList.any { it is ProductOffer.Product || it is ProductOffer.Ad }
                    }.toTypedArray()
            )
    fun getNonEmptyFilteredOffers() =
            arrayListOf(
                    *filteredProductGroupOffers.filter {
                        it.offerList.filterIsInstance<ProductOffer.Product>().isNotEmpty()
                    }.toTypedArray()
            )

    /**
     * A group with a null productGroup is mapped to a default ProductGroup().
     */
    fun mapNonEmptyToProductGroupList(): List<ProductGroup> =
            getNonEmptyProductGroups().map { it.productGroup ?: ProductGroup() }

    /**
     * Returns null when no non-empty group in productGroupOffers has pg's name.
     */
    fun mapIndexFromProductGroup(pg: ProductGroup): Int? {
        // Finds pg's position among the non-empty groups, matched by name.
        val indexInAllOffer =
                getNonEmptyProductGroups().withIndex().find { it.value.productGroup?.name == pg.name }
        val indexofFiltered =
                getProductGroupIndexList().withIndex().find {
                    indexInAllOffer != null && it.value.index == indexInAllOffer.index
                }
        return indexofFiltered?.index
    }

    /**
     * Every group from getNonEmptyProductGroups has an offer, so each value is idx+1 and none is
     * filtered out. For example, with three groups the result is (0,1), (1,2), (2,3).
     * mapIndexFromProductGroup therefore returns the same position it found in the non-empty list.
     */
    fun getProductGroupIndexList(): List<IndexedValue<Int>> {
        var nonEmptyArray =
                getNonEmptyProductGroups().mapIndexed { idx, item ->
                    if (item.offerList.size > 0) (idx + 1) else 0
                }
        return nonEmptyArray.withIndex().filter { it.value > 0 }
    }

    fun resolveProductGroupFilter() = mapNonEmptyToProductGroupList()

    fun resolveProductGroupFilterWithShowAll(): List<ProductGroup> {
        var groups = mapNonEmptyToProductGroupList().toMutableList()
        // This entry is always last. Its "showall" name makes
        // getOffersFromProductGroupWithFilterAndShowAll return allOffers.
        groups.add(ProductGroup("dummyguid", "showall", "Vis alle"))
        return groups
    }

    // An offer passes when one of its categories matches a filter category and the filter segment exists
    private fun filterProductOffer(
            filter: OfferFilter,
            segmentList: List<Segment>,
            categoryList: List<String>,
    ): Boolean {
        var tmpFilter = filter
        // With a null or empty category filter, no offer passes.
        var isValid = tmpFilter.category?.isNotEmpty() ?: false
        if (isValid) {
            // find returns a filter category only when its toString() equals prodCat exactly.
            // Lowercasing the two sides then compares that string with itself, so the match is
            // case-sensitive.
            isValid =
                    categoryList.any { prodCat ->
                        prodCat.lowercase() ==
                                tmpFilter.category!!.find { it.toString() == prodCat }.toString().lowercase()
                    }
        }
        if (isValid) {
            // With no segment in the filter, the offer stays valid. Otherwise a segment with the
            // same name must exist in segmentList.
            tmpFilter.segment?.let { segmentFilter ->
                segmentList.find { segment -> segment.name == segmentFilter.name }?.let {
                    isValid = true
                }
                        ?: run { isValid = false }
            }
        }
        return isValid
    }
}
