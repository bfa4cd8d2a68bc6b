/*
 * Runs the app's start-up sequence: after a connectivity check it reads any Firebase dynamic link,
 * asks VersionManager whether a force update is required, saves the Parse installation, downloads
 * stores and segments, and then opens either onboarding or MainActivity. Each step starts from the
 * callback of the step before, so the steps run strictly in that order, and the activity finishes
 * itself once it hands off. A deep link string and any push data from the launching intent are
 * carried along and copied onto the MainActivity intent. Failures end in an error dialog that
 * either closes the activity or logs the user out and restarts from this screen.
 */
package dk.calderex.sengrosapp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.parse.ParseException
import com.parse.ParseInstallation
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.enums.NotificationTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.GameManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.managers.VersionManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.DeepLinkHandler
import dk.calderex.sengrosapp.utils.NetworkAnalyser
import dk.calderex.sengrosapp.utils.ObjectMapper
import java.io.Serializable
import java.util.Date

class SplashActivity : AppCompatActivity(), BottomSheetDialog.BottomSheetDialogListener {

    /**
     * Preferences are built from the application context, so they can be read before this
     * activity's own context is set up in onCreate.
     */
    private val prefs = DataPreferences(App.context)
    /**
     * Created in onCreate from the same UserDataManager as userManager. determineFlow does nothing
     * while it is null, so it must be set before the network callback runs.
     */
    internal var versionManager: VersionManager? = null
    private var userManager: UserDataManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Card data left by an earlier dynamic link is cleared on every start, so a stale value
        // cannot reach a later screen.
        prefs.dynamicLinkCardData = null

        actionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.activity_splash)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        window?.statusBarColor = ContextCompat.getColor(App.context, R.color.transparent)
        // Let the layout extend beyond the screen decorations.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // START FLOW
        userManager = UserDataManager()
        // Both managers share one UserDataManager instance, so version checks and store downloads
        // see the same user and store state.
        versionManager = VersionManager(userManager!!)

        // GameManager is given the same store manager that downloadEssentialsAndStartApp later
        // uses, and its client is prepared here, before any network work starts.
        GameManager.setStoreManager(userManager!!.storeManager)
        userManager!!.storeManager.client.ifDisposedCreateNew()

        // Only a positive result continues the flow. Without internet, the dialog is shown without
        // restartAndClearParse, so its button just finishes the activity.
        NetworkAnalyser.hasInternetConnection(this) {
            if (it) {
                // Continue flow
                extractDynamicLinkDataAndDetermineFlow()
            } else {
                showErrorDialog(getString(R.string.general_no_internet))
            }
        }
    }

    /**
     * Restarts the app from the SplashActivity.
     */
    fun restartApp() {
        // Relaunches this activity with CLEAR_TOP and NEW_TASK so that onCreate runs again and the
        // whole start-up flow repeats from the beginning.
        val mStartActivity = Intent(this, SplashActivity::class.java)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mStartActivity)
    }

    /**
     * Extracts dynamic link payload and determines the flow based on results
     */
    private fun extractDynamicLinkDataAndDetermineFlow() {
        // Success with null data means no link opened the app. On failure the error is only logged
        // and the flow continues without a deep link, so a link lookup never blocks start-up.
        Firebase.dynamicLinks
            // The dynamic link 'getDynamicLink(intent)' will return a task that can be used to the link (if any) that started this activity
            .getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Continue flow
                    determineFlow(deepLinkAction = pendingDynamicLinkData.link.toString())
                } else {
                    // Continue flow
                    determineFlow()
                }
            }
            .addOnFailureListener(this) { e -> Log.e("Error", e.localizedMessage); determineFlow() }
    }

    /**
     * Saves the Parse installation and continues the flow, unless the remote server requires a force update
     */
    private fun determineFlow(retry: Int = 0, deepLinkAction: String? = null) {
        // The force-update check gates everything else. Only a false result reaches the Parse
        // save, and a true result stops the flow here while the update sheet stays on screen.
        versionManager?.let {
            resolveVersion(it, onForceUpdateResult = { forceUpdate ->
                //If we need to force update, we don't continue flow
                if (forceUpdate) {
                    return@resolveVersion
                }

                val currentInstallation = ParseInstallation.getCurrentInstallation()
                currentInstallation.saveInBackground { e ->
                    if (e == null) {
                        //Download Stores
                        runOnUiThread {
                            downloadEssentialsAndStartApp(deepLinkAction)
                        }
                    } else {
                        // Error handling depends on the Parse error code. Every branch that shows
                        // a dialog passes restartAndClearParse, so its button logs the user out
                        // and restarts the app.
                        when (e.code) {
                            // Example: the first failure runs with retry 0, clears Parse data and
                            // calls determineFlow again with retry 1, keeping the deep link. If
                            // that attempt also fails with OBJECT_NOT_FOUND, the session-expired
                            // dialog is shown instead of another retry.
                            ParseException.OBJECT_NOT_FOUND -> {
                                // Clear Parse data and retry once, otherwise show an error
                                if (retry < 1) {
                                    userManager?.clearParseData {
                                        determineFlow(retry = retry + 1, deepLinkAction = deepLinkAction)
                                    }
                                } else {
                                    showErrorDialog(
                                        getString(R.string.error_session_expired),
                                        restartAndClearParse = true
                                    )
                                }
                            }
                            ParseException.INVALID_SESSION_TOKEN -> {
                                showErrorDialog(
                                    getString(R.string.error_session_expired),
                                    restartAndClearParse = true
                                )
                            }
                            else -> {
                                // The server's own message is shown. If it is null or blank,
                                // showErrorDialog falls back to the generic load-failure text.
                                showErrorDialog(e.localizedMessage, restartAndClearParse = true)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Calls [StoreManager.getCombinedStoresAndSegments] to download stores and segments
     * Will call [VersionManager.determineOnboardingFlow] on completion to figure out which Onboarding steps need to be shown
     */
    fun downloadEssentialsAndStartApp(deepLinkAction: String? = null) {
        // The downloaded segments and stores are not used here. Completing the download only
        // triggers the onboarding decision, which then picks exactly one next screen.
        userManager?.storeManager?.getCombinedStoresAndSegments(object :
            StoreManager.AllDataDownloadedListener {
            override fun onAllDataDownloadedCompleted(
                segments: List<Segment>,
                stores: List<Store>
            ) {
                versionManager?.determineOnboardingFlow(object :
                    VersionManager.DetermineOnboardingFlowListener {
                    override fun onboardingNewInstall() {
                        startOnboardingActivity()
                    }

                    // An update goes to onboarding just like a new install, and the customer cards
                    // passed in are not used here.
                    override fun onboardingUpdate(customerCards: List<CustomerCard>) {
                        startOnboardingActivity()
                    }

                    override fun onboardingCompleted() {
                        // Go back to onboarding when the add card step has been reached
                        if (versionManager != null && versionManager!!.isAddCardReached()) {
                            startOnboardingActivity()
                        } else {
                            resolvePushReceivedAndStartMainActivity(deepLinkAction)
                        }
                    }
                })
            }

            override fun onDataDownloadFailed(errorMessage: String?) {
                // Passing null selects the generic failure text, and without restartAndClearParse
                // the button closes the activity.
                showErrorDialog(null)
            }
        })
    }

    /**
     * This will resolve any push received and start the main activity
     */
    fun resolvePushReceivedAndStartMainActivity(deepLinkAction: String? = null) {
        // The intent is built step by step: the deep link from a dynamic link, then any push
        // extras, and only then is it started.
        val mainIntent = Intent(applicationContext, MainActivity::class.java)
        if (!deepLinkAction.isNullOrBlank()) {
            mainIntent.putExtra("navigate_deeplink", deepLinkAction)
        }
        // A launch without extras, or without the push flag, goes straight to MainActivity
        // carrying at most the dynamic link extra.
        if (intent.extras != null) {
            if (intent.hasExtra(DeepLinkHandler.PUSH_RECEIVED)) {
                // Remove the push flag from the intent so the push is handled only once.
                intent.removeExtra(DeepLinkHandler.PUSH_RECEIVED)

                // The original push message travels in the launching intent as a parcelable
                // RemoteMessage. It may be absent even when the push flag is set, and then no
                // click event is tracked.
                val pushMessage = intent.getParcelableExtra<RemoteMessage>(DeepLinkHandler.PUSH_CONTENT)

                if (pushMessage != null) {
                    // Records a notification click under the "campaign" event. Example: a push
                    // whose data has title "Sale" sends utm_campaign "Sale", and a push without a
                    // title sends an empty string.
                    TrackingManager.trackExponeaEvent(
                        hashMapOf<String, String?>().apply {
                            this["cta"] = "notification"
                            this["platform"] = "Android"
                            this["status"] = "clicked"
                            this["utm_campaign"] = pushMessage.data["title"] ?: ""
                            this["utm_medium"] = "mobile_push_notification"
                            this["utm_source"] = "exponea"
                        },
                        "campaign"
                    )
                }

                // The flag removed from this activity's intent above is set again on the
                // MainActivity intent, so MainActivity receives it from here.
                mainIntent.putExtra(DeepLinkHandler.PUSH_RECEIVED, true)
                if (intent.hasExtra(DeepLinkHandler.NOTIFICATION_OBJECT_ID)) mainIntent.putExtra(
                    DeepLinkHandler.NOTIFICATION_OBJECT_ID,
                    intent.getStringExtra(DeepLinkHandler.NOTIFICATION_OBJECT_ID) ?: ""
                )

                // The push's "data" value is JSON text. Its created_at string, where it carries
                // one (empty otherwise), is forwarded to MainActivity and reused in the item built
                // below.
                val dataJson = pushMessage?.data?.get("data")
                // Parsing uses the shared GSON instance from DeepLinkHandler. Example: a data
                // value of {"created_at":"abc"} gives "abc", while a missing data value or a
                // missing key gives "".
                val createdAt = dataJson?.let { DeepLinkHandler.GSON.fromJson(it, JsonObject::class.java) }
                    ?.get("created_at")?.asString ?: ""
                mainIntent.putExtra(DeepLinkHandler.CREATED_AT, createdAt)

                if (intent.hasExtra(DeepLinkHandler.NAVIGATE_DEEPLINK)) {
                    val deeplinkAction = intent.getStringExtra(DeepLinkHandler.NAVIGATE_DEEPLINK)
                    // Only an intent carrying a navigation deep link builds this item. It is a
                    // contact-type item that holds the notification id, the createdAt string and
                    // the deep link, with the current time as its Date.
                    val data = NotificationMessage("", NotificationItem(
                        intent.getStringExtra(DeepLinkHandler.NOTIFICATION_OBJECT_ID) ?: "",
                        "",
                        createdAt,
                        null,
                        false,
                        deeplinkAction,
                        "",
                        Date(),
                        true,
                        false,
                        arrayListOf(),
                        null,
                        typeEnum = NotificationTypeEnum.notification_contact,
                        receiverType = "",
                        showPopupOnClick = false), false)
                    // Setting the observable hands the built message to whoever observes
                    // notificationArrivedObservable before MainActivity opens. The deep link is
                    // forwarded to MainActivity only when it is not blank.
                    NotificationMessageManager.notificationArrivedObservable.set(data)
                    if (!deeplinkAction.isNullOrBlank()) mainIntent.putExtra(
                        DeepLinkHandler.NAVIGATE_DEEPLINK,
                        deeplinkAction
                    )
                }

                // Set as read
                NotificationMessageManager.setNotificationAsRead(
                    intent.getStringExtra(
                        DeepLinkHandler.NOTIFICATION_OBJECT_ID
                    ) ?: ""
                ) { _, notifications ->
                    runOnUiThread {
                        // MainActivity is started only inside this callback, after the
                        // notifications it returns have been converted and attached as a
                        // Serializable extra.
                        mainIntent.putExtra(
                            DeepLinkHandler.NOTIFICATION_OBJECT,
                            ObjectMapper.notificationItemToNotificationNew(notifications) as Serializable
                        )
                        startMainActivity(mainIntent)
                    }
                }
            } else {
                startMainActivity(mainIntent)
            }
        } else {
            startMainActivity(mainIntent)
        }
    }

    /**
     * Starts the MainActivity with fade animation
     */
    fun startMainActivity(mainIntent: Intent) {
        // Finishing after the start removes the splash screen from the back stack, so Back from
        // MainActivity does not return here. startOnboardingActivity ends the same way.
        startActivity(mainIntent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * Starts the OnboardingActivity with fade animation
     */
    fun startOnboardingActivity() {
        // Onboarding is started without the deep link or push extras, so those are only delivered
        // along the MainActivity path.
        val intent = Intent(applicationContext, OnboardingActivity::class.java)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    private fun showErrorDialog(
        errorMessage: String?,
        restartAndClearParse: Boolean = false
    ) {
        // Once the activity is finishing, no dialog is built, since a dialog cannot be attached to
        // a window that is going away.
        if (isFinishing) {
            return
        }
        // The two builders differ only in the message source: a non-blank errorMessage is shown as
        // given, while null or blank uses the data_load_failed_message resource.
        if (!errorMessage.isNullOrBlank()) {
            AlertDialog.Builder(this)
                .setTitle(R.string.data_load_failed_title)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.data_load_failed_button) { dialog, _ ->
                    if (restartAndClearParse) {
                        dialog.dismiss()
                        // Restarting is deferred until the user has been removed from the device,
                        // so the new flow starts without the old Parse session.
                        userManager?.removeUserFromDeviceAndLogout {
                            restartApp()
                        }
                    } else {
                        dialog.dismiss()
                        finish()
                    }
                }
                .show()
        } else {
            AlertDialog.Builder(this)
                .setTitle(R.string.data_load_failed_title)
                .setMessage(R.string.data_load_failed_message)
                .setPositiveButton(R.string.data_load_failed_button) { dialog, _ ->
                    if (restartAndClearParse) {
                        dialog.dismiss()
                        userManager?.removeUserFromDeviceAndLogout {
                            restartApp()
                        }
                    } else {
                        dialog.dismiss()
                        finish()
                    }
                }
                .show()
        }
    }

    /**
     * Performs a call using a [VersionManager] instance to check for a force update
     */
    private fun resolveVersion(
        versionManager: VersionManager,
        onForceUpdateResult: (forceUpdate: Boolean) -> Unit
    ) {
        // When the activity is already finishing, forceUpdateNow returns before calling
        // onForceUpdateResult, so determineFlow gets no result and the flow simply stops.
        versionManager.shouldForceUpdate(object : VersionManager.ForceUpdateListener {
            override fun forceUpdateNow() {
                if (isFinishing) {
                    return
                }
                // The callback is reported before the sheet is shown, so determineFlow has already
                // returned by the time the sheet appears.
                onForceUpdateResult(true)
                val header = this@SplashActivity.getString(R.string.force_update_alert_title)
                val message = this@SplashActivity.getString(R.string.force_update_alert_message)
                val newFrag = BottomSheetDialog.newInstance(
                    header,
                    message,
                    DialogTypeEnum.UPDATE
                )
                // The update sheet is added into the onboarding_pin_frame container of the splash
                // layout and put on the back stack, so its pop animations run when it is removed.
                this@SplashActivity.supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit
                    )
                    .addToBackStack(null)
                    .add(R.id.onboarding_pin_frame, newFrag, "")
                    .commit()
            }

            override fun noUpdate() {
                onForceUpdateResult(false)
            }
        })
    }

    /**
     * This is called when the update sheet's button is pressed. Whatever the button index or
     * dialog type, it opens the app's listing in the Play Store app, chosen through the
     * com.android.vending package.
     */
    override fun dialogButtonClicked(buttonIndex: Int, type: DialogTypeEnum) {
        val goToMarket = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=dk.calderex.sengrosapp"))
            .setPackage("com.android.vending")
        startActivity(goToMarket)
    }

    /**
     * Dismissing the sheet without a choice does nothing, so the flow stays stopped at the
     * force-update step.
     */
    override fun nothingSelected() {}
}
