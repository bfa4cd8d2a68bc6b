/*
 * Manages the signed-in Parse user: signup, login, terms acceptance, profile updates, activity
 * stamps, soft delete and logout, plus reading catalogue and terms URLs from Parse config. Signup
 * and login take their credentials from dgfsUser, which callers fill beforehand
 * (createAndStoreUserTemp sets the username). After signup or login the current Parse user is
 * linked to the device's ParseInstallation. Results come back through callbacks, most of them
 * invoked from inside Parse background callbacks, so callers should not assume which thread they
 * run on. The store and card managers come from Dagger during construction.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import com.parse.ParseCloud
import com.parse.ParseConfig
import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseUser
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.DgfsParseUser
import dk.calderex.sengrosapp.data.LegacyUser
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.User
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.di.StoreComponent
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.DateUtil
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class UserDataManager(val context: Context = App.context) {

    /**
     * Holds the in-progress signup or login data; signupUser and loginUser read it and report
     * data_not_set_error when it is null or incomplete.
     */
    var dgfsUser: User? = null

    val prefs: DataPreferences = DataPreferences(App.context)

    @Inject
    lateinit var storeManager: StoreManager

    @Inject
    lateinit var legacyCardManager: LegacyCardManager
    @Inject lateinit var memberCardManager: MembershipCardManager

    /**
     * Injection runs in the constructor, so the lateinit managers below are filled before any
     * method can use them.
     */
    init {
        val storeComponent: StoreComponent? = App.storeComponent
        val viewComponent = DaggerStoreViewModelComponent.builder().storeComponent(storeComponent).build()
        viewComponent.inject(this)
    }

    ////////////////////////////////////
    // Parse interactions
    fun getCurrentParseUser(): DgfsParseUser? = ParseUser.getCurrentUser() as DgfsParseUser?

    fun hasEmail(): Boolean {
        // Only a non-null, non-empty value counts, so an email of "" returns false.
        val email = ParseUser.getCurrentUser().getString("email")
        return email != null && email.isNotEmpty()
    }

    fun createAndStoreUserTemp(username: String) {
        // The username gets "45" prefixed, so "12345678" is stored as "4512345678"; the other User
        // fields keep their defaults until set elsewhere.
        dgfsUser = User(username = "45$username")
    }

    fun getTermsAndConditionsUrls(onParseConfigRetrieved: ((terms: String, privacyPolicy: String) -> Unit)) {
        // On a config error both URLs are passed as empty strings; on success a missing key makes
        // the !! throw inside the callback.
        ParseConfig.getInBackground { config, e ->
            if (e == null) {
                val terms = config.getString("terms_url")
                val privacyPolicy = config.getString("privacy_policy_url")
                onParseConfigRetrieved.invoke(terms!!, privacyPolicy!!)
            } else {
                onParseConfigRetrieved.invoke("", "")
            }
        }
    }

    /**
     * The PDF URL is nullable and is only passed when the show flag allows it; the image URL is
     * always passed.
     */
    fun getProductCatalogueAndImageUrls(onParseConfigRetrieved: ((pdfCatalogueUrl: String?, imageCatalogueUrl: String) -> Unit)) {
        ParseConfig.getInBackground { config, e ->
            if (e == null) {
                val show = config.get("product_catalogue_show")
                val imageSrc = config.getString("product_catalogue_image")
                val urlSrc = config.getString("product_catalogue_url")

                // Compared with true, so only a Boolean true shows the PDF; a missing key or any
                // other value passes null for it.
                if (show == true) {
                    onParseConfigRetrieved.invoke(urlSrc, imageSrc!!)
                } else {
                    onParseConfigRetrieved.invoke(null, imageSrc!!)
                }
            } else {
                onParseConfigRetrieved.invoke(null, "")
            }
        }
    }


    /**
     * Reports success in two cases: a fresh signup (after the installation link and optional card
     * add finish), or an already signed-in Parse user, which skips signup and passes the
     * parse_user_exist message.
     */
    fun signupUser(userSignedUp: (success: Boolean, errorMessage: String?) -> Unit) {
        // register user (check user)
        val parseUser = this.getCurrentParseUser()
        val dgfsUser = this.dgfsUser
        // checks
        if (dgfsUser?.areAllDataSet() == true) {
            if (parseUser == null) {
                val newDgfsParseUser = DgfsParseUser()
                newDgfsParseUser.username = dgfsUser.username
                newDgfsParseUser.setPassword(dgfsUser.password)

                // match the chosen segment and store against the Parse objects by name
                val segmentParse = storeManager.parseSegmentList?.firstOrNull { it.segmentName == dgfsUser.segment?.name }
                val storeParse = storeManager.parseStoreList?.firstOrNull { it.storeName == dgfsUser.store?.name }
                // Both pointers are set together or not at all; if either name has no match,
                // signup still proceeds without segment and store.
                if (segmentParse != null && storeParse != null) {
                    newDgfsParseUser.put("segment", segmentParse)
                    newDgfsParseUser.put("store", storeParse)
                }

                // set device country id
                newDgfsParseUser.put("country_iso_code", "DK")

                // sign up
                newDgfsParseUser.signUpInBackground { e ->
                    if (e == null) {
                        // success
                        setUserOnParseInstallation(newDgfsParseUser.objectId, true) { _, _ ->
                            // add temp saved cards
                            val savedCardData = prefs.dynamicLinkCardData
                            // A card saved from a dynamic link before signup is attached now. If
                            // adding it fails, signup is still reported as successful.
                            if (!savedCardData.isNullOrEmpty()) {
                                val dynamicLinkCard = CustomerCard(savedCardData, "")
                                memberCardManager.addCard(dynamicLinkCard) { success, _, _ ->
                                    if (success) {
                                        // The onboarding flag is cleared only when the card was
                                        // actually added.
                                        prefs.addCardOnboardingReached = false
                                    }
                                    userSignedUp.invoke(true, null)
                                }
                            } else {
                                userSignedUp.invoke(true, null)
                            }
                        }

                    } else {
                        // A taken username (the prefixed phone number) gets its own message; every
                        // other Parse error maps to general_error.
                        if (e.code == ParseException.USERNAME_TAKEN) { // user was not signed up as already existing, try log-in option
                            userSignedUp.invoke(false, App.context.getString(R.string.user_exist_error))
                        } else {
                            userSignedUp.invoke(false, App.context.getString(R.string.general_error))
                        }
                    }
                }
            } else {
                userSignedUp.invoke(true, App.context.getString(R.string.parse_user_exist))
            }
        } else {
            userSignedUp.invoke(false, App.context.getString(R.string.data_not_set_error))
        }
    }

    fun convertLegacyUsers() {
    }

    fun setUserStore(store: Store) {
    }



    fun loginUser(userLoggedIn: (success: Boolean, errorMessage: String?) -> Unit) {
        // register user (check user)
        val dgfsUser = this.dgfsUser
        // Only the credentials are required here, unlike signupUser, which needs all data set.
        if (dgfsUser?.areCredentialsSet() == true) {
            try {
                // ParseUser.logIn blocks until the server answers, so this must run off the main
                // thread. If the credentials are not set, userLoggedIn reports a failure.
                val logInParseUser = ParseUser.logIn(dgfsUser.username, dgfsUser.password) as DgfsParseUser?

                if (logInParseUser != null) {
                    // The user is saved right after login; the installation link is started
                    // without waiting for it, so the callback reflects only this save.
                    logInParseUser.saveInBackground { e ->

                        setUserOnParseInstallation(logInParseUser.objectId) { _, _ ->
                        }

                        if (e == null) {
                            // Continue
                            userLoggedIn.invoke(true, null)
                        } else {
                            userLoggedIn.invoke(false, e.message)
                        }
                    }
                } else {
                    userLoggedIn.invoke(false, App.context.getString(R.string.general_error))
                }
            } catch (e: ParseException) {
                // Errors thrown by logIn, such as invalid credentials, pass their Parse message
                // straight to the caller.
                userLoggedIn.invoke(false, e.message)
            }
        } else {
            userLoggedIn.invoke(false, App.context.getString(R.string.data_not_set_error))
        }
    }



    /**
     * Any exception, for example when there is no current user, is treated as not accepted.
     */
    fun isTermsAccepted(): Boolean {
        var termsAccepted = false
        try {
            val currentUser = ParseUser.getCurrentUser()
            if ((currentUser.get("accepted_privacy_policy") as Date?) != null) {
                termsAccepted = true
            }
        } catch (e: Exception) {}
        return termsAccepted
    }
    /**
     * Unlike isTermsAccepted this has no guard, so it throws when there is no current user.
     */
    fun getTermsAcceptedDate(): Date? = ParseUser.getCurrentUser().get("accepted_privacy_policy") as Date?


    fun setTermsAccepted(accepted: Date = Date()): Date? {
        // The date is only put on the local user object here; it reaches the server with the next
        // save of that user, such as in setUserActive or updateUser. The preference mirrors the
        // result: true with the stored date, or false and null when the put fails.
        val currentUser = ParseUser.getCurrentUser()
        try {
            currentUser.put("accepted_privacy_policy", accepted)
            prefs.termsAccepted = true
            return currentUser.get("accepted_privacy_policy") as Date
        } catch (e: Exception) {
            prefs.termsAccepted = false
            return null
        }
    }


    /////////////
    // Clearing

    private fun clearParseInstallation() {
        // The SDK offers no public way to drop the cached installation, so its controller is
        // fetched by reflection and asked to clear both its disk and its memory copy. Any failure
        // along the way, such as a renamed member, is caught and only printed.
        try {
            val parseInstallation: ParseInstallation = ParseInstallation.getCurrentInstallation()
            val parseUtilsClass: Class<*> = parseInstallation.javaClass
            val parseUtilsClassMethods = parseUtilsClass.declaredMethods
            val controllerMethod: Method = parseUtilsClass.getDeclaredMethod("getCurrentInstallationController")
            controllerMethod.isAccessible = true

            val controllerObject: Any = controllerMethod.invoke(parseInstallation)
            val clearDiskMethod: Method =
                controllerObject.javaClass.getDeclaredMethod("clearFromDisk")
            clearDiskMethod.isAccessible = true
            clearDiskMethod.invoke(controllerObject)
            val clearMemoryMethod: Method =
                controllerObject.javaClass.getDeclaredMethod("clearFromMemory")
            clearMemoryMethod.isAccessible = true
            clearMemoryMethod.invoke(controllerObject)
        } catch (ignore: java.lang.Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Both paths invoke the callback exactly once, so callers can always continue after clearing.
     */
    fun clearParseData(onParseDataCleared: () -> Unit) {
        try {
            clearParseInstallation()
            onParseDataCleared.invoke()
        } catch (ignore: java.lang.Exception) {
            onParseDataCleared.invoke()
        }
    }

    // for delete user
    fun deleteParseProfileAndLogout(onUserLoggedOut: (success: Boolean) -> Unit) {
        // call softDeleteUser
        val parseParams = hashMapOf<String, Any>()
        // Local logout runs only once the soft delete succeeded; a failed delete reports false and
        // keeps the user logged in.
        ParseCloud.callFunctionInBackground<String>("softDeleteUser", parseParams) { _, e ->
            if (e == null) removeUserFromDeviceAndLogout(onUserLoggedOut) else onUserLoggedOut.invoke(false)
        }
    }

    /**
     * The preferences are reset before the logout request, so they stay reset even when logout
     * fails.
     */
    fun removeUserFromDeviceAndLogout(onUserLoggedOut: (success: Boolean) -> Unit) {
        prefs.termsAccepted = false
        prefs.userSessionTerminated = true
        ParseUser.logOutInBackground { e ->
            clearParseInstallation()
            if (e == null) {
                // Success needs both a clean logout and no current user left afterwards.
                if (ParseUser.getCurrentUser() == null) {
                    onUserLoggedOut.invoke(true)
                } else {
                    onUserLoggedOut.invoke(false)
                }
            } else {
                onUserLoggedOut.invoke(false)
            }
        }
    }

    /////////////////////
    // Update user

    private fun setUserOnParseInstallation(userId: String, newUser: Boolean = false, onSetUserRef: (success: Boolean, errorMessage: String?) -> Unit) {

        // The id is only checked for blankness; the installation is linked to
        // ParseUser.getCurrentUser(), not looked up by id. A blank id reports false with no
        // message and skips the save.
        if (userId.isNotBlank()) {

            val parseInstallation = ParseInstallation.getCurrentInstallation()

            // put update
            parseInstallation.put("user", ParseUser.getCurrentUser())

            parseInstallation.saveInBackground { e ->
                if (e == null) {
                    onSetUserRef.invoke(true, null)
                } else {
                    onSetUserRef.invoke(false, e.message)
                }
            }
        } else {
            onSetUserRef.invoke(false, null)
        }
    }

    /**
     * The formatted UTC date only guards the update; the same instant is written as last_active to
     * both the installation and the user, each saved without waiting for a result.
     */
    fun setUserActive() {
        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        val parseDateFromUTCDate = DateUtil.getParseDateFromUTCDate(cal.time)
        if (parseDateFromUTCDate != null && parseDateFromUTCDate.isNotBlank()) {
            val parseInstallation = ParseInstallation.getCurrentInstallation()
            parseInstallation.put("last_active", cal.time)
            parseInstallation.saveInBackground()

            val parseUser = ParseUser.getCurrentUser()
            parseUser.put("last_active", cal.time)
            parseUser.saveInBackground()
        }
    }

    /**
     * Each value carries string resource ids for the alert header and body shown to the user.
     */
    enum class UpdateUserError(val errorHeader: Int, val errorBody: Int) {
        PHONE_TAKEN(R.string.alert_dialog_title, R.string.user_exist_error),
        EMAIL_TAKEN(R.string.enter_email_already_used_header, R.string.enter_email_already_used_body),
        UNKNOWN(R.string.alert_dialog_title, R.string.profile_generic_error_message)
    }

    /**
     * Gathers the legacy store, segment and card list from the injected managers into one value.
     */
    fun getLegacyUser(): LegacyUser {
        return LegacyUser(
            storeManager.getCurrentLegacyStore(),
            storeManager.getCurrentLegacySegment(),
            legacyCardManager.getCustomerCardList()
        )
    }

    fun updateUser(phoneNumber: String? = null,
                   email: String? = null,
                   password: String? = null,
                   onSuccess: () -> Unit,
                   onError: (error: UpdateUserError) -> Unit) {
        val parseUser = ParseUser.getCurrentUser()

        if (phoneNumber != null) {
            parseUser.put("username", phoneNumber)
        }

        if (email != null) {
            parseUser.setEmail(email)
        }

        if (password != null) {
            parseUser.setPassword(password)
        }

        parseUser.saveInBackground { e ->
            if (e == null) {
                onSuccess.invoke()
            } else {
                // Reverting drops the unsaved edits, so a rejected change does not stay on the
                // cached current user.
                parseUser?.revert()

                // These are Parse's codes for a taken username (202) and a taken email (203);
                // since the phone number is the username, 202 maps to PHONE_TAKEN.
                when (e.code) {
                    202 -> {
                        onError.invoke(UpdateUserError.PHONE_TAKEN)
                    }
                    203 -> {
                        onError.invoke(UpdateUserError.EMAIL_TAKEN)
                    }
                    else -> {
                        onError.invoke(UpdateUserError.UNKNOWN)
                    }
                }
            }
        }

    }

    /**
     * Callback contract for a legacy user save: success hands back the saved LegacyUser, failure
     * carries no detail.
     */
    interface UpdateUserListener {
        fun onUserDataSaved(legacyUser: LegacyUser)
        fun onSaveFailed()
    }
}
