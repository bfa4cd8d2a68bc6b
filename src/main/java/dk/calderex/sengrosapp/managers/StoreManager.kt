/*
 * Keeps cached lists of stores, segments and themes, loaded from two sources: Parse queries
 * (StoreParse, SegmentParse) and DataSyncClient requests (Store, Segment, Theme). The two kinds
 * are joined only by name: Store.name against StoreParse.storeName, and Segment.name against
 * SegmentParse.segmentName. The current store or segment comes from a pointer on the logged-in
 * Parse user, which is fetched and then matched against storeList or segmentList. Those lists must
 * be loaded first, or every lookup returns null. Results reach callers only through callbacks, and
 * each download replaces a public list that all the other methods read.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.SegmentParse
import dk.calderex.sengrosapp.data.SpecialOpeningHours
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.StoreParse
import dk.calderex.sengrosapp.data.Theme
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.networking.NetworkListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Client list downloads go through loginManager first when it is not logged in; client serves the
 * theme, store, segment and combined requests.
 */
class StoreManager(
    val loginManager: AuthenticationManager,
    val client: DataSyncClient,
    val context: Context
) {

    /**
     * Store data from client, matched to Parse stores by name. downloadStoreList fills it in
     * server order; getCombinedStoresAndSegments fills it sorted by name. While it is null, every
     * store lookup returns null.
     */
    var storeList: List<Store>? = null
    /**
     * Filled by getParseStoreList. setCurrentStore uses it only as a gate: while it is null, the
     * store change is refused with a null callback.
     */
    var parseStoreList: List<StoreParse>? = null
    var storeDistances: List<Pair<Store, Float>>? = null
    /**
     * Set only after setCurrentStore saves. It holds the storeList entry with the saved name, or
     * null if storeList lacks it.
     */
    var currentTempStore: Store? = null

    /**
     * Filled from the server (sorted by name), from the built-in list when hardcoded is requested,
     * or by the combined download.
     */
    var segmentList: List<Segment>? = null
    var parseSegmentList: List<SegmentParse>? = null
    /**
     * Set only after setCurrentSegment saves. It holds the segmentList entry with the new
     * segment's name, or null.
     */
    var currentTempSegment: Segment? = null

    /**
     * Theme cache. Once set it is never refreshed here, so later getThemeList calls make no
     * request.
     */
    var themeList: List<Theme>? = null

    /**
     * The callback's first argument is null on success and holds the error message on failure,
     * with an empty list. A failed request leaves themeList null, so the next call tries again.
     */
    fun getThemeList(onDataDownloaded: (String?, List<Theme>) -> Unit){
        themeList?.let{ onDataDownloaded(null, it) } ?:
            client.sendThemeListRequest(object : NetworkListener<List<Theme>>{
                override fun networkActionOk(newThemeList: List<Theme>) {
                    themeList = newThemeList
                    onDataDownloaded(null, newThemeList)
                }

                override fun networkActionFailed(errorMessage: String?) {
                    onDataDownloaded(errorMessage, mutableListOf())
                }
            })

    }

    /**
     * Reads the store name kept on the Parse installation, not on the user. Returns null when
     * storeList is not loaded or no name matches.
     */
    fun getCurrentLegacyStore(): Store?{
        val name = ParseInstallation.getCurrentInstallation()["store_name"]
        return storeList?.firstOrNull{ it.name == name}
    }

    fun getStoreByName(name: String): Store?{
        return storeList?.firstOrNull{ it.name == name}
    }
    fun getParseStoreByName(name: String): StoreParse? {
        return parseStoreList?.firstOrNull{it.storeName == name}
    }

    /**
     * Returns false when the offer carries no store list. getCurrentStore may fetch from the
     * network on the calling thread.
     */
    fun isStoreLocal(offer: ProductOffer.Product): Boolean{
        //Check if the current store is within the list of stores where the offer is available
        val currentStore = getCurrentStore()
        return offer.store?.firstOrNull{it.name == currentStore?.name} != null
    }

    /**
     * Installation-based counterpart of getCurrentSegment; the cast fails if segment_name holds a
     * non-string value.
     */
    fun getCurrentLegacySegment(): Segment? {
        val name = ParseInstallation.getCurrentInstallation().get("segment_name") as String?
        return segmentList?.firstOrNull{ it.name == name}
    }

    /**
     * Returns null when no Parse user is logged in or no segmentList entry has the pointer's name.
     * fetchIfNeeded runs synchronously, so this can block on the network, and a fetch
     * ParseException propagates to the caller.
     */
    fun getCurrentSegment(): Segment?{
        return ParseUser.getCurrentUser()?.let{
            var segmentParse = it.get("segment") as SegmentParse?
            segmentParse = segmentParse?.fetchIfNeeded() as SegmentParse?
            segmentList?.firstOrNull{it.name == segmentParse?.segmentName}
        }
    }

    /**
     * Same pointer resolution as getCurrentSegment, but returns the Parse object itself without
     * matching it against segmentList.
     */
    @Throws(ParseException::class)
    fun getCurrentParseSegment(): SegmentParse?{
        return ParseUser.getCurrentUser()?.let{
            var segmentParse = it.get("segment") as SegmentParse?
            segmentParse = segmentParse?.fetchIfNeeded() as SegmentParse?
            segmentParse
        }
    }

    /**
     * Store counterpart of getCurrentSegment. It can also block in fetchIfNeeded, and returns null
     * without a user, an unloaded storeList or a name miss.
     */
    fun getCurrentStore(): Store?{
        return ParseUser.getCurrentUser()?.let{
            var storeParse = it.get("store") as StoreParse?
            storeParse = storeParse?.fetchIfNeeded() as StoreParse?
            storeList?.firstOrNull{it.name == storeParse?.storeName}
        }
    }

    /**
     * Returns the fetched Parse store pointer of the current user, or null when there is no user
     * or no pointer.
     */
    @Throws(ParseException::class)
    fun getCurrentParseStore(): StoreParse?{
        return ParseUser.getCurrentUser()?.let {
            var store = it.get("store") as StoreParse?
            store = store?.fetchIfNeeded() as StoreParse?
            store
        }
    }

    /**
     * Runs the Parse store query again instead of using the cached list, then picks the entry
     * whose storeName equals store.name. It writes the user's store pointer and saves in the
     * background. The callback gets the passed store after a successful save and null on every
     * other path: list not loaded, query error, no name match or save error.
     */
    fun setCurrentStore(store: Store, currentStore: (Store?)-> Unit){
        parseStoreList?.let{
            val currentUser = ParseUser.getCurrentUser()
            getParseStoreList{ newParseStoreList, result ->
                if(result == null) {
                    val newStore: StoreParse? = newParseStoreList?.firstOrNull { it?.storeName == store.name }
                    if (newStore != null) {
                        currentUser.put("store", newStore)
                        currentUser.saveInBackground { err ->
                            if (err == null) {
                                currentTempStore =
                                    storeList?.firstOrNull { it.name == newStore.storeName }
                                currentStore(store)
                            } else {
                                currentStore(null)
                            }
                        }
                    }else{
                        currentStore(null)
                    }
                }else{
                    currentStore(null)
                }
            }
        } ?: currentStore(null)
    }

    /**
     * Looks up segments whose external_segment_id equals id and uses the first result. After a
     * successful save it updates currentTempSegment, re-identifies the customer for tracking and
     * reports true. An empty result, a query error or a save error each report false.
     */
    fun setCurrentSegment(id: String, segmentUpdateStatus: (Boolean)-> Unit){
        val currentUser = ParseUser.getCurrentUser()
        val query = ParseQuery.getQuery<SegmentParse>("Segment")
        query.whereEqualTo("external_segment_id", id)
        query.findInBackground{ newSegment, err ->
            if(err == null){
                if(newSegment.isNotEmpty()) {
                    currentUser.put("segment", newSegment.first())
                    currentUser?.saveInBackground {
                        if (it == null) {
                            currentTempSegment = segmentList?.firstOrNull{ it.name == newSegment.first()?.segmentName }
                            TrackingManager.identifyExponeaCustomer()
                            segmentUpdateStatus(true)
                        }else{
                            segmentUpdateStatus(false)
                        }
                    }
                }else{
                    segmentUpdateStatus(false)
                }
            }else{
                segmentUpdateStatus(false)
            }
        }
    }

    /**
     * indexOf relies on Segment equality. Returns -1 when segmentList is null or the current
     * segment is absent; it may block like getCurrentSegment.
     */
    fun getCurrentSegmentIndex(): Int{
        return segmentList?.indexOf(getCurrentSegment()) ?: -1
    }

    /**
     * Store counterpart of getCurrentSegmentIndex, with the same -1 cases.
     */
    fun getCurrentStoreIndex(): Int{
        return storeList?.indexOf(getCurrentStore()) ?: -1
    }

    /**
     * Logs in first if needed. If login succeeds but reports false, the listener is never called.
     */
    fun getStoreList(listener: DataDownloadedListener?){
        if(loginManager.loggedIn) {
            downloadStoreList(listener)
        }else{
            loginManager.logIn(object : NetworkListener<Boolean>{
                override fun networkActionOk(isLoggedInResult: Boolean) {
                    if(isLoggedInResult) {
                        downloadStoreList(listener)
                    }
                }

                override fun networkActionFailed(errorMessage: String?) {
                    listener?.onDataDownloadFailed()
                }
            })
        }
    }

    /**
     * The two queries run one after the other: the store query starts only once the segment query
     * has answered, even if that query failed. Failure is reported when either list is null. Error
     * messages are dropped.
     */
    fun getParseSegmentAndStoreLists(listener: AllParseDataDownloadedListener){
        getParseSegmentList { parseSegmentList, errSegment ->
            getParseStoreList{ parseStoreList, errStore ->
                if(parseSegmentList != null && parseStoreList != null){
                    listener.onAllDataDownloadedCompleted(parseSegmentList, parseStoreList)
                }else{
                    listener.onDataDownloadFailed()
                }
            }
        }
    }

    /**
     * On success the cache is replaced and the callback gets (list, null). On error it gets (null,
     * message) and parseSegmentList keeps its old value.
     */
    fun getParseSegmentList(onParseDataDownloadedSuccesful: (List<SegmentParse>?, String?) -> Unit){
        val query = ParseQuery.getQuery<SegmentParse>("Segment")
        query.findInBackground { newListOfSegment, err ->
            if(err == null){
                parseSegmentList = newListOfSegment
                onParseDataDownloadedSuccesful(newListOfSegment, null)
            }else{
                onParseDataDownloadedSuccesful(null, err.message)
            }
        }
    }

    /**
     * Same contract as getParseSegmentList, for parseStoreList.
     */
    fun getParseStoreList(onParseDataDownloadedSuccesful: (List<StoreParse>?, String?) -> Unit){
        val query = ParseQuery.getQuery<StoreParse>("Store")
        query.findInBackground { newListOfStores, err ->
            if(err == null) {
                parseStoreList = newListOfStores
                onParseDataDownloadedSuccesful(newListOfStores, null)
            }else{
                onParseDataDownloadedSuccesful(null, err.message)
            }
        }
    }

    /**
     * With hardcoded true, segmentList is set to the built-in list before the request. The server
     * result is then ignored and the built-in list is handed to the listener. A login that reports
     * false calls no listener.
     */
    fun getSegmentList(listener: DataDownloadedListener?, hardcoded: Boolean = false){
        if(loginManager.loggedIn) {
            if(hardcoded){
                segmentList = getHardCodedSegments()
                downloadSegmentList(listener, hardcoded)
            }else {
                downloadSegmentList(listener, hardcoded)
            }
        }else{
            loginManager.logIn(object : NetworkListener<Boolean>{
                override fun networkActionOk(result: Boolean) {
                    if(result) {
                        if(hardcoded) {
                            segmentList = getHardCodedSegments()
                            downloadSegmentList(listener, hardcoded)
                        }else{
                            downloadSegmentList(listener, hardcoded)
                        }
                    }
                }

                override fun networkActionFailed(errorMessage: String?) {
                   listener?.onDataDownloadFailed()
                }
            })
        }
    }

    /**
     * The Parse lists only act as a gate here; they are not passed to combinedStoreSegmentRequest.
     * The caches are stored sorted by name, but callBack receives the lists in the order the
     * server sent them.
     */
    fun getCombinedStoresAndSegments(callBack: AllDataDownloadedListener){
        getParseSegmentAndStoreLists(object: AllParseDataDownloadedListener{
            override fun onAllDataDownloadedCompleted(
                segments: List<SegmentParse>,
                stores: List<StoreParse>
            ) {
                client.combinedStoreSegmentRequest(object: AllDataDownloadedListener{
                    override fun onAllDataDownloadedCompleted(
                        segments: List<Segment>,
                        stores: List<Store>
                    ) {
                        this@StoreManager.storeList = stores.sortedBy { it.name }.toMutableList()
                        this@StoreManager.segmentList = segments.sortedBy{it.name}.toMutableList()
                        callBack.onAllDataDownloadedCompleted(segments, stores)
                    }

                    override fun onDataDownloadFailed(message: String?) {
                        callBack.onDataDownloadFailed(message)
                    }
                })
            }

            // A failed Parse download ends the chain here, and callBack is told of the failure.
            override fun onDataDownloadFailed() {
                callBack.onDataDownloadFailed(null)
            }
        })
    }

    /**
     * Replaces storeList in server order; the emptyList fallback only applies if storeList has
     * been cleared meanwhile.
     */
    private fun downloadStoreList(listener: DataDownloadedListener?) {
        client.sendStoreListRequest(object : NetworkListener<List<Store>>{
            override fun networkActionOk(newStoreList: List<Store>) {
                storeList = newStoreList
                listener?.let { it.onStoreDataDownloadedSuccesful(storeList ?: emptyList()) }
            }

            override fun networkActionFailed(errorMessage: String?) {
                listener?.onDataDownloadFailed()
            }
        })
    }

    private fun downloadSegmentList(
        listener: DataDownloadedListener?,
        hardcoded: Boolean = false
    ) {
        // Every successful response is received, but with hardcoded set its content is discarded.
        client.sendSegmentListRequest(object: NetworkListener<List<Segment>>{
            override fun networkActionOk(newSegmentList: List<Segment>) {
                when(hardcoded){
                    false -> {
                        // Sorts the response again rather than reusing segmentList, so the
                        // listener gets a separate copy.
                        segmentList = newSegmentList.sortedBy { it.name }.toMutableList()
                        listener?.onSegmentDataDownloadedSuccesful(
                            newSegmentList
                                .sortedBy { it.name }.toMutableList()
                        )
                    }
                    // Hands over segmentList, normally the built-in list set by getSegmentList; a
                    // fresh built-in list is used only if segmentList is null.
                    true -> listener?.onSegmentDataDownloadedSuccesful(segmentList ?: getHardCodedSegments())
                }
            }

            override fun networkActionFailed(errorMessage: String?) {
                listener?.onDataDownloadFailed()
            }
        })
    }

    /**
     * All entries share the id "-1", so they can be told apart only by name. The list is sorted by
     * name, which matches server-sourced lists.
     */
    private fun getHardCodedSegments(): MutableList<Segment>{
        return mutableListOf<Segment>(
            Segment("-1", "Fastfood", null, null),
            Segment("-1", "Full Service Restaurant og Café", null, null),
            Segment("-1", "Kantiner", null, null),
            Segment("-1", "Fritid", null, null),
            Segment("-1", "Detail", null, null),
            Segment("-1", "Hotel & Konference", null, null),
            Segment("-1", "Skoler & Institutioner", null, null),
            Segment("-1", "Syge/Pleje", null, null),
            Segment("-1", "Diner Transportable", null, null),
            Segment("-1", "Servicevirksomheder", null, null),
            Segment("-1", "Barer & Værtshuse", null, null)
        ).sortedBy { it.name }.toMutableList()
    }

    /**
     * Returns the current moment; the Danish locale sets week rules such as Monday as the first
     * weekday.
     */
    fun getTodayInWeek(): Calendar {
        return Calendar.getInstance(Locale("da", "DK"))
    }

    /**
     * Parses the date string as year-month-day, so the time fields are midnight in the default
     * time zone. A string in any other form makes parse throw java.text.ParseException.
     */
    fun formatSpecialOpeningHours(specialOpeningHours: SpecialOpeningHours): Calendar {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("da-DK"))
        val formattedDate = Calendar.getInstance(Locale("da-DK"))
        formattedDate.time = dateFormat.parse(specialOpeningHours.date)
        return formattedDate
    }

    /**
     * Callback for getCombinedStoresAndSegments; the message is null when the Parse stage failed.
     */
    interface AllDataDownloadedListener{
        fun onAllDataDownloadedCompleted(segments: List<Segment>, stores: List<Store>)
        fun onDataDownloadFailed(message: String?)
    }

    /**
     * Callback for getParseSegmentAndStoreLists; failure carries no message.
     */
    interface AllParseDataDownloadedListener{
        fun onAllDataDownloadedCompleted(segments: List<SegmentParse>, stores: List<StoreParse>)
        fun onDataDownloadFailed()
    }

    /**
     * Shared by getStoreList and getSegmentList; each call invokes only the callback that matches
     * its own kind.
     */
    interface DataDownloadedListener {
        fun onStoreDataDownloadedSuccesful(storeList: List<Store>)
        fun onSegmentDataDownloadedSuccesful(segmentList: List<Segment>)
        fun onDataDownloadFailed()
    }

    /**
     * Fills the store_name_details resource format with the current store name, or an empty string
     * when none resolves. It may block like getCurrentStore.
     */
    fun getFormattedStoreName(): String{
        return String.format(
            App.context.resources.getString(R.string.store_name_details),
            getCurrentStore()?.name ?: ""
        )
    }
}
