package dk.calderex.sengrosapp.networking

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.GsonBuilder

import dk.calderex.sengrosapp.data.AdResponseDataDTO
import dk.calderex.sengrosapp.data.ApiAuthentication
import dk.calderex.sengrosapp.data.LoginHttpBody
import dk.calderex.sengrosapp.data.News
import dk.calderex.sengrosapp.data.Offer
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferDataDTO
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.SengrosOfferPaper
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.Theme
import dk.calderex.sengrosapp.data.ThemeResponseDataDTO
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Several observers receive this instance, so they can reach its tokens, its paging fields and its
 * other methods.
 */
@SuppressLint("CheckResult")
class DataSyncClient(val context: Context) {

    private val prefs = DataPreferences(context)

    /**
     * Both tokens are the empty string when DataPreferences has no saved authentication.
     */
    var refreshToken : String
    var token : String

    /**
     * This block must stay above refreshApiCalls, because Kotlin runs property initializers and
     * init blocks in declaration order, and createClientForTokenRefresh reads refreshToken.
     */
    init {
        //Get latest token and refresh token
        val apiAuthentication = prefs.savedAuthentication
        if (apiAuthentication != null) {
            this.refreshToken = apiAuthentication.refresh_token
            this.token = apiAuthentication.access_token
            this.token = apiAuthentication.access_token
        } else {
            this.refreshToken  = ""
            this.token = ""
        }
    }

    private val loginApiCalls = RetrofitClient.createRetrofitClientForLogin()
    private var apiCalls = RetrofitClient.createClient()
    /**
     * This client is built from the refresh token as it stood at construction, and
     * sendRefreshTokenRequest replaces it before every use.
     */
    private var refreshApiCalls = RetrofitClient.createClientForTokenRefresh(refreshToken)
    private lateinit var disposables:CompositeDisposable

    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    /**
     * Set disposables to new empty CompositeDisposable
     */
    init {
        // Gives the lateinit disposables its first value, so every method can reach it without a
        // null check.
        disposables = CompositeDisposable()
    }

