/*
 * Turns link-style URIs and notification types into Jetpack Navigation calls. A URI is split into
 * path segments and a map of query parameter lists. The first segment is matched against Pages
 * labels to pick a page, and the second is passed on as an action. contextParser reports a list of
 * destinations to replay, a final destination id and optional NavDirections through a callback,
 * and navigator runs them on a View's controller or an Activity's nav_host controller. Some pages
 * also leave an id in NotificationMessageManager.notificationDetails. fallbackUrl is shared object
 * state: it is set while parsing, read for unmatched pages and cleared after each dispatch.
 */
package dk.calderex.sengrosapp.push

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.NavigationGraphDirections
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.data.WebDetails
import dk.calderex.sengrosapp.enums.NotificationTypeEnum
import dk.calderex.sengrosapp.fragments.HomeFragmentDirections
import dk.calderex.sengrosapp.fragments.OfferListType
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.UserDataManager

object NavigateToPageHelper {
    /**
     * Holds the parsed URI only when the caller asked for a web fallback. contextParser's else
     * branch opens it in the web view, and navigator resets it after each dispatch so it does not
     * carry over to a later link.
     */
    private var fallbackUrl: Uri? = null

    /**
     * Collects every query parameter name with all of its values, so a repeated key like
     * ?id=1&id=2 keeps both; later code reads only the first value. Any exception, including one
     * thrown while navigating, is caught and the fallback URL is dropped, so a bad link does
     * nothing.
     */
    fun navigateNotificationParser(view: View, stringToParse: String?, navigateToUrlOnFailedParsing : Boolean=false){
        try {
            val url = Uri.parse(stringToParse)

            // This must be stored before pathParser runs, because contextParser reads it
            // synchronously within the same call.
            if(navigateToUrlOnFailedParsing)fallbackUrl=url
            val queryParams = HashMap<String, List<String>>()
            val queryParamsString = url.queryParameterNames

            queryParamsString.forEach {
                queryParams[it] = url.getQueryParameters(it)
            }
            val pathSegments = url.pathSegments

            pathParser(view, pathSegments, queryParams)
        } catch (e:Exception) {
            // Clearing it here keeps a failed parse from leaving the URL for the next call.
            fallbackUrl = null

        }
    }

