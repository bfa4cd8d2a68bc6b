/*
 * Fetches the banners the current Parse user may see and turns them into BannerItem objects with
 * decoded images. connectAllQuerys ORs six receiver-type subqueries into one query, filters it by
 * published flag and visibility window, and sorts it by sort_order. getBanners passes the results
 * to mapAllParseBannersToBannerItems, which downloads one image at a time and hands the finished
 * list to the caller. Each subquery builder reads ParseUser.getCurrentUser() and dereferences it
 * without a check, so a current user must exist before getBanners is called.
 */
package dk.calderex.sengrosapp.managers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.icu.util.Calendar
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.data.BannerItem
import dk.calderex.sengrosapp.utils.ObjectMapper
import java.util.Locale

object BannerManager {
    /**
     * Parse class name used by every subquery; ParseQuery.or needs all its subqueries to target
     * the same class.
     */
    val BANNER_TABLE_ID = "Banner"

    /**
     * The callback receives the mapped banners in the order the server returned them.
     */
    fun getBanners(onBannersDownloaded: (List<BannerItem>) -> Unit){

        connectAllQuerys{ parseBannerList ->
            mapAllParseBannersToBannerItems(parseBanners = parseBannerList, onAllBannersMapped = onBannersDownloaded)
        }
    }

    /**
     * If the query fails, objects is null and the callback gets an empty list, so the error e
     * never reaches the caller.
     */
    fun connectAllQuerys(onBannersDownloaded: (List<ParseObject>) -> Unit){
        val bannerAllQuery = mutableListOf<ParseQuery<ParseObject>>()

        bannerAllQuery.add(getBannersReceiverTypeAll())
        bannerAllQuery.add(getCustomerBanners())
        bannerAllQuery.add(fetchSegmentBanners())
        bannerAllQuery.add(fetchSegmentsForSpecificStoreBanners())
        bannerAllQuery.add(fetchAllStoresForSpecificSegmentBanners())
        bannerAllQuery.add(fetchAllStoresAndSegmentsBanners())


        // Constraints added after the OR apply to the combined query, so a banner must match one
        // subquery and also be published and currently visible.
        var mainBannerQuery = ParseQuery.or(bannerAllQuery)

        mainBannerQuery.orderByAscending("sort_order")
        mainBannerQuery.whereEqualTo("published", true)

        // calendar.time is an absolute instant, so the locale changes no comparison; a banner is
        // kept when visible_from <= now <= visible_to.
        val calendar = Calendar.getInstance(Locale.FRANCE)

        mainBannerQuery.whereGreaterThanOrEqualTo("visible_to", calendar.time)
        mainBannerQuery.whereLessThanOrEqualTo("visible_from", calendar.time)

        mainBannerQuery.findInBackground { objects, e ->
            onBannersDownloaded(objects ?: emptyList())
        }
    }

    /*
        Method runs to all parsebanners in the given list, and maps them to bannerItems in list for each iteration,
        and calls an onAllBanners mapped, to use the data.
        This method is recursive.
     */
    fun mapAllParseBannersToBannerItems(
        next: Int = 0,
        parseBanners: List<ParseObject>,
        mappedBanners: MutableList<BannerItem> = mutableListOf(),
        onAllBannersMapped: (List<BannerItem>) -> Unit
    ){
        // Base case: for an empty list, next 0 is already >= size 0, so the callback fires at once
        // with an empty list.
        if(next < 0 || next >= parseBanners.size) {
            onAllBannersMapped(mappedBanners)
            return
        }

        // The next step starts only inside this callback, so downloads run one after another and
        // mappedBanners keeps list order; three banners mean three sequential downloads, then one
        // callback with three items.
        getImageFromParseBanner(parseBanners[next]) { parseBanner, bitmap ->
            val mappedBanner = ObjectMapper.mapParseBannerToBannerItem(parseBanner, bitmap)

            mappedBanners.add(mappedBanner)

            mapAllParseBannersToBannerItems(next + 1, parseBanners, mappedBanners, onAllBannersMapped)
        }
    }

    private fun getImageFromParseBanner(parseBanner: ParseObject, onImageResolved: (parseBanner: ParseObject, image: Bitmap?) -> Unit){

        // A banner with no file, or whose download fails, is still mapped, just with a null
        // bitmap.
        val banner: ParseFile? = parseBanner["file"] as ParseFile?

        if(banner != null){
            banner.getDataInBackground { data, e ->
                if(e == null){
                    // decodeByteArray returns null when the bytes are not a decodable image, so
                    // image can be null even when the download succeeds.
                    val image = BitmapFactory.decodeByteArray(data,0, data.size)
                    onImageResolved(parseBanner, image)
                } else {
                    onImageResolved(parseBanner, null)
                }
            }
        }
        else
            onImageResolved(parseBanner, null)
    }

