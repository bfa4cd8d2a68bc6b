/*
 * Sends app analytics to two services: Firebase Analytics for screens and events, and Exponea for
 * customer identity and custom events. Screen tracking needs setCurrentActivity to be called
 * first, because trackScreen attributes names to the last registered Activity. Event tracking
 * builds a Bundle from TrackParam keys, then lets a shared FirebaseParamsCompilationManager append
 * signup, store or product fields. Exponea identification fetches the Firebase instance token
 * asynchronously, then builds customer properties from UserDataManager and sends them only when
 * terms were accepted and a primary member card exists.
 */
package dk.calderex.sengrosapp.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.iid.FirebaseInstanceId

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.managers.UserDataManager

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object TrackingManager {
    var context: Context? = null

    /**
     * A weak reference keeps this singleton from holding a finished Activity alive; once it is
     * collected, trackScreen does nothing.
     */
    private var currentScreenActivity: WeakReference<Activity>? = null

    const val tag = "Tracking screen"

    /**
     * One instance serves every track call, so the segment and store names it receives here are on
     * the same object that later adds signup params.
     */
    private val paramsCompiler = FirebaseParamsCompilationManager()

    fun setCurrentActivity(activity: Activity) {
        currentScreenActivity = WeakReference(activity)
    }

    /**
     * Both the success and failure listeners call trackExponeaCustomer, so identification still
     * happens without a push token. Either way it runs later, when the token request completes.
     */
    fun identifyExponeaCustomer() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { instanceIdResult ->
                val fcmToken = instanceIdResult.token
                trackExponeaCustomer(fcmToken)
            }
            .addOnFailureListener {
                trackExponeaCustomer(null)
            }
    }
    
    /**
     * Nothing is sent unless a terms-accepted date exists and a card flagged primary is found. The
     * customer is keyed by that card's number under "company_ax_id".
     */
    internal fun trackExponeaCustomer(deviceToken: String?) {

        val userDataManager = UserDataManager()
        val cardManager = userDataManager.memberCardManager
        val storeManager = userDataManager.storeManager

        val termsAccepted = userDataManager.getTermsAcceptedDate()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        
        if (termsAccepted != null) {
            val props = hashMapOf<String, Any?>()

            // The last-active time is the current local time in the same pattern as the acceptance
            // date.
            props["app_last_active"] = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(LocalDateTime.now())
            props["app_accepted_privacy_policy"] = dateFormat.format(termsAccepted)

            val parseUser = userDataManager.getCurrentParseUser()
            val phoneNumber = parseUser?.get("phone_number")
            if (phoneNumber != null) {
                // A stored number such as "4512345678" is sent as "004512345678".
                props["phone"] = "00" + phoneNumber
            }

            val segment = storeManager.getCurrentSegment()
            // A missing segment or store is sent as an empty string, so the key is always present.
            props["app_segment_name"] = segment?.name ?: ""

            val store = storeManager.getCurrentStore()
            props["app_store_name"] = store?.name ?: ""

            // The first card with isPrimary set wins; a null list or no primary card gives null
            // and skips identification.
            val primaryCard = cardManager.getCustomerCardList()?.filter { it.isPrimary }?.getOrNull(0)
            if (deviceToken != null) {
                props["push_token"] = deviceToken
            }
            
            if (primaryCard != null) {
                props["company_ax_id"] = primaryCard.cardNo

                val customerIds = CustomerIds().withId("company_ax_id", primaryCard.cardNo)

                val evtProps = hashMapOf<String, Any>()
                // The values are copied into a non-null map for PropertiesList; every value put
                // above is non-null.
                for (p in props.keys) {
                    evtProps[p] = props.getValue(p)!!
                }
                val properties = PropertiesList(evtProps)
                
                Exponea.identifyCustomer(customerIds, properties)
            }
        }
    }

    /**
     * Every value must be non-null, because a null value makes !! throw NullPointerException.
     */
    fun trackExponeaEvent(evtProps: HashMap<String, String?>, eventType: String?) {
        val props = hashMapOf<String, Any>()
        for (p in evtProps.keys) {
            props[p] = evtProps.getValue(p)!!
        }
        
        Exponea.trackEvent(PropertiesList(props), null, eventType)
    }
    
    fun trackScreen(screen: ScreenTracking) {
        trackScreen(screen.screenName)
    }

    fun trackScreen(screenName: String) {
        // Returns silently when no Activity was registered or it has been collected.
        val currentScreen = this.currentScreenActivity?.get() ?: return
        App.firebaseAnalytics?.setCurrentScreen(
            currentScreen,
            screenName,
            null
        )
    }

    fun track(event: TrackEvent, params: Map<TrackParam, String>, screen: ScreenTracking? = null, addSignupParams: Boolean = false, addStoreParams: Boolean = false, viewItemWithProduct: ProductOffer? = null) {
        // Check if we need special making of the event param
        when (event) {
            // A missing name key is passed on as "".
            TrackEvent.signupFlowSegmentSelected -> { paramsCompiler.signupFlowSegmentSelected(selectedSegmentName = params[TrackParam.segmentName] ?: "") }
            TrackEvent.signupFlowStoreSelected -> { paramsCompiler.signupFlowStoreSelected(selectedStoreName = params[TrackParam.storeName] ?: "") }
            else -> {  }
        }
        
        val bundle = Bundle()
        
        for (param in params) {
            // A 120-character value is logged as its first 90 characters.
            bundle.putString(param.key.param, param.value?.take(90) ?: "")
        }
        
        if (screen != null) {
            bundle.putString(TrackParam.source.param, screen.screenName)
        }
        
        // The extras are added after the caller's params, so any key they share overwrites the
        // caller's value.
        if (addSignupParams) {
            paramsCompiler.addSignupParams(bundle)
        }
        
        if (addStoreParams) {
            paramsCompiler.addStoreParams(bundle)
        }
        
        if (viewItemWithProduct != null) {
            paramsCompiler.addViewItemParams(viewItemWithProduct, bundle)
        }
        
        // Nothing is logged while App.firebaseAnalytics is null.
        App.firebaseAnalytics?.logEvent(event.event, bundle)
    }
    
    fun track(event: TrackEvent, vararg params: Pair<TrackParam, String>, screen: ScreenTracking? = null, addSignupParams: Boolean = false, addStoreParams: Boolean = false, viewItemWithProduct: ProductOffer? = null) {
        // If the same key appears twice, the later pair wins in toMap.
        track(event, params.toMap(), screen, addSignupParams, addStoreParams, viewItemWithProduct)
    }
    
    fun track(event: TrackEvent, screen: ScreenTracking? = null, addSignupParams: Boolean = false, addStoreParams: Boolean = false, viewItemWithProduct: ProductOffer? = null) {
        track(event, mapOf(), screen, addSignupParams, addStoreParams, viewItemWithProduct)
    }

    /**
     * The form the screens call: params as an array, then the screen. A null value is sent as "".
     */
    fun track(event: TrackEvent, params: Array<out Pair<TrackParam, String?>>, screen: ScreenTracking? = null, viewItemWithProduct: ProductOffer? = null) {
        // This form never adds signup or store params, because both flags keep their false
        // defaults.
        track(event, params.associate { it.first to (it.second ?: "") }, screen, viewItemWithProduct = viewItemWithProduct)
    }
}
