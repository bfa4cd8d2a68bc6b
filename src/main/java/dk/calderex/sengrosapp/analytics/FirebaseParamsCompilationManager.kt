package dk.calderex.sengrosapp.analytics

import android.os.Bundle
import com.parse.ParseInstallation
import com.parse.ParseUser
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import javax.inject.Singleton

/**
 * Compiles the Firebase parameters and inserts them into the Firebase Bundle instance
 */
@Singleton
class FirebaseParamsCompilationManager {

    /**
     * App.storeComponent must be set before this class is built, or construction throws.
     */
    private val storeManager =  App.storeComponent!!.storeManager()

    private var segmentSelectedDuringSignup: Segment? = null
    private var storeSelectedDuringSignup: Store? = null

    /**
     * Used during signup to record user's selected segment
     *
     * @param selectedSegmentName: the selected segment's name
     */
    fun signupFlowSegmentSelected(selectedSegmentName: String) {
        // If no segment list is loaded or no name matches, the earlier selection is kept.
        val segmentList = storeManager.segmentList ?: return
        segmentList.find { it.name == selectedSegmentName }?.let {
            segmentSelectedDuringSignup = it
        }
    }

    /**
     * Used during signup to record user's selected store
     *
     * @param selectedStoreName: the selected store's name
     */
    fun signupFlowStoreSelected(selectedStoreName: String) {
        // If no store list is loaded or no name matches, the earlier selection is kept.
        val storeList = storeManager.storeList ?: return
        storeList.find { it.name == selectedStoreName }?.let {
            storeSelectedDuringSignup = it
        }
    }

    /**
     * Used during signup to add params into all events
     *
     * @param bundle: the Firebase Bundle that is being constructed
     */
    fun addSignupParams(bundle: Bundle) {
        // Unlike addStoreParams, this reports the signup selections rather than storeManager's
        // current segment and store.
        segmentSelectedDuringSignup?.let {
            bundle.putString(TrackParam.segmentId.param, it.id)
            bundle.putString(TrackParam.segmentName.param, it.name)
        }
        storeSelectedDuringSignup?.let {
            bundle.putString(TrackParam.storeId.param, it.guid)
            bundle.putString(TrackParam.storeName.param, it.name)
        }
        bundle.putString(TrackParam.parseInstallationId.param, ParseInstallation.getCurrentInstallation().installationId)

        // The user id is added only when there is a current user with an objectId.
        if (ParseUser.getCurrentUser()?.objectId != null)
            bundle.putString(TrackParam.parseUserId.param, ParseUser.getCurrentUser().objectId)
    }
    /**
     * Adds the current segment, store and Parse ids into an event
     *
     * @param bundle: the Firebase Bundle that is being constructed
     */
    fun addStoreParams(bundle: Bundle) {

        storeManager.getCurrentSegment()?.let {
            bundle.putString(TrackParam.segmentId.param, it.id)
            bundle.putString(TrackParam.segmentName.param, it.name)
        }
        storeManager.getCurrentStore()?.let {
            bundle.putString(TrackParam.storeId.param, it.guid)
            bundle.putString(TrackParam.storeName.param, it.name)
        }
        bundle.putString(TrackParam.parseInstallationId.param, ParseInstallation.getCurrentInstallation().installationId)

        ParseUser.getCurrentUser()?.objectId?.let {
            bundle.putString(TrackParam.parseUserId.param, it)
        }
    }

    /**
     * Used to add relevant params to "View Item" Firebase event
     * @param offer: the offer, which must be a Product
     * @param bundle: the Firebase Bundle that is being constructed
     */
    fun addViewItemParams(offer: ProductOffer, bundle: Bundle) {
        // Any other ProductOffer subtype throws ClassCastException. After the cast, offer is
        // smart-cast to Product.
        offer as ProductOffer.Product
        // Only the first category is reported. Missing values are sent as empty strings so every
        // key is always present.
        val category = offer.product?.categoryList?.firstOrNull() ?: ""
        val stores = StringBuilder()
        // For example, stores A and B give " A,  B, ".
        offer.store?.forEach { store ->
            stores.append(" ${store.name}, ")
        }
        bundle.putString(TrackParam.category.param, category)
        bundle.putString(TrackParam.discountPercentage.param, offer.savingsPercent ?: "")
        // The store list is sent only for local offers.
        bundle.putString(TrackParam.discountStore.param, if (offer.offerType == "local") stores.toString() else "")
        bundle.putString(TrackParam.discountType.param, offer.offerType ?: "")
        bundle.putString(TrackParam.discountValue.param, offer.savingsAmount ?: "")
        bundle.putString(TrackParam.price.param, offer.price ?: "")
        bundle.putString(TrackParam.productGroup.param, offer.product?.productGroup?.fieldExternalId ?: "")
        bundle.putString(TrackParam.productId.param, offer.product?.productNumber ?: "")
        bundle.putString(TrackParam.productOfferName.param, offer.product?.title ?: "")
    }

    /**
     * Every map entry becomes a String value under its own key.
     */
    fun bundleFromMap(params: Map<String, String>): Bundle {
        return Bundle().apply {
            for (key in params.keys) {
                putString(key, params[key])
            }
        }
    }
}
