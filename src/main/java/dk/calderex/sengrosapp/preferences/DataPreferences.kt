/*
 * Persists app settings and session data as typed properties over one private SharedPreferences
 * file, named from the app_name string plus ".prefs". Each getter reads one key with a fixed
 * default, so an unset key reads as false, 0, "", "[]", null or (for offer) true. Each setter
 * writes one key with commit(), which blocks the calling thread until the write is done. The saved
 * authentication is stored as Gson JSON, and the companion's noAuth JSON serves as its unset
 * value. Both constructors open the same file, so instances built from any Context share the same
 * data.
 */
package dk.calderex.sengrosapp.preferences

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.ApiAuthentication

class DataPreferences {
    private val pref: SharedPreferences
    internal var activity: Activity? = null

    /**
     * Both constructors build the same file name, so an instance built from an Activity and one
     * built from another Context read and write the same keys.
     */
    constructor(activity: Activity) {
        pref = activity.getSharedPreferences(
                activity.resources
                        .getString(R.string.app_name) + ".prefs", Activity.MODE_PRIVATE)
    }

    constructor(context: Context) {
        pref = context.getSharedPreferences(
                context.resources
                        .getString(R.string.app_name) + ".prefs", Context.MODE_PRIVATE)

    }

    var isOnboardingV5NewInstall: Boolean
        get() = pref.getBoolean("isOnboardingV5NewInstall", false)
        set(value) {
            pref.edit().putBoolean("isOnboardingV5NewInstall", value).commit()
        }

    var hasFinishedOnboardingV5: Boolean
        get() = pref.getBoolean("hasFinishedOnboardingV5", false)
        set(value) {
            pref.edit().putBoolean("hasFinishedOnboardingV5", value).commit()
        }

    /**
     * Reads as "[]" until something is written; the elvis fallback applies only if getString
     * itself hands back null.
     */
    var shoppingList: String
        get() = pref.getString("shoppingList", "[]") ?: ""
        set(shoppingList) {
            pref.edit().putString("shoppingList", shoppingList).commit()
        }

    /**
     * Stored under the lowercase key "deeplink" rather than the property name; renaming any key
     * here would leave values saved under the old key unread.
     */
    var deepLink: String
        get() = pref.getString("deeplink", "") ?: ""
        set(deepLink) {
            pref.edit().putString("deeplink", deepLink).commit()
        }

    var newsListFilterSelection: Int
        get() = pref.getInt("newsListFilterSelection", 0)
        set(filterSelection) {
            pref.edit().putInt("newsListFilterSelection", filterSelection).commit()
        }

    var offerListFilterSelection: Int
        get() = pref.getInt("offerListFilterSelection", 0)
        set(filterSelection) {
            pref.edit().putInt("offerListFilterSelection", filterSelection).commit()
        }

    var refreshTime: Long
        get() = pref.getLong("refreshTime", 0)
        set(time) {
            pref.edit().putLong("refreshTime", time).commit()
        }

    var termsAccepted: Boolean
        get() = pref.getBoolean("termsAccepted", false)
        set(termsAccepted) {
            pref.edit().putBoolean("termsAccepted", termsAccepted).commit()
        }

    var marketingAccepted: Boolean
        get() = pref.getBoolean("marketingAccepted", false)
        set(marketingAccepted) {
            pref.edit().putBoolean("marketingAccepted", marketingAccepted).commit()
        }

    /**
     * Backed by the key "addCardReached", whose name differs from the property name.
     */
    var addCardOnboardingReached: Boolean
        get() = pref.getBoolean("addCardReached", false)
        set(onboardingEnded) {
            pref.edit().putBoolean("addCardReached", onboardingEnded).commit()
        }