    /**
     * After this call the client is still usable, because every request method except
     * sendNewsPagingRequest calls ifDisposedCreateNew before it adds a subscription.
     */
    fun dispose() {
        disposables.dispose()
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it straight away, so a request
     * added without this check would be cancelled before it ran.
     */
    fun ifDisposedCreateNew() {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    fun sendLoginRequest(listener : NetworkListener<ApiAuthentication>) {
        val login = LoginHttpBody(
                grant_type = "password",
                client_id = "CLIENT_ID_PLACEHOLDER",
                client_secret = "CLIENT_SECRET_PLACEHOLDER",
                username = "app-android",
                password = "PASSWORD_PLACEHOLDER")

        ifDisposedCreateNew()
        // Only the username, password and grant type from the body are passed to the login call.
        disposables.add(loginApiCalls.login(login.username, login.password, login.grant_type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(LoginObserver(listener, this))
        )
    }

    // region Theme Downloads
    internal fun addThemeRelationships(themeList : ThemeResponseDataDTO) {
        // For each theme, the ids in relatedProductOfferIds are looked up by guid in
        // relatedObjects.listOfProducts. The list keeps the order of the ids and silently drops
        // any id without a match. For example, ids [a, b, c] where only a and c exist give [a, c].
        for (theme : Theme in themeList.themeList) {
            val list = mutableListOf<ProductOffer.Product>().apply {
                val relatedObjectList = theme.relatedProductOfferIds
                relatedObjectList?.forEach { relatedObject ->
                    var listOfProducts = themeList.relatedObjects?.listOfProducts
                    var product = if (themeList.relatedObjects != null && listOfProducts != null) {
                        listOfProducts.firstOrNull { it?.guid == relatedObject.id }
                    } else {
                        null
                    }
                    if (product != null) {
                        this.add(product)
                    }
                }
            }
            theme.productOfferList = list
            // Each product is wired to its stores, its product with that product's group and brand
            // image, and its design with that design's main image. Every single lookup takes the
            // first guid match and gives null when nothing matches or the related list is missing.
            for (product : ProductOffer? in (theme.productOfferList ?: listOf())) {
                if (product is ProductOffer.Product) {
                    // A store is kept when its guid appears among relatedStoreIds. A null id list
                    // therefore gives an empty list, while a null storeList leaves store null.
                    product.store = themeList.relatedObjects?.storeList?.let {storeList ->
                        storeList.filter { store ->
                            product.relatedStoreIds?.any {
                                it.id == store.guid
                            } ?: false
                        }
                    }
                    product.product = themeList.relatedObjects?.sProductList?.firstOrNull { it?.guid == product.relatedProductId }
                    product.product?.productGroup = themeList.relatedObjects?.productGroupList?.firstOrNull {
                        it?.guid == product.product?.relatedProductGroupId
                    }
                    product.product?.brandImage = themeList.relatedObjects?.imageList?.firstOrNull {
                        it?.guid == product.product?.relatedBrandImageId
                    }

                    product.design = themeList.relatedObjects?.designList?.firstOrNull { it?.guid == product.relatedDesignId }
                    product.design?.mainImage = themeList.relatedObjects?.imageList?.firstOrNull {
                        it?.guid == product.design?.relatedMainImageId
                    }
                }
            }

            // The same list object is stored again, and this pass sets the same links except the
            // brand image. The brand image set above stays in place because the lookup returns the
            // same product instance.
            theme.productOfferProductList = list
            val productOfferProductList = theme.productOfferProductList
            productOfferProductList?.forEach { product ->

                product.store = themeList.relatedObjects?.storeList?.let {storeList ->
                    storeList.filter { store ->
                        product.relatedStoreIds?.any {
                            it.id == store.guid
                        } ?: false
                    }
                }
                product.product = themeList.relatedObjects?.sProductList?.firstOrNull { it?.guid == product.relatedProductId }
                product.product?.productGroup = themeList.relatedObjects?.productGroupList?.firstOrNull {
                    it?.guid == product.product?.relatedProductGroupId
                }

                product.design = themeList.relatedObjects?.designList?.firstOrNull { it?.guid == product.relatedDesignId }
                product.design?.mainImage = themeList.relatedObjects?.imageList?.firstOrNull {
                    it?.guid == product.design?.relatedMainImageId
                }
            }

        }
    }

    private fun benchmark(f:(() -> Unit)->Unit) {
        System.gc()
        var startTime:Long = System.currentTimeMillis()
        var startMem:Long = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        println("Start memory: "+startMem)
        f.invoke {
            var time = System.currentTimeMillis() - startTime

            var endMem = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())
            println("Memory used: "+(endMem - startMem))
            println("Memory used in percent: "+(startMem.toDouble()/endMem.toDouble()*100)+"%")
            println("Time taken: "+time)
        }
    }

    fun sendThemeListRequest(listener : NetworkListener<List<Theme>>) {
        ifDisposedCreateNew()
        // Replaces the shared apiCalls, so later calls that read the field without rebuilding it
        // use the theme client.
        apiCalls = RetrofitClient.createThemeClient()

        // The include string asks the server to embed the related stores, products, groups,
        // designs and images that addThemeRelationships looks up by guid.
        disposables.add(apiCalls.themes("field_tilbud,field_tilbud.field_store,field_tilbud.field_related_product.field_group,field_tilbud.field_offer_design,field_tilbud.field_offer_design.field_media_main_image,field_tilbud.field_related_product.field_media_brand")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ThemeListObserver(listener, this))
        )
    }

    //endregion

    //region Refresh Token Request
    @SuppressLint("CheckResult")
    fun sendRefreshTokenRequest(listener : NetworkListener<ApiAuthentication>) {

        // Rebuilt so that the request uses the current refreshToken and not the value captured
        // when this client was built.
        refreshApiCalls = RetrofitClient.createClientForTokenRefresh(refreshToken)
        val login = LoginHttpBody(
                grant_type = "refresh_token",
                client_id = "CLIENT_ID_PLACEHOLDER",
                client_secret = "CLIENT_SECRET_PLACEHOLDER",
                username = "app-android",
                password = "PASSWORD_PLACEHOLDER")

        ifDisposedCreateNew()
        // Only the grant type and the refresh token are sent. The other fields of the body are not
        // used by this call.
        disposables.add(refreshApiCalls.refreshToken(login.grant_type, refreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(TokenRefreshObserver(listener, this))
        )
    }
    //endregion

    //region Store Requests
    @SuppressLint("CheckResult")
    fun sendStoreListRequest(listener: NetworkListener<List<Store>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.storesListWithInclude("contacts,special_opening_hours,contacts.image")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(StoreListObserver(listener))
        )
    }

    /**
     * Zip emits a single Pair only after both the store list and the segment list have arrived.
     */
    fun combinedStoreSegmentRequest(callBack: StoreManager.AllDataDownloadedListener) {
        ifDisposedCreateNew()
        // This local client shadows the field, so the shared apiCalls is left unchanged here.
        val apiCalls = RetrofitClient.createClient()
        // zip pairs one store list with one segment list. An error from either request goes to
        // CombinedStoreFailureHandler.
        disposables.add(Observable.zip(
                apiCalls.storesListWithInclude("contacts,special_opening_hours,contacts.image"),
                apiCalls.segments()
        ) { a : List<Store>, b : List<Segment> -> Pair(a, b)}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CombinedStoreSuccessHandler(callBack), (CombinedStoreFailureHandler(callBack))))

    }
    //endregion

