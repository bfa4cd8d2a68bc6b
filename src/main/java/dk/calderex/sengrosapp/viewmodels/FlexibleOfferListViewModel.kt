/*
 * Backs an offer list screen by keeping a local offer list, filling it from FlexibleOfferManager
 * downloads and publishing what the list should show through currentShownOfferList. The shown list
 * is chosen in this order: an explicit list first, then the manager's filtered list while a filter
 * is active, then the manager's raw list. setFilter hands filtering to the manager and records
 * whether any criterion is set, and that flag later decides where shown lists and position lookups
 * come from. When prio offers are shown, a prio entry is kept at index 0 of the local list. Themes
 * are narrowed to those published right now, and their products are regrouped into sorted lists
 * keyed by theme guid.
 */
package dk.calderex.sengrosapp.viewmodels

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.NavigationGraphDirections
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.data.Theme
import dk.calderex.sengrosapp.data.WebDetails
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.enums.DownloadOffersProgressEnum
import dk.calderex.sengrosapp.enums.MenuAnimationEnum
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * onItemClicked defaults to a no-op and receives products tapped in navigateToOfferDetails.
 */
class FlexibleOfferListViewModel(val offerManager: FlexibleOfferManager, val storeManager: StoreManager, var onItemClicked: (ProductOffer.Product) -> Unit = {}) : SearchViewModel() {

    // True once setFilter sees any category, offer id, product group type, segment or non-blank
    // search, and read by setCurrentShownOfferList and getSplitListForPosition.
    private var isFiltered: Boolean = false

    // Reset to false when a download succeeds or fails.
    var isRefreshing = false

    // The setter is private, and updateView is called through this after every list change.
    var viewUpdateBinding: ViewUpdateBinding? = null
        private set

    // Decides in addPrioOffers whether the prio entry at index 0 is flagged as shown or removed.
    private var showPrioOffers: Boolean = true

    // Starts as NOT_INITIALIZED and is then switched by the scroll callbacks below.
    val menuAnimationObservable = ObservableField(MenuAnimationEnum.NOT_INITIALIZED)

    val currentShownOfferList = MutableLiveData<List<ProductOffer>>()

    // Replaced wholesale by setOfferList and appended to by getOfferList, and it holds the prio
    // entry at index 0.
    private var offerList = mutableListOf<ProductOffer>()

    // Written by setSelectedOfferSource, while getSelectedOfferSource reads prefs instead.
    private var selectedOfferSource: Int = 0

    // Bounds the stored source index in getSelectedOfferSource.
    var storeNameList: List<String> = mutableListOf()

    var prefs: DataPreferences

    init {
            // Dagger injects into this instance through the offer component held by App.
            App.offerComponent.let { component ->
                DaggerOfferViewModelComponent.builder().offerComponent(component).build().inject(this)
            }
            // prefs is built from the manager's context, so offerManager must already be set, and
            // it is, as a constructor property.
            this.prefs = DataPreferences(offerManager.context)
    }

    // listIndex is not used, so any upward scroll asks the menu to animate in and any downward
    // scroll asks it to animate out.
    fun listScrolledUp(listIndex: Int) {
        menuAnimationObservable.set(MenuAnimationEnum.SHOULD_ANIMATE_IN)
    }

    fun listScrolledDown(listIndex: Int) {
        menuAnimationObservable.set(MenuAnimationEnum.SHOULD_ANIMATE_OUT)
    }

    /**
     * sets the list to be shown in the ViewModel
     */
    fun setCurrentShownOfferList(list: List<ProductOffer>?): MutableLiveData<List<ProductOffer>> {

        // A non-null list always wins, and without one the list falls back to the filtered or raw
        // list of the manager, which may itself be null. The same LiveData is returned so that
        // callers can observe it.
        if(list != null){
            currentShownOfferList.value = list
        } else {
            if(isFiltered){
                currentShownOfferList.value = getFilteredOfferList()
            }else{
                currentShownOfferList.value = offerManager.rawOfferList
            }
        }

        return currentShownOfferList
    }

    /**
     * Returns LiveData used as bus for progress whenever offers are done downloading
     */
    fun getDownloadOffersLive(): LiveData<DownloadOffersProgressEnum> {
        return offerManager.downloadOffersCompleted
    }

    private fun addPrioOffers() {
        // An empty list is left alone. For [A, B] with showPrioOffers true the result is
        // [PrioOfferList(true, []), A, B]. If index 0 already holds a PrioOfferList, only its flag
        // is set, so repeated calls add no duplicates.
        if (offerList.isNotEmpty()) {
            val productOffer: ProductOffer = offerList[0]
            if (productOffer is ProductOffer.PrioOfferList) {
                if (showPrioOffers) {
                    productOffer.showPrioOffer = showPrioOffers
                } else {
                    this.offerList.removeAt(0)
                }
            } else if (showPrioOffers) {
                // Empty prio offer list below
                val offer = ProductOffer.PrioOfferList(showPrioOffers, ArrayList())
                this.offerList.add(0, offer)
            }
        }
    }