    // Returns null when nothing but the "noAuth" placeholder is stored
    var savedAuthentication: ApiAuthentication?
        get() {
            // Falls back to STANDARD_SAVED_AUTHENTICATION when nothing is stored. That JSON has
            // token_type "noAuth", so the check below maps an unset value to null. A stored
            // {"token_type":"Bearer",...} comes back as an ApiAuthentication, while the default
            // comes back as null.
            val gson = Gson()
            val savedAuthentication = pref.getString("SavedAuthentication", STANDARD_SAVED_AUTHENTICATION)
            val authentication = gson.fromJson(savedAuthentication, ApiAuthentication::class.java)
            return if (authentication?.token_type == NO_AUTH) {
                null
            } else authentication
        }
        set(apiAuthentication) {
            // Serializes into the same key the getter reads; writing an object whose token_type is
            // "noAuth" makes the getter return null afterwards.
            val gson = Gson()
            val savedAuthentication = gson.toJson(
                    apiAuthentication, ApiAuthentication::class.java)
            pref.edit().putString("SavedAuthentication", savedAuthentication).commit()
        }

    /**
     * Defaults to null, which is also what the getter returns after deleteUserCard removes the
     * key.
     */
    var userCardNo: String?
        get() = pref.getString("userCardNo", null)
        set(markets) {
            pref.edit().putString("userCardNo", markets).commit()
        }

    var gamePhoneNumber: String?
        get() = pref.getString("gamePhoneNumber", null)
        set(markets) {
            pref.edit().putString("gamePhoneNumber", markets).commit()
        }

    /**
     * Unlike the other flags, this one defaults to true and is stored under "IsCheckingForOrders".
     */
    var offer: Boolean
        get() = pref.getBoolean("IsCheckingForOrders", true)
        set(isOffer) {
            pref.edit().putBoolean("IsCheckingForOrders", isOffer).commit()
        }

    /**
     * Removes the key rather than storing an empty string, so userCardNo reads back as null.
     */
    fun deleteUserCard() {
        pref.edit().remove("userCardNo").commit()
    }

    var userSessionTerminated: Boolean
        get() = pref.getBoolean("userSessionTerminated", false)
        set(terminated) {
            pref.edit().putBoolean("userSessionTerminated", terminated).commit()
        }

    var gameUrl: String?
        get() = pref.getString("gameUrlPref", null)
        set(gameUrl) {
            pref.edit().putString("gameUrlPref", gameUrl).commit()
        }

    var gameId: String?
        get() = pref.getString("gameIdPref", null)
        set(gameId) {
            pref.edit().putString("gameIdPref", gameId).commit()
        }

    var openedFromPush: Boolean
        get() = pref.getBoolean("isOpenedFromPush", false)
        set(openedFromPush) {
            pref.edit().putBoolean("isOpenedFromPush", openedFromPush).commit()
        }

    var unplayedGameExist: Boolean
        get() = pref.getBoolean("hasUnplayedGamePref", false)
        set(gameExist) {
            pref.edit().putBoolean("hasUnplayedGamePref", gameExist).commit()
        }

    var isLocationAskedBefore: Boolean
        get() = pref.getBoolean("location_permission_asked", false)
        set(askedBefore) {
            pref.edit().putBoolean("location_permission_asked", askedBefore).commit()
        }

    var skipFirstOnBoardingSteps: Boolean
        get() = pref.getBoolean("skipFirstOnBoardingSteps", false)
        set(doSkipFirstOnBoardingSteps) {
            pref.edit().putBoolean("skipFirstOnBoardingSteps", doSkipFirstOnBoardingSteps).commit()
        }

    var dynamicLinkCardData: String?
        get() = pref.getString("dynamicLinkCardData", null)
        set(cardDate) {
            pref.edit().putString("dynamicLinkCardData", cardDate).commit()
        }

    companion object {
        /**
         * Sentinel token_type that the savedAuthentication getter treats as having no stored
         * login.
         */
        val NO_AUTH = "noAuth"
        val STANDARD_SAVED_AUTHENTICATION = "{\"token_type\":\"noAuth\",\"expires_in\":0, \"access_token\":\"\", \"refresh_token\":\"\"}"
        val STANDARD_SAVED_USER = "{\"token_type\":\"noAuth\",\"expires_in\":0, \"access_token\":\"\", \"refresh_token\":\"\"}"
        val STANDARD_SAVED_SEGMENT = "{}"
    }
}