    //region Offer Paper Requests
    fun sendOfferPaperListRequest(listener: NetworkListener<List<SengrosOfferPaper>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.offerPaperList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(OfferPaperListObserver(listener))
        )
    }
    //endregion

    //region Product Offer Requests
    fun sendProductGroupRequest(currentSegment: Segment, listener: NetworkListener<List<ProductGroup>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        // In RxJava the subscribeOn nearest the source decides the thread, so this request runs on
        // a new thread rather than an io thread.
        disposables.add(apiCalls.productGroups()
                        .subscribeOn(Schedulers.newThread())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(ProductGroupObserver(listener, currentSegment))
        )
    }

    /**
     * Paging state for product offers. getProductOffers resets it to offset 0, limit 50 and the
     * chosen group, and the pagination request reads it as it stands. A page request must
     * therefore follow getProductOffers for the same group.
     */
    var offset : Int = 0
    var limit : Int = 50
    var currentProductGroupId : String = ""
    fun sendProductionOfferPaginationRequest(currentSegment: Segment, listener: NetworkListener<List<ProductOffer>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        // doOnNext runs before observeOn, so the relationship linking happens on the io thread and
        // the observer receives offers that are already linked.
        disposables.add(apiCalls.flexibleOffersList(offset, limit, currentProductGroupId)
            .doOnNext { addProductOfferRelationships(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProductOfferPageObserver(listener, this, currentSegment))
        )
    }

    /**
     * Mutates the offers in place. Every lookup matches on guid and takes the first hit, or null,
     * except segments, which are matched on id and may number several.
     */
    private fun addProductOfferRelationships(productOfferList: ProductOfferDataDTO) {
        for (product in productOfferList.productOfferList) {
            // The document's links, from which the observers tell whether another page follows.
            product.links = productOfferList.links
            product.store = productOfferList.relatedObjects?.storeList?.let { storeList ->
                storeList.filter { store ->
                    product.relatedStoreIds?.any { it.id == store.guid } ?: false
                }
            }
            product.product = productOfferList.relatedObjects?.sProductList?.firstOrNull {
                it.guid == product.relatedProductId
            }
            product.product?.let {sProduct ->
                sProduct.productGroup = productOfferList.relatedObjects?.productGroupList?.firstOrNull {
                    it.guid == sProduct.relatedProductGroupId
                }
            }
            product.product?.let { sProduct ->
                sProduct.brandImage = productOfferList.relatedObjects?.imageList?.firstOrNull {
                    it.guid == sProduct.relatedBrandImageId
                }
            }
            product.design = productOfferList.relatedObjects?.designList?.firstOrNull {
                it.guid == product.relatedDesignId
            }
            product.design?.let { design ->
                design.mainImage = productOfferList.relatedObjects?.imageList?.firstOrNull {
                    it.guid == design.relatedMainImageId
                }
            }
            // As with stores, a null relatedSegmentIds gives an empty list, while a missing
            // segmentList leaves segment null.
            product.segment = productOfferList.relatedObjects?.segmentList?.let { segmentList ->
                segmentList.filter { segment ->
                    product.relatedSegmentIds?.any { it.id == segment.id } ?: false
                }
            }
        }
    }

    /**
     * Links each ad to its background image, its product group and its segments, using the same
     * first-match and filter rules as the offers.
     */
    private fun addBannerAdRelationships(bannerAds: AdResponseDataDTO) {
        for (ad in bannerAds.adList) {
            ad.backgroundImage = bannerAds.relatedObjects?.imageList?.firstOrNull {
                it.guid == ad.relatedBackgroundImageId
            }
            ad.productGroup = bannerAds.relatedObjects?.productGroupList?.firstOrNull {
                it.guid == ad.relatedProductGroupId
            }
            ad.segment = bannerAds.relatedObjects?.segmentList?.let { segmentList ->
                segmentList.filter { segment ->
                    ad.relatedSegmentIds?.any { it.id == segment.id } ?: false
                }
            }
        }
    }


    val pendingOfferList = arrayListOf<ProductOffer>()

    fun getPrioProducts(listener: NetworkListener<List<ProductOffer>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.downloadPrioList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PrioProductsObserver(listener))
        )
    }

    /**
     * apiCalls must be replaced before getProductOffers runs, because that method reads the field
     * to build both requests.
     */
    fun sendProductionOfferListRequest(currentSegment: Segment, productGroupId : String, listener: NetworkListener<List<ProductOffer>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createThemeClient()

        disposables.add(getProductOffers(currentSegment, productGroupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProductOfferListObserver(listener, this, currentSegment))
        )

    }

    @SuppressLint("CheckResult")
    fun getProductOffers(currentSegment: Segment, productGroupId: String) : Observable<List<ProductOffer>> {
        // Resetting the paging fields here means that every call starts again at the first page of
        // productGroupId.
        ifDisposedCreateNew()

        offset = 0
        limit = 50
        currentProductGroupId = productGroupId
        // The two requests each subscribe on their own new thread, and zip combines them once both
        // have answered. An error from either one goes to the subscriber's error path.
        return Observable.zip(
                apiCalls.flexibleOffersList(offset, limit, productGroupId).subscribeOn(Schedulers.newThread()),
                apiCalls.bannerAdList().subscribeOn(Schedulers.newThread()),
                BiFunction {productOfferList: ProductOfferDataDTO, bannerAds: AdResponseDataDTO ->
                    addProductOfferRelationships(productOfferList)
                    addBannerAdRelationships(bannerAds)
                    // An ad is kept only when its linked group's guid equals productGroupId and
                    // hideBanner is not true, so a null hideBanner counts as shown. Ads without a
                    // linked group are dropped.
                    val adList = bannerAds.adList.filter {it.productGroup?.guid == productGroupId && it.hideBanner != true}
                    // Offers come first and matching ads are appended after them. sortedWith is
                    // stable, so items with equal weight and name keep that order. For example, 50
                    // offers and 2 ads give 52 items, and offset drops from 0 to -2.
                    val list = productOfferList.productOfferList.toMutableList<ProductOffer>().apply {
                        addAll(adList)
                    }
                    // banners are mixed into the list, so they are subtracted from the paging offset
                    offset -= adList.size
                    // Sorts by the product group's weight for the segment first and by group name
                    // within it.
                    list.sortedWith(compareBy(ProductionSortWeightSelector(currentSegment), ProductionSortNameSelector)).toMutableList()
                }
            )
    }
    //endregion

    //region Offer Requests
    fun sendOfferListRequest(listener: NetworkListener<List<Offer>>) {
        // Starts a fresh offers request on a newly created default client.
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.offersList("store,image", "valid_from")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(OfferListObserver(listener))
        )
    }
    //endregion

    //region News Requests
    fun sendNewsListRequest(listener: NetworkListener<List<News>>) {
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.news("publish_date", "field_store,image")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(NewsListObserver(listener))
        )
    }

    /**
     * The offset and limit parameters shadow the product paging fields, which stay untouched.
     */
    fun sendNewsPagingRequest(offset: Int, limit: Int, listener: NetworkListener<List<News>>) {
        // Cancels every pending request of this client, whatever its type, before the next page is
        // requested. Their observers then receive no result.
        disposables.dispose()
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.newsPaged("field_store,image", offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NewsPagingObserver(listener))
        )
    }
    //endregion

    //region Segment Requests
    fun sendSegmentListRequest(listener: NetworkListener<List<Segment>>) {
        // Loads segments on their own. combinedStoreSegmentRequest loads them together with
        // stores.
        ifDisposedCreateNew()
        apiCalls = RetrofitClient.createClient()

        disposables.add(apiCalls.segments()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(SegmentListObserver(listener))
        )
    }
    //endregion
}