    /**
     * Downloads the prio list
     */
    fun downloadPrioList(listener: FlexibleOfferManager.DataDownloadedListener) {
        offerManager.getPrioProductOffer(listener)
    }

    /**
     * Returns the offer at the given position, taken from the filtered list while a filter is active
     */
    fun getSplitListForPosition(position: Int): ProductOffer? {
        // When filtered, the filtered item is used only if position is within both lists, and
        // otherwise the unfiltered list is used. Example: with filtered size 3 and local size 10,
        // position 2 gives filtered[2] and position 5 gives offerList[5]. A position at or past
        // offerList.size returns null.
        val productOffer: ProductOffer?

        if (isFiltered) {
            val filteredList = getFilteredOfferList()
            if (filteredList != null && filteredList.isNotEmpty() && position < filteredList.size) {
                if(position < this.offerList.size){
                    productOffer = filteredList[position]
                }else{
                    return null
                }
            } else {
                if(position < this.offerList.size){
                    productOffer = offerList[position]
                }else{
                    return null
                }
            }
        } else {
            if(position < this.offerList.size){
                productOffer = offerList[position]
            }else{
                return null
            }
        }

        return productOffer

    }

    fun filterThemes(themesList: List<Theme>, onThemesFiltered:(List<Theme>, HashMap<String, List<ProductOffer>>) -> Unit){

        val productListsMap = hashMapOf<String, List<ProductOffer>>()

        var filteredThemeList = mutableListOf<Theme>()
        // Keeps themes whose publish date is before now and whose unpublish date is after now,
        // with both bounds exclusive. Now is read again for each theme, and a date that does not
        // match the pattern makes parse throw.
        themesList.forEach { theme: Theme ->
            val offerOffset = OffsetDateTime.now()
            // XXX takes an ISO offset such as Z or +01:00.
            val unPublishDate = OffsetDateTime.parse(theme.unPublish, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
            val publishDate = OffsetDateTime.parse(theme.publishDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))

            if (unPublishDate.isAfter(offerOffset) && publishDate.isBefore(offerOffset)) {
                filteredThemeList.add(theme)
            }
        }

        filteredThemeList.forEach {

            val rawList = mutableListOf<ProductOffer.Product>()
            it.productOfferProductList.forEach { product ->
                product?.product?.productGroup?.name = "misc"
                // A non-empty category list is copied into categoryListAlt before categoryList is
                // cleared, while an empty or null one leaves categoryListAlt as it was. The
                // theme's product objects themselves are changed.
                if(product?.product?.categoryList != null){
                    val list = product.product?.categoryList ?: listOf()
                    if(list.isNotEmpty()) {
                        product.product?.categoryListAlt = ArrayList(list)
                    }
                }

                product?.product?.categoryList = arrayListOf<String>()
                product?.let { it1 -> rawList.add(it1) }
            }

            // Products are first grouped with headers, then sorted by validity, and the result is
            // stored back on the theme.
            val offerList = offerManager.createHeadersAndSortByProductGroups(rawList)
            it.productOfferList = offerManager.sortByValidity(offerList)
            val list = it.productOfferList
            val guid = it.guid
            // Only themes with a non-blank guid and a list enter the map, and a repeated guid
            // overwrites the earlier entry.
            if(guid?.isNotBlank() == true && list != null){
                productListsMap[guid] = list
            }

        }

        // Called synchronously, after every theme has been processed.
        onThemesFiltered.invoke(filteredThemeList, productListsMap)
    }

    /**
     * Downloads and appends the offers, and adds the prio offer entry
     */
    fun getOfferList() {
        // Both the manager's list and the local list are emptied before the request, so a refresh
        // starts from nothing.
        offerManager.offerList = mutableListOf()
        setOfferList(mutableListOf())
        offerManager.getOfferList(object : FlexibleOfferManager.DataDownloadedListener {

            override fun onDataDownloadedSuccessful(newOfferList: List<ProductOffer>) {

                // Each new offer is appended to both lists only if an equal one is not already
                // present, which keeps the two lists free of repeats across callbacks.
                newOfferList.forEach() {
                    if (!this@FlexibleOfferListViewModel.offerList.contains(it)) {
                        this@FlexibleOfferListViewModel.offerList.add(it)
                    }
                    this@FlexibleOfferListViewModel.offerManager.offerList?.let { list ->
                        if (!list.contains(it)) {
                            list.add(it)
                        }
                    }
                }

                // The prio entry is placed before the shown list is republished, so the view sees
                // it at index 0.
                addPrioOffers()

                setCurrentShownOfferList(null)
                viewUpdateBinding?.updateView()
                isRefreshing = false
            }

            override fun onDataDownloadFailed(errorMessage: String?) {
                showLoading(false)

                // On failure the local list becomes the manager's own list object, or a new empty
                // list if the manager has none.
                setOfferList(this@FlexibleOfferListViewModel.offerManager.offerList ?: mutableListOf())
                isRefreshing = false
            }

            override fun onOffersInProductGroupDownloaded(pog: ProductOfferGroup, productGroup: ProductGroup, index: Int) {
            }

            override fun onProductGroupsDownloaded(productGroups: ArrayList<ProductOfferGroup>) {
            }
        })
    }