    fun getBannersReceiverTypeAll(): ParseQuery<ParseObject> {
        val allReceiverType = "all"
        val currentUser = ParseUser.getCurrentUser()
        val latestDownloaded = currentUser.createdAt
        val query = ParseQuery.getQuery<ParseObject>(BANNER_TABLE_ID)
        query.whereEqualTo("receiver_type", allReceiverType)

        return query
    }

    fun getCustomerBanners() : ParseQuery<ParseObject> {
        val customerReceiverType = "specific-customer"
        val currentUser = ParseUser.getCurrentUser()
        val latestDownloaded = currentUser.createdAt
        val phoneNumber = currentUser["phone_number"] as String?
        val query = ParseQuery.getQuery<ParseObject>(BANNER_TABLE_ID)
        // whereContains is a substring match on the field's string value, so the user's phone
        // number only has to appear somewhere in phone_numbers.
        query.whereContains("phone_numbers", phoneNumber)
        query.whereEqualTo("receiver_type", customerReceiverType)

        return query
    }

    fun fetchSegmentBanners(): ParseQuery<ParseObject> {
        val currentUser = ParseUser.getCurrentUser()
        val latestDownloaded = currentUser.createdAt

        // When the user has no segment or store, the literal "[]" is used as the search substring
        // in its place.
        val currentUserSegmentObjectId = currentUser["segment"] as ParseObject?
        val currentUserStoreObjectId = currentUser["store"] as ParseObject?

        val segmentObjectIdString = currentUserSegmentObjectId?.getObjectId() ?: "[]"
        val storeObjectIdString = currentUserStoreObjectId?.getObjectId() ?: "[]"

        val segmentStoreReceiverType = "segment-store"
        val query = ParseQuery.getQuery<ParseObject>(BANNER_TABLE_ID)
        query.whereEqualTo("receiver_type", segmentStoreReceiverType)
        // Both substring conditions must hold, so this subquery matches banners that list the
        // user's segment and also the user's store.
        query.whereContains("segments", segmentObjectIdString)
        query.whereContains("stores", storeObjectIdString)

        return query
    }

    fun fetchSegmentsForSpecificStoreBanners(): ParseQuery<ParseObject> {
        val currentUser = ParseUser.getCurrentUser()
        val latestDownloaded = currentUser.createdAt

        val currentUserStoreObjectId = currentUser["store"] as ParseObject?

        val storeObjectIdString = currentUserStoreObjectId?.getObjectId() ?: "[]"

        val segmentStoreReceiverType = "segment-store"
        val query = ParseQuery.getQuery<ParseObject>(BANNER_TABLE_ID)
        query.whereEqualTo("receiver_type", segmentStoreReceiverType)
        // Matching "*" in segments selects banners targeting every segment, limited here to the
        // user's store.
        query.whereContains("segments", "*")
        query.whereContains("stores", storeObjectIdString)

        return query
    }

    fun fetchAllStoresForSpecificSegmentBanners(): ParseQuery<ParseObject> {
        val currentUser = ParseUser.getCurrentUser()
        val latestDownloaded = currentUser.createdAt

        val currentUserSegmentObjectId = currentUser["segment"] as ParseObject?

        val segmentObjectIdString = currentUserSegmentObjectId?.getObjectId() ?: "[]"

        val segmentStoreReceiverType = "segment-store"
        val query = ParseQuery.getQuery<ParseObject>(BANNER_TABLE_ID)
        query.whereEqualTo("receiver_type", segmentStoreReceiverType)
        query.whereContains("segments", segmentObjectIdString)
        // Here "*" in stores selects banners for every store, limited to the user's segment.
        query.whereContains("stores", "*")

        return query
    }

    fun fetchAllStoresAndSegmentsBanners(): ParseQuery<ParseObject> {
        val currentUser = ParseUser.getCurrentUser()
        val latestDownloaded = currentUser.createdAt

        val segmentStoreReceiverType = "segment-store"
        val query = ParseQuery.getQuery<ParseObject>(BANNER_TABLE_ID)
        query.whereEqualTo("receiver_type", segmentStoreReceiverType)
        // Both fields must contain "*", so these segment-store banners go to every user.
        query.whereContains("segments", "*")
        query.whereContains("stores", "*")

        return query
    }
}