    /**
     * Maps a notification type to a fixed destination without any URI. Each branch first pops the
     * current entry. For news, stores, shopping list and profile it opens the More tab before the
     * target, so back returns to More. Membercard picks the cards list or the add-card screen from
     * hasMembershipCard, and any other type does nothing.
     */
    fun navigateBasedOnNotificationType(view: View, notificationType: NotificationTypeEnum) {
        when(notificationType){
            NotificationTypeEnum.notification_inspiration -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_inspiration)
            }
            NotificationTypeEnum.notification_product_offers -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_offers)
            }
            NotificationTypeEnum.notification_news -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_more)
                Navigation.findNavController(view).navigate(R.id.navigation_news)
            }
            NotificationTypeEnum.notification_store -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_more)
                Navigation.findNavController(view).navigate(R.id.navigation_stores)
            }
            NotificationTypeEnum.notification_shoppinglist -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_more)
                Navigation.findNavController(view).navigate(R.id.navigation_shoppinglist)
            }
            NotificationTypeEnum.notification_membercard -> {
                Navigation.findNavController(view).popBackStack()
                if (UserDataManager().memberCardManager.hasMembershipCard()) {
                    Navigation.findNavController(view).navigate(R.id.navigation_cards)
                } else {
                    Navigation.findNavController(view).navigate(R.id.navigation_add_card)
                }
            }
            NotificationTypeEnum.notification_home -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_home)
            }
            NotificationTypeEnum.notification_more -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_more)
            }
            NotificationTypeEnum.notification_profile -> {
                Navigation.findNavController(view).popBackStack()
                Navigation.findNavController(view).navigate(R.id.navigation_more)
                // This passes false to the consent action, while the marketing-consent link path
                // passes true.
                Navigation.findNavController(view).navigate(NavigationGraphDirections.actionGlobalToMarketingConsent(false))
            }
            else -> {

            }
        }
    }

    /**
     * Parses the same way as the View overload, but navigation goes through the Activity's
     * nav_host controller. On an exception fallbackUrl is left as it was rather than cleared.
     */
    fun navigateNotificationParser(activity: Activity, stringToParse: String?, navigateToUrlOnFailedParsing: Boolean=false, ){
        try {
            val url = Uri.parse(stringToParse)
            if(navigateToUrlOnFailedParsing)fallbackUrl=url

            val queryParams = HashMap<String, List<String>>()
            val queryParamsString = url.queryParameterNames

            queryParamsString.forEach {
                queryParams[it] = url.getQueryParameters(it)
            }
            val pathSegments = url.pathSegments

            pathParser(activity, pathSegments, queryParams)
        } catch (e:Exception) {

        }
    }

    /**
     * Uses the first path segment as the page context and the second, if present, as the action;
     * extra segments are ignored. For example, /theme/42 gives context theme and action 42, while
     * a URI with no path gives "", which matches no label and falls to the fallback branch.
     */
    fun pathParser(activity: Activity, pathSegments: List<String>, queryStringMap: HashMap<String, List<String>>){
        when(pathSegments.size) {
            0 -> {
                navigator("", queryStringMap, activity = activity)
            }
            1 -> {
                navigator(pathSegments[0],queryStringMap,  activity = activity)
            }
            else -> {
                navigator(pathSegments[0], queryStringMap, pathSegments[1], activity = activity)
            }
        }
    }

    fun pathParser(view: View, pathSegments: List<String>, queryStringMap: HashMap<String, List<String>>){
        when(pathSegments.size) {
            0 -> {
                navigator("", queryStringMap, view = view)
            }
            1 -> {
                navigator(pathSegments[0],queryStringMap, view = view)
            }
            else -> {
                navigator(pathSegments[0], queryStringMap, pathSegments[1], view = view)
            }
        }
    }

    /**
     * Runs contextParser and performs the navigation it reports. With NavDirections the target is
     * reached directly. Otherwise the current entry is popped, each backstack id is navigated to
     * in order, and then the fallback id is opened. view is checked first; if both view and
     * activity are null, nothing is navigated.
     */
    fun navigator(
        apiContext: String,
        querySet: HashMap<String, List<String>>,
        action: String? = null,
        view: View? = null,
        activity: Activity? = null
    ) {
        contextParser(apiContext, querySet, action = action) { backstack, fallback, directions ->
            if (view != null) {
                // On the View path the backstack list is not replayed when directions are given,
                // unlike the Activity branch below.
                if (directions != null) {
                    Navigation.findNavController(view).navigate(directions)
                } else {
                    Navigation.findNavController(view).popBackStack()
                    backstack.forEach {
                        Navigation.findNavController(view).navigate(it)
                    }
                    Navigation.findNavController(view).navigate(fallback)
                }
            } else if (activity != null) {
                if (directions != null) {
                    // Here the backstack is replayed before the directions, so a marketing consent
                    // link leaves More beneath the consent screen.
                    backstack.forEach {
                        Navigation.findNavController(activity, R.id.nav_host).navigate(it)
                    }
                    Navigation.findNavController(activity, R.id.nav_host).navigate(directions)
                } else {
                    Navigation.findNavController(activity, R.id.nav_host).popBackStack()
                    backstack.forEach {
                        Navigation.findNavController(activity, R.id.nav_host).navigate(it)
                    }
                    Navigation.findNavController(activity, R.id.nav_host).navigate(fallback)
                }
            }
        }
        // The callback runs synchronously, so by this point the fallback URL has served only this
        // one link, even when no branch navigated.
        fallbackUrl=null
    }

    /**
     * Compares the context with Pages labels in order and calls the callback at most once. Bonus,
     * shop, a url page without a url value and an unknown context with no fallback never call it.
     * A fallback of -1 only appears alongside non-null directions, where navigator ignores it.
     */
    private fun contextParser(
        apiContext: String,
        querySet: HashMap<String, List<String>>,
        action: String? = null,
        onNavigationContextParsed: (backstack: List<Int>, fallback: Int, directions: NavDirections?) -> Unit
    ) {
        when {
            apiContext == Pages.INSPIRATION.label || apiContext == Pages.OFFER_PAPER_LIST.label -> {
                val backstack = listOf(R.id.navigation_more)
                onNavigationContextParsed(backstack, R.id.navigation_inspiration, null)
            }
            apiContext == Pages.OFFER_LIST.label || apiContext == Pages.OFFER_GROUP.label -> {
                // product_offer_id wins over product_group. OFFER_ALL shares the product-offers
                // label and lands here too, but product_offer_all is not read.
                val offerId = querySet["product_offer_id"]?.get(0) ?: querySet["product_group"]?.get(0)

                // An id is stored only when it is present and non-empty, for example "5" from
                // ?product_group=5. The message is marked noMessage with an empty title and
                // carries just the context and id.
                if(offerId.isNullOrEmpty().not()){
                    NotificationMessageManager.notificationDetails = (
                        NotificationMessage("", null,noMessage = true,apiContext,offerId)
                    )
                }
                val backstack = listOf<Int>()
                onNavigationContextParsed(backstack, R.id.navigation_offers, null)
            }
            apiContext == Pages.NEWS.label -> {
                val newsId = querySet["news_id"]?.get(0)

                if(newsId.isNullOrEmpty().not()){
                    NotificationMessageManager.notificationDetails = (
                        NotificationMessage("", null,noMessage = true,apiContext,newsId)
                    )
                }

                // More is replayed first, so back from news lands on More.
                val backstack = listOf(R.id.navigation_more)
                onNavigationContextParsed(backstack, R.id.navigation_news, null)
            }
            // Accepts both the literal store and the stores label.
            apiContext == "store" || apiContext == Pages.FIND_STORE.label -> {
                val storeId = querySet["store_id"]?.get(0)

                if(storeId.isNullOrEmpty().not()){
                    NotificationMessageManager.notificationDetails = (
                        NotificationMessage("", null,noMessage = true,apiContext,storeId)
                    )
                }
                val backstack = listOf(R.id.navigation_more)
                onNavigationContextParsed(backstack, R.id.navigation_stores, null)
            }
            apiContext == Pages.BONUS.label || apiContext == Pages.WEBSHOP.label -> {
                // Not handled: no navigation
            }
            apiContext == Pages.URL.label -> {
                val url = querySet["url"]?.get( 0)
                if(url.isNullOrEmpty().not()){
                    // The page title is the link's host, or empty when the URL has none.
                    val domain = Uri.parse(url).host ?: ""
                    val directions = NavigationGraphDirections.globalNavigateToWeb(WebDetails(title = domain,url = url))
                    onNavigationContextParsed(listOf(), -1, directions)
                }
            }
            apiContext == Pages.SHOPPINGLIST.label -> {
                onNavigationContextParsed(listOf(), R.id.navigation_shoppinglist, null)
            }
            // toString().lowercase() gives membercards, so both membercards and the label
            // membercard match.
            apiContext == Pages.MEMBERCARDS.toString().lowercase() || apiContext == Pages.MEMBERCARDS.label -> {
                if (UserDataManager().memberCardManager.hasMembershipCard()) {
                    onNavigationContextParsed(listOf(), R.id.navigation_cards, null)
                } else {
                    onNavigationContextParsed(listOf(), R.id.navigation_add_card, null)
                }

            }
            apiContext == Pages.GAMES.label -> {
                onNavigationContextParsed(listOf(), R.id.playAndWinFragment, null)
            }
            apiContext == Pages.HOME.label -> {
                onNavigationContextParsed(listOf(), R.id.navigation_home, null)
            }
            apiContext == Pages.THEME.label -> {

                // With an action, as in /theme/42, the offer list opens in themes mode with 42 as
                // its argument and an empty third argument.
                if(action != null){
                    val directions = HomeFragmentDirections.navigateToOfferList(
                        OfferListType.THEMES.id, action, ""
                    )
                    onNavigationContextParsed(listOf(), -1, directions)
                }else{
                    // Without an action the home tab opens, and the theme id is stored only after
                    // the callback has navigated, whereas the other branches store it before.
                    onNavigationContextParsed(listOf(), R.id.navigation_home, null)

                    val themeid = querySet["theme_id"]?.get(0)
                    if(themeid.isNullOrEmpty().not()){
                        NotificationMessageManager.notificationDetails = (
                            NotificationMessage(
                                "",
                                null,noMessage = true,apiContext,themeid)
                        )
                    }
                }


            }
            apiContext == Pages.PROFILE.label -> {
                onNavigationContextParsed(listOf(), -1, NavigationGraphDirections.actionGlobalToMarketingConsent(false))
            }
            apiContext == Pages.MARKETING_CONSENT_1.label || apiContext == Pages.MARKETING_CONSENT_2.label -> {
                // Both spellings of the consent page open consent with true and place More beneath
                // it.
                onNavigationContextParsed(listOf(R.id.navigation_more), -1, NavigationGraphDirections.actionGlobalToMarketingConsent(true))
            }
            else -> {

                // This is set only when the caller passed navigateToUrlOnFailedParsing=true. The
                // whole original URI then opens in the web view with navigateHome set; otherwise
                // an unknown context does nothing.
                if(fallbackUrl != null){
                    val url = fallbackUrl
                    val domain = url?.host ?: ""
                    val directions = NavigationGraphDirections.globalNavigateToWeb(WebDetails(title = domain,url = url.toString(),navigateHome=true))
                    onNavigationContextParsed(listOf(), -1, directions)
                }
            }
        }
    }
}