    fun setOfferList(offerList: MutableList<ProductOffer>) {
        // Stores the given list itself and not a copy, so later changes to it by the caller show
        // up here.
        this.offerList = offerList
        viewUpdateBinding?.updateView()
    }

    fun getOfferList_2(): MutableList<ProductOffer> {
        return this.offerList
    }

    fun getSegmentList(listener: StoreManager.DataDownloadedListener) {
        val list = storeManager.segmentList

        // A cached, non-empty segment list is answered at once, and otherwise StoreManager
        // downloads it and reports to the same listener.
        if(!list.isNullOrEmpty()){
            listener.onSegmentDataDownloadedSuccesful(list)
        }else{
            storeManager.getSegmentList(listener)
        }
    }

    override fun setFilter(filter: OfferFilter, searchString: String) {
        // Example: empty category and offer ids, null product group type and segment, and search "
        // " give false.
        this.isFiltered = (!filter?.category.isNullOrEmpty()) || (!filter?.offerIds.isNullOrEmpty())|| (!filter?.productGroupType.isNullOrEmpty()) || (filter?.segment != null) || !searchString.isNullOrBlank()
        offerManager.filterOfferList(filter, searchString)
    }

    override val currentFilter: OfferFilter
        get() = offerManager.currentFilter ?: OfferFilter(ArrayList(), ArrayList(), null)


    override fun setCurrentShownList() {
        setCurrentShownOfferList(null)
    }

    private fun getFilteredOfferList(): List<ProductOffer>? {
        return this.offerManager.filteredOfferFilter
    }

    /**
     * Variables and functions used for data binding.
     */
    @Bindable
    fun getSelectedOfferSource(): Int {
        // The stored index is used only while it points into storeNameList. A stored 3 with two
        // store names returns 0.
        if(prefs.offerListFilterSelection < storeNameList.size){
            return prefs.offerListFilterSelection
        }
       return 0
    }

    @Bindable
    fun setSelectedOfferSource(sourceIndex: Int) {
        // Writing to prefs lets the selection outlive this view model, since the getter reads it
        // from there.
        prefs.offerListFilterSelection = sourceIndex
        this.selectedOfferSource = sourceIndex
    }

    override fun autoCompletionItemClicked(view: View, text: String) {
    }

    /**
     * Navigates to a web view.
     */
    fun navigateToAd(view: View, product: ProductOffer.Ad) {
        // Nothing happens without a link. The title is the part before the first underscore, so
        // "Summer_Sale" gives "Summer", and a blank title uses the standard web title.
        if(!product.linkUrl.isNullOrBlank()) {

            val title = if (!product.title.isNullOrBlank()) {
                val split = product.title?.split("_")
                if (split != null && split.size > 0) {
                    split[0]
                } else {
                    App.context.getString(R.string.web_std_title)
                }
            } else {
                App.context.getString(R.string.web_std_title)
            }

            val action = NavigationGraphDirections.globalNavigateToWeb(WebDetails(title, product.linkUrl))
            Navigation.findNavController(view).navigate(action)
        }
    }

    fun navigateToOfferDetails(view: View, product: ProductOffer.Product) {
        // Taps on products whose price is hidden are ignored.
        if (!product.shouldHidePrice()) {
            onItemClicked.invoke(product)
        }
    }

    fun getCurrentRelevantCategories(): List<String> {
        // Collects distinct categories of the products in the shown list, and since a HashSet is
        // used, the returned order is not fixed.
        val set = hashSetOf<String>()

        currentShownOfferList.value?.forEach {
            if(it is ProductOffer.Product){
                it.product?.categoryList?.forEach {
                    set.add(it)
                }
            }
        }

        return set.toList()
    }

    fun getCurrentRelevantProductGroups(getFromCurrentList: Boolean): List<String> {
        val set = hashSetOf<String>()

        // Reads either the shown list or the full local list, so the groups can be taken with or
        // without the active filter.
        val list = if(getFromCurrentList) currentShownOfferList.value else this.offerList
        list?.forEach {
            if(it is ProductOffer.Product){
                val group = it.product?.productGroup?.name
                if(group != null){
                    set.add(group)
                }
            }
        }

        return set.toList()
    }

    fun showLoading(show: Boolean) {
    }
}
