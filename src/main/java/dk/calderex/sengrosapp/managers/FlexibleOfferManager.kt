/*
 * Downloads the current segment's offers one product group at a time, arranges them into a display
 * list with group headers and validity headers, and filters that list by an offer filter and
 * search text. getOfferList logs in if needed. initiateFetchOffers then fetches the product groups
 * and resets state, and fetchOffers requests each group in turn, starting the next request from
 * the previous one's success. Each group's offers pass through createHeadersAndSortByProductGroups
 * and then sortByValidity and are appended to offerList, while the offers as received go to
 * rawOfferList. After the last group, createShowAll builds a combined list from rawOfferList, and
 * filterOfferList later narrows offerList into filteredOfferFilter; progress goes out through
 * downloadOffersCompleted and shared results are written to OfferMainManager.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.OfferTypes
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.DownloadOffersProgressEnum
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.DateUtil
import javax.inject.Inject

open class FlexibleOfferManager(
    val loginManager: AuthenticationManager,
    val client: DataSyncClient,
    val context: Context
) {
    /**
     * Display list built across all product groups, holding group headers, validity headers and
     * offers in order; appends skip any element it already contains by equality, and
     * clearAndResetOffers replaces it with an empty list.
     */
    var offerList: MutableList<ProductOffer>? = arrayListOf()
    /**
     * Offers exactly as each group request returned them, hidden ones included and without
     * headers; createShowAll rebuilds the combined list from it.
     */
    var rawOfferList: MutableList<ProductOffer>? = arrayListOf()
    /**
     * Result of the last filterOfferList call, after headers left without matching offers have
     * been removed.
     */
    var filteredOfferFilter: MutableList<ProductOffer>? = arrayListOf()
    /**
     * Progress of the per-group download chain: DOWNLOAD_STARTED on each request, DOWNLOADED_FIRST
     * after the first of several groups, DOWNLOAD_FINISHED after the last, DOWNLOAD_FAILED on a
     * failed request. It is set through value, so these updates must happen on the main thread.
     */
    var downloadOffersCompleted = MutableLiveData<DownloadOffersProgressEnum>()

    /**
     * False while further group requests are pending and true once the last group's offers are
     * added.
     */
    var isAllOffersDownloaded = false
    /**
     * Filter and search text from the most recent filterOfferList call; a null search is stored as
     * an empty string.
     */
    var currentFilter: OfferFilter? = null
    var currentSearcString: String = ""

    /**
     * Supplied by the injection in init rather than by the constructor; used for the current
     * segment, store locality and the current store name.
     */
    @Inject
    lateinit var storeManager: StoreManager

    init {
        // Runs at construction, so storeManager is set before any fetch, sort or filter call uses
        // it; it reads App.storeComponent.
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
    }

    /**
     * Callbacks for a download: the group list arrives first, then each group's offers with its
     * index, then either the full list or a failure.
     */
    interface DataDownloadedListener {
        fun onDataDownloadedSuccessful(offerList: List<ProductOffer>)
        fun onProductGroupsDownloaded(productGroups: ArrayList<ProductOfferGroup>)
        fun onOffersInProductGroupDownloaded(
            pog: ProductOfferGroup,
            productGroup: ProductGroup,
            index: Int
        )

        fun onDataDownloadFailed(errorMessage: String? = "")
    }

    /**
     * Fetches straight away when already logged in; otherwise it logs in or refreshes first and
     * fetches only on a true result. With forceDownload false, the cached offerList is returned
     * instead of downloading (see initiateFetchOffers).
     */
    open fun getOfferList(listener: DataDownloadedListener, forceDownload: Boolean = true) {
        if (loginManager.loggedIn) {
            initiateFetchOffers(listener, forceDownload)
        } else {
            loginManager.logInOrRefresh(object : NetworkListener<Boolean> {
                override fun networkActionOk(loggedIn: Boolean) {
                    if (loggedIn) initiateFetchOffers(listener, forceDownload)
                    else listener.onDataDownloadFailed()
                }

                // A failed login or a false result is reported through onDataDownloadFailed.
                override fun networkActionFailed(errorMessage: String?) {
                    listener.onDataDownloadFailed(errorMessage)
                }
            })
        }
    }

    /**
     * Passes the priority offers from the client straight to onDataDownloadedSuccessful, without
     * grouping or headers and without touching this manager's lists or progress state.
     */
    fun getPrioProductOffer(listener: DataDownloadedListener) {
        client.getPrioProducts(object : NetworkListener<List<ProductOffer>> {
            override fun networkActionOk(prioOffers: List<ProductOffer>) {
                listener.onDataDownloadedSuccessful(prioOffers)
            }

            override fun networkActionFailed(errorMessage: String?) {
                listener.onDataDownloadFailed(errorMessage)
            }
        })
    }

    private fun initiateFetchOffers(
        listener: DataDownloadedListener?,
        forceDownload: Boolean
    ) {
        val currentSegment = storeManager.getCurrentSegment()
        // Returns offerList without a request when downloading is not forced or when no segment is
        // current. Because offerList starts as an empty list, a call with forceDownload false
        // before any download reports an empty list.
        if (((offerList != null && forceDownload.not()) || (currentSegment == null))) {
            listener?.onDataDownloadedSuccessful(offerList ?: ArrayList())
            return
        }

        client.sendProductGroupRequest(
            currentSegment,
            object : NetworkListener<List<ProductGroup>> {
                override fun networkActionOk(productGroups: List<ProductGroup>) {
                    // Each ProductOfferGroup starts with an empty offer list and takes its
                    // position as its index. fetchOffers relies on this to find it in
                    // OfferMainManager.productGroupOffers by the group's position in
                    // productGroups.
                    val productOfferGroupList =
                        productGroups.mapIndexed(transform = { index, productGroup ->
                            ProductOfferGroup(
                                productGroup,
                                arrayListOf(),
                                index
                            )
                        })
                    // The shared list and the list given to the listener are separate ArrayList
                    // containers holding the same ProductOfferGroup objects, so offers that
                    // fetchOffers later sets on a group are seen through both.
                    OfferMainManager.productGroupOffers = ArrayList(productOfferGroupList)
                    listener?.onProductGroupsDownloaded(ArrayList(productOfferGroupList))
                    // Clears the previous offers before the chain starts, because fetchOffers only
                    // appends.
                    this@FlexibleOfferManager.clearAndResetOffers()
                    // An empty group list ends here with an empty success, because fetchOffers
                    // always reads the group at index 0.
                    if (productGroups.isEmpty()) listener?.onDataDownloadedSuccessful(ArrayList())
                    else fetchOffers(listener, productGroups)
                }

                override fun networkActionFailed(errorMessage: String?) {
                    // Reports the failure without passing errorMessage on.
                    listener?.onDataDownloadFailed()
                }
            })
    }

    /**
     * Replaces both lists with new empty ones instead of clearing them, so any list handed out
     * earlier keeps its contents.
     */
    fun clearAndResetOffers() {
        rawOfferList = arrayListOf()
        offerList = arrayListOf()
    }

    /**
     * Requests offers for one product group and, on success, calls itself with the next index, so
     * requests run strictly one after another and a failure stops the chain. Example with three
     * groups: index 0 posts DOWNLOADED_FIRST and requests index 1, index 1 requests index 2, and
     * index 2 sets isAllOffersDownloaded and reports createShowAll().
     */
    private fun fetchOffers(
        listener: DataDownloadedListener?,
        productGroupList: List<ProductGroup>,
        currentIndex: Int = 0
    ) {
        val currentProductGroups = productGroupList[currentIndex].guid
        downloadOffersCompleted.value = DownloadOffersProgressEnum.DOWNLOAD_STARTED
        val currentSegment = storeManager.getCurrentSegment()
        // No request is made while no segment is current.
        if (currentSegment != null) {
            client.sendProductionOfferListRequest(
                currentSegment,
                currentProductGroups,
                object : NetworkListener<List<ProductOffer>> {
                    override fun networkActionOk(productOffers: List<ProductOffer>) {
                        // Only Product offers that shouldHideOffer reports as hidden are removed;
                        // ads and other entries pass through.
                        val productOfferListWithoutDuplicatesOrHidden =
                            productOffers.filterNot { productOffer ->
                                productOffer is ProductOffer.Product && productOffer.shouldHideOffer()
                            }
                        // The group's offers become header-led sublists, which sortByValidity
                        // sorts, gives validity headers and flattens.
                        val offersGroupedByProductGroup =
                            createHeadersAndSortByProductGroups(productOfferListWithoutDuplicatesOrHidden)
                        val sortedOffersByValidity =
                            sortByValidity(offersGroupedByProductGroup)

                        // Offers are stored only while the group list from initiateFetchOffers is
                        // present; the ProductOfferGroup at currentIndex receives its own
                        // ArrayList of this group's display list.
                        if (OfferMainManager.productGroupOffers.isNotEmpty()) {
                            val pog = OfferMainManager.productGroupOffers[currentIndex]
                            pog.offerList = ArrayList(sortedOffersByValidity)
                            listener?.onOffersInProductGroupDownloaded(
                                pog,
                                productGroupList[currentIndex],
                                currentIndex
                            )
                            //Insert the raw list
                            productOffers.forEach { productOffer ->
                                if (rawOfferList?.contains(productOffer) != true) {
                                    // contains compares by equality, so an offer already present
                                    // from an earlier group is not added twice; each check scans
                                    // the whole list.
                                    rawOfferList?.add(productOffer)
                                }
                            }
                            //Insert the sorted list with headers
                            sortedOffersByValidity.forEach { productOffer ->
                                if (offerList?.contains(productOffer) != true) {
                                    // The same equality check applies to the headers and validity
                                    // headers in the sorted list.
                                    offerList?.add(productOffer)
                                }
                            }
                            // More groups remain. DOWNLOADED_FIRST is posted only after index 0
                            // and only when there are at least two groups, so with a single group
                            // the progress goes straight from DOWNLOAD_STARTED to
                            // DOWNLOAD_FINISHED.
                            if (currentIndex < (productGroupList.size - 1)) {
                                if (currentIndex == 0) downloadOffersCompleted.value =
                                    DownloadOffersProgressEnum.DOWNLOADED_FIRST

                                isAllOffersDownloaded = false
                                this@FlexibleOfferManager.fetchOffers(
                                    listener,
                                    productGroupList,
                                    currentIndex + 1
                                )
                            } else {
                                isAllOffersDownloaded = true
                                // The listener receives the combined list from createShowAll,
                                // which also stores it in OfferMainManager.allOffers, before
                                // DOWNLOAD_FINISHED is posted.
                                listener?.onDataDownloadedSuccessful(createShowAll())
                                downloadOffersCompleted.value =
                                    DownloadOffersProgressEnum.DOWNLOAD_FINISHED
                            }
                        }
                    }

                    override fun networkActionFailed(errorMessage: String?) {
                        // A failure at any index ends the chain; offers from the groups already
                        // fetched stay in offerList and rawOfferList.
                        downloadOffersCompleted.value = DownloadOffersProgressEnum.DOWNLOAD_FAILED
                        listener?.onDataDownloadFailed()
                    }
                })
        }
    }

    /**
     * Splits the list into consecutive runs by product group name, keeping input order, with each
     * sublist starting with a Header built from its first offer's group name and image URL.
     * Nothing is reordered, so a group name that returns after a different one starts a new run.
     * Example: Product(g1), Product(g1), Ad(g2), Product(g1) gives [Header g1, P, P], [Header g2,
     * Ad], [Header g1, P].
     */
    fun createHeadersAndSortByProductGroups(combined: List<ProductOffer>): MutableList<MutableList<ProductOffer>> {
        var oldHeader: ProductOffer.Header? = null
        var oldIndex = -1
        val newList = mutableListOf<MutableList<ProductOffer>>()
        combined.forEach { offer ->

            if (oldHeader != null && ((offer is ProductOffer.Product && offer.product?.productGroup?.name == oldHeader?.title) || (offer is ProductOffer.Ad && offer.productGroup?.name == oldHeader?.title) || ((offer is ProductOffer.Product).not() && (offer is ProductOffer.Ad).not()))) {
                newList[oldIndex].add(offer)
            } else {
                oldHeader = if (offer is ProductOffer.Product) {
                    ProductOffer.Header(
                        offer.product?.productGroup?.name,
                        offer.product?.productGroup?.picture?.imageURL
                    )
                } else if (offer is ProductOffer.Ad) {
                    ProductOffer.Header(
                        offer.productGroup?.name,
                        offer.productGroup?.picture?.imageURL
                    )
                } else {
                    oldHeader
                }

                // oldIndex always points at the sublist added last.
                newList.add(mutableListOf(oldHeader!!))
                oldIndex += 1
                newList[oldIndex].add(offer)
            }
        }

        return newList
    }

    /**
     * Works through each group sublist in turn. It takes off the header, drops Product offers that
     * fail the local-store check or have no product, and sorts the rest with sortProductOffers. It
     * then inserts a ValidityHeader before each run with a new validity or offer type and puts the
     * group header back in front. Sublists left with only their header are dropped, and the rest
     * are joined into one flat list.
     */
    fun sortByValidity(listsByProductGroup: MutableList<MutableList<ProductOffer>>): List<ProductOffer> {
        val lastProductListIndex = listsByProductGroup.lastIndex
        for (i in 0..lastProductListIndex) {
            val currentList = listsByProductGroup[i]
            val header = currentList[0]
            // The header is taken off so that sorting and validity grouping see only offers; it
            // goes back at index 0 after the validity headers are in place.
            currentList.removeAt(0)

            // Product offers whose offerType equals the LOCAL type are kept only when storeManager
            // reports the store as local for that offer.
            var sortedList = sortProductOffers(currentList
                .filterNot { it is ProductOffer.Product && (storeManager.isStoreLocal(offer = it).not() && it.offerType == OfferTypes.LOCAL.type) } //Drop local offers unless the store is local
                .toMutableList())
                .filterNot { it is ProductOffer.Product && it.product == null }
                .toMutableList()

            val context = App.context
            val dataPreferences = DataPreferences(context)

            // lastType starts as an empty string and lastOfferType as null, and offerType below is
            // never null, so the first Product or Ad always opens a validity header.
            var lastType: String? = ""
            var lastOfferType: OfferTypes? = null
            val addedValidityHeaderBeforeIndexList = mutableListOf<Pair<Int, ProductOffer.ValidityHeader>>()
            for (index in 0..sortedList.lastIndex) {
                val offer = sortedList[index]

                val type: String? = if (offer is ProductOffer.Product) {
                    offer.getValidity()
                } else if (offer is ProductOffer.Ad) {
                    offer.getValidity()
                } else {
                    ""
                }

                // A missing or unrecognised offerType counts as GLOBAL, as does every entry that
                // is not a Product.
                val offerType: OfferTypes? = try {
                    if (offer is ProductOffer.Product) {
                        OfferTypes.valueOf(offer.offerType?.uppercase() ?: OfferTypes.GLOBAL.toString())
                    } else OfferTypes.GLOBAL
                } catch (e: Exception) { OfferTypes.GLOBAL }

                // Headers are only recorded here with the index they belong before, since
                // inserting them during this loop would shift the indexes being iterated.
                if (lastType != type || lastOfferType != offerType) {
                    if (offer is ProductOffer.Product) {
                        // storeName is the current store's name when that name appears in the
                        // offer's store list, otherwise empty.
                        val store = offer.store?.firstOrNull {
                            it.name == storeManager.getCurrentStore()?.name
                        }
                        val productGroupName = offer.product?.productGroup?.name
                            ?: ProductGroupCategory.misc.typeId ?: ""

                        val validityHeader = ProductOffer.ValidityHeader(
                            validFrom = offer.validFrom,
                            validTo = offer.validTo,
                            productGroup = ProductGroupCategory.valueOf(productGroupName),
                            offerType = offerType ?: OfferTypes.GLOBAL,
                            storeName = store?.name ?: "",
                        )
                        addedValidityHeaderBeforeIndexList.add(Pair(index, validityHeader))

                    } else if (offer is ProductOffer.Ad) {
                        val productGroupName = offer.productGroup?.name ?: ProductGroupCategory.misc.name

                        val validityHeader = ProductOffer.ValidityHeader(
                            validFrom = offer.validFrom,
                            validTo = offer.validTo,
                            productGroup = ProductGroupCategory.valueOf(productGroupName),
                            offerType = offerType ?: OfferTypes.GLOBAL,
                            storeName = "",
                        )
                        addedValidityHeaderBeforeIndexList.add(Pair(index, validityHeader))
                    }
                }

                lastOfferType = offerType
                lastType = type
            }

            // Each earlier insertion shifts later positions by one, and added offsets the recorded
            // indexes to match. Example: headers recorded at 0 and 2 in [A, B, C] give [H1, A, B,
            // C], then an insertion at 2 + 1 = 3 gives [H1, A, B, H2, C].
            var added = 0
            addedValidityHeaderBeforeIndexList.forEach { pair ->
                sortedList.add(pair.first + added, pair.second)
                added++
            }
            // The group header goes back in front of the first validity header.
            sortedList.add(0, header)
            listsByProductGroup[i] = sortedList
        }

        /** Smash the list into one list */
        val flattenedShowAll = arrayListOf<ProductOffer>()
        // A size of 1 means only the group header remains, because every offer of that group was
        // dropped above.
        val flattenedShowAllWithValidity = listsByProductGroup.filter { it.size > 1 } //Product Group header has no products

        flattenedShowAllWithValidity.forEach { offerList ->
            offerList.forEach { offer ->
                flattenedShowAll.add(offer)
            }
        }
        return flattenedShowAll
    }

    /**
     * Orders offers by validFrom, newest first. Among offers with the same validFrom, a Product
     * whose store is local and whose offerType is LOCAL comes first; the rest follow by validTo,
     * earliest first, then by weight ascending. Dates are compared as DateUtil.getFormattedFromUTC
     * returns them. Entries other than Product and Ad have null keys, which Kotlin comparators put
     * last for the descending first key and first for the ascending ones.
     */
    fun sortProductOffers(offerList: List<ProductOffer>): List<ProductOffer> = offerList.sortedWith(compareByDescending<ProductOffer> { productOffer ->
        when (productOffer) {
            is ProductOffer.Product -> DateUtil.getFormattedFromUTC(productOffer.validFrom)
            is ProductOffer.Ad -> DateUtil.getFormattedFromUTC(productOffer.validFrom)
            else -> null
        }
    }.thenBy { productOffer: ProductOffer? ->
        if (productOffer is ProductOffer.Product) {
            if (storeManager.isStoreLocal(offer = productOffer) &&
                (productOffer.offerType ?: "") == OfferTypes.LOCAL.type
            ) 0 else 1
        } else 1
    }.thenBy { productOffer: ProductOffer? ->
        when (productOffer) {
            is ProductOffer.Product -> DateUtil.getFormattedFromUTC(productOffer.validTo)
            is ProductOffer.Ad -> DateUtil.getFormattedFromUTC(productOffer.validTo)
            else -> null
        }
    }.thenBy { productOffer: ProductOffer? ->
        when (productOffer) {
            is ProductOffer.Product -> productOffer.weight
            is ProductOffer.Ad -> productOffer.weight
            else -> null
        }
    })

    /**
     * Groups the list into header-led runs, then sorts them and adds validity headers; this is the
     * same path fetchOffers uses for one group's offers, applied to any offer list.
     */
    fun sortAndCreateHeadersProductOfferList(listToSort: List<ProductOffer>): List<ProductOffer> {
        val offersGroupedByProductGroup: MutableList<MutableList<ProductOffer>> =
            this.createHeadersAndSortByProductGroups(listToSort)
        val sortedOffersByValidity: List<ProductOffer> = sortByValidity(offersGroupedByProductGroup)
        return sortedOffersByValidity
    }

    /**
     * Works on copies from createDeepCopyOfOffers with every entry that is not a Product or Ad
     * removed, so an already arranged list can be arranged again without doubling its headers.
     */
    fun deepCopyCreateHeadersAndSort(listToSort: List<ProductOffer>): List<ProductOffer> {
        val offerList = createDeepCopyOfOffers(listToSort).filter { it is ProductOffer.Product || it is ProductOffer.Ad }
        return sortAndCreateHeadersProductOfferList(offerList.toMutableList())
    }

    /**
     * Product and Ad entries are replaced by their getDeepCopy results; every other entry is added
     * as the same object.
     */
    fun createDeepCopyOfOffers(
        offerListToCopy: List<ProductOffer>
    ): MutableList<ProductOffer> {
        val offerList: MutableList<ProductOffer> = arrayListOf()

        offerListToCopy.forEach { offer ->
            when (offer) {
                is ProductOffer.Product -> {
                    offerList.add(offer.getDeepCopy())
                }
                is ProductOffer.Ad -> {
                    offerList.add(offer.getDeepCopy())
                }
                is ProductOffer.Header -> {
                    offerList.add(offer)
                }
                is ProductOffer.ValidityHeader -> {
                    offerList.add(offer)
                }
                else -> {
                    offerList.add(offer)
                }
            }
        }

        return offerList
    }

    /**
     * Changes the offers inside the list. A non-empty categoryList moves to categoryListAlt and
     * categoryList is cleared. The group name is kept in nameAlt and replaced by "showall", so the
     * grouping step afterwards places the offers under a showall header.
     */
    fun removeCategories(listToSort: MutableList<ProductOffer>): MutableList<ProductOffer> {
        listToSort.forEach {
            if (it is ProductOffer.Product) {
                // ifEmpty { null } leaves an earlier categoryListAlt untouched when categoryList
                // is already empty, as on a second pass over the same offer.
                it.product?.categoryList?.ifEmpty { null }
                    ?.let { list -> it.product?.categoryListAlt = ArrayList(list) }
                it.product?.categoryList = arrayListOf()
                it.product?.productGroup?.nameAlt = it.product?.productGroup?.name
                it.product?.productGroup?.name = "showall"
            } else if (it is ProductOffer.Ad) {
                it.productGroup?.nameAlt = it.productGroup?.name.toString()
                it.productGroup?.name = "showall"
            }
        }
        // Header and ValidityHeader entries are removed in place only on API level N and above,
        // where removeIf is available; below that they stay in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listToSort.removeIf { it is ProductOffer.Header || it is ProductOffer.ValidityHeader }
        }
        return listToSort
    }

    /**
     * Builds the combined list from rawOfferList. Hidden Product offers are dropped again,
     * Products and Ads go in as getDeepCopy results that removeCategories then modifies, and all
     * other entries are added unchanged.
     */
    fun createShowAll(): List<ProductOffer> {
        val list: MutableList<ProductOffer> = arrayListOf()
        rawOfferList?.forEach { offer ->
            when (offer) {
                is ProductOffer.Product -> {
                    if (!offer.shouldHideOffer()) {
                        list.add(offer.getDeepCopy())
                    }
                }
                is ProductOffer.Ad -> {
                    list.add(offer.getDeepCopy())
                }
                is ProductOffer.Header -> {
                    list.add(offer)
                }
                is ProductOffer.ValidityHeader -> {
                    list.add(offer)
                }
                else -> {
                    list.add(offer)
                }
            }
        }
        // The arranged result is kept in OfferMainManager.allOffers as well as returned.
        val sorted = sortAndCreateHeadersProductOfferList(removeCategories(list))
        OfferMainManager.allOffers = sorted
        return sorted
    }

    /** Checks whether the segments, product group and categories of an offer match the filter */
    fun filterProductOffer(
        filter: OfferFilter,
        segmentList: List<Segment>,
        productGroup: ProductGroup?,
        categoryList: List<String>
    ): Boolean {
        // Each check passes when its part of the filter is missing, and a null or empty list
        // counts as missing for product group types and categories. The segment check matches the
        // filter's segment by name against the offer's segments.
        val segmentOk = filter.segment?.let {
            segmentList.find { it.name == filter.segment?.name } != null
        } ?: true
        // The group name is mapped to a ProductGroupCategory constant name and compared with the
        // typeId of each selected type.
        val productGroupOk = filter.productGroupType?.ifEmpty { null }?.let { productGroupTypes ->
            val groupName = productGroup?.name.orEmpty()
            // A name that matches no ProductGroupCategory constant, including an empty name from a
            // null group, counts as misc.
            val groupCategory = try { ProductGroupCategory.valueOf(groupName).toString() } catch (e: Exception) { ProductGroupCategory.misc.toString() }
            productGroupTypes.any {
                it.typeId == groupCategory
            }
        } ?: true
        // For each offer category, this looks up a filter category whose toString equals it
        // exactly and compares the two lowercased. In effect, a category passes only on an exact
        // string match with some filter category, and an empty categoryList fails whenever the
        // filter sets categories.
        val categoryOk = filter.category?.ifEmpty { null }?.let { categories ->
            categoryList.find { category ->
                       category.lowercase() == categories.find { it.toString() == category }
                       .toString()
                      .lowercase()
            } != null
        } ?: true  //True when no filter-categories are set

        // All three checks must pass.
        return categoryOk && productGroupOk && segmentOk
    }

    /**
     * Filters offerList on the given filter and search String and stores the result in filteredOfferFilter
     */
    fun filterOfferList(filter: OfferFilter?, searchString: String?): List<ProductOffer>? {
        // Update current states
        currentFilter = filter
        currentSearcString = searchString ?: ""

        // Filter the offer list
        val filteredOfferList = offerList?.filter { offer ->
            when (offer) {
                is ProductOffer.Product -> {
                    // For Products, non-empty offerIds override both filter and search, and only
                    // offers whose guid is listed remain.
                    if (filter?.offerIds.isNullOrEmpty().not()) {
                        filter?.offerIds?.contains(offer.guid) == true
                    } else if (filter != null && searchString.isNullOrEmpty().not()) {
                        // With both a filter and a search text, an offer must pass the filter and
                        // also contain the text, ignoring case, in its title or product subtitle.
                        filterProductOffer(filter, offer.segment ?: arrayListOf(), offer.product?.productGroup, offer.product?.categoryList ?: arrayListOf()) &&
                                (offer.title?.lowercase()?.contains(searchString?.lowercase().orEmpty()) == true ||
                                offer.product?.subtitle?.lowercase()?.contains(searchString?.lowercase().orEmpty()) == true)
                    } else if (filter != null) {
                        filterProductOffer(filter, offer.segment ?: arrayListOf(), offer.product?.productGroup, offer.product?.categoryList ?: arrayListOf())
                    } else if (searchString.isNullOrEmpty()) {
                        // With no filter and no search text, every Product is kept.
                        true
                    } else {
                        offer.title?.lowercase()?.contains(searchString?.lowercase().orEmpty()) == true ||
                                offer.product?.subtitle?.lowercase()?.contains(searchString?.lowercase().orEmpty()) == true
                    }
                }
                is ProductOffer.Ad -> {
                    // Ads are left out whenever offer ids or a search text are given. With only a
                    // filter they are checked on segment and group with an empty category list, so
                    // an Ad fails whenever the filter sets categories.
                    if (filter?.offerIds.isNullOrEmpty().not()) {
                        false
                    } else if (searchString.isNullOrEmpty().not()) {
                        false
                    } else if (filter != null) {
                        filterProductOffer(filter, offer.segment ?: arrayListOf(), offer.productGroup, arrayListOf())
                    } else {
                        true
                    }
                }
                else -> true
            }
        }?.toMutableList()

        // Update the current filtered offer filter
        filteredOfferFilter = filteredOfferList

        // Filter out headers that have no matching offers left
        val removedEmptyProductGroup = filteredOfferList?.filter { offer ->
            when (offer) {
                is ProductOffer.Header -> {
                    // The header title is mapped to a constant name, or misc when it matches none,
                    // and each remaining offer's lowercased group name is mapped the same way. The
                    // header stays if at least one Product or Ad maps to the same value.
                    val mainOfferProductGroup: String = try { ProductGroupCategory.valueOf(offer.title ?: "").toString() } catch (e: Exception) { ProductGroupCategory.misc.toString() }
                    val offersFilteredWithSameProductGroup: List<ProductOffer>? = (filteredOfferFilter?.filter { offerToCheck ->
                        val productGroupCheck: String? = try { if (offerToCheck is ProductOffer.Product) ProductGroupCategory.valueOf(offerToCheck.product?.productGroup?.name?.lowercase() ?: "").toString() else if (offerToCheck is ProductOffer.Ad) ProductGroupCategory.valueOf(offerToCheck.productGroup?.name?.lowercase() ?: "").toString() else ProductGroupCategory.misc.toString() } catch (e: Exception) { ProductGroupCategory.misc.toString() }
                        ((offerToCheck is ProductOffer.Product) || (offerToCheck is ProductOffer.Ad)) && (productGroupCheck == mainOfferProductGroup)
                    }) //Keep the header only if an offer of its product group remains
                    offersFilteredWithSameProductGroup.isNullOrEmpty().not()
                }
                is ProductOffer.ValidityHeader -> {
                    // A validity header stays only while some remaining Product has the same
                    // validFrom, validTo and group category; Ads never keep a validity header
                    // here.
                    val from = offer.validFrom
                    val to = offer.validTo
                    val productGroup = offer.productGroup
                    val filtered = filteredOfferFilter?.filter {
                        when (it) {
                            is ProductOffer.Product -> it.validFrom == from && it.validTo == to && (try { ProductGroupCategory.valueOf(it.product?.productGroup?.name ?: "") } catch (e: Exception) { ProductGroupCategory.misc } == productGroup)
                            else -> false
                        }
                    }
                    filtered.isNullOrEmpty().not()
                }
                else -> true
            }
        }?.toMutableList()

        // filteredOfferFilter ends up holding the list with empty headers removed; the
        // intermediate value set above is used only by the header checks.
        this.filteredOfferFilter = removedEmptyProductGroup
        return removedEmptyProductGroup
    }
}
