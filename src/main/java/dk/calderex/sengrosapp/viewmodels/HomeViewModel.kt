/*
 * Drives the home screen: it fetches priority offers through the injected FlexibleOfferManager,
 * opens a theme's offer list, and filters themes down to those currently published while
 * regrouping their products. It also validates and saves the user's email. Dependencies are
 * injected by Dagger in init, so the lateinit managers must not be touched before construction
 * finishes. Results reach the caller through callbacks rather than return values.
 */
package dk.calderex.sengrosapp.viewmodels

import android.os.Handler
import android.util.Patterns
import android.view.View
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Theme
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.fragments.HomeFragmentDirections
import dk.calderex.sengrosapp.fragments.OfferListType
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class HomeViewModel : BaseViewModel() {

    companion object {
        /**
         * Shared by every instance through the companion object, so it lasts for the whole process
         * rather than for one view model.
         */
        var appStartTracked = false
    }

    @Inject lateinit var flexibleOfferManager: FlexibleOfferManager
    @Inject lateinit var fragmentNavigaton: ViewModelBackstack

    /**
     * Set while a navigation is in flight, so repeated taps within one second start only one
     * navigation.
     */
    private var lockedNav: Boolean = false


    fun getPrioOffers(listener: FlexibleOfferManager.DataDownloadedListener) {
        flexibleOfferManager.getPrioProductOffer(listener)
    }

    fun navigateToOfferList(view: View, theme: Theme) {
        if(!lockedNav) {
            lockedNav = true
            val dir = HomeFragmentDirections.navigateToOfferList(
                OfferListType.THEMES.id,
                theme.guid.orEmpty(), theme.title.orEmpty())
            Navigation.findNavController(view).navigate(dir)
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread; the unlock runs there 1000 ms later.
            Handler().postDelayed({lockedNav = false}, 1000)
        }
    }

    fun filterThemes(
        themesList: List<Theme>,
        onThemesFiltered: (List<Theme>, HashMap<String, List<ProductOffer>>) -> Unit
    ) {
        val themesProductsHashMap = hashMapOf<String, List<ProductOffer>>()
        // A theme is kept only when the current time lies strictly between its publish and
        // unpublish times. A string that does not match the pattern makes parse throw, which ends
        // the whole call.
        val activeThemes = themesList.filter {
            val currentTime = OffsetDateTime.now()
            val unPublishDate = OffsetDateTime.parse(
                it.unPublish,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
            )
            val publishDate = OffsetDateTime.parse(
                it.publishDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
            )

            return@filter unPublishDate.isAfter(currentTime)
                    && publishDate.isBefore(currentTime)
        }

        activeThemes.forEach {
            val themeProducts = mutableListOf<ProductOffer.Product>()

            it.productOfferProductList.forEach { theme ->
                theme.product?.productGroup?.name = "misc"
                val currentCategoryList = theme.product?.categoryList
                if(!currentCategoryList.isNullOrEmpty()) {
                    val newCatList = ArrayList(currentCategoryList)
                    theme.product?.categoryListAlt = newCatList
                }
                // The original categories survive only in categoryListAlt, which is copied above
                // when non-empty; categoryList is left empty either way.
                theme.product?.categoryList = ArrayList()
                themeProducts.add(theme)
            }

            val sortedGroupList = flexibleOfferManager.createHeadersAndSortByProductGroups(themeProducts)
            it.productOfferList = flexibleOfferManager.sortByValidity(sortedGroupList)

            val productOfferList = it.productOfferList
            val guid = it.guid.orEmpty()
            // Themes with a blank or missing guid, or with no sorted list, stay in activeThemes
            // but get no map entry.
            if(guid.isNotBlank() && productOfferList != null) {
                themesProductsHashMap[guid] = productOfferList
            }
        }

        onThemesFiltered(activeThemes, themesProductsHashMap)
    }

    fun trySaveUserEmail(
        email: String,
        onSuccess: () -> Unit,
        onError: (String, String) -> Unit
    ) {
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val errorHeader = App.context.getString(R.string.enter_email_invalid_header)
            val errorBody = App.context.getString(R.string.enter_email_invalid_body)
            onError(errorHeader, errorBody)
        } else {
            // The trailing lambda is the failure callback; its errorHeader and errorBody are
            // string resource ids that are resolved here.
            UserDataManager().updateUser(
                email = email,
                onSuccess = {
                    onSuccess()
                }
            ) {
                val errorHeader = App.context.getString(it.errorHeader)
                val errorBody = App.context.getString(it.errorBody)
                onError(errorHeader, errorBody)
            }
        }

    }

    init {
        DaggerOfferViewModelComponent
                .builder()
                .offerComponent(App.offerComponent)
                .build()
                .inject(this)
    }
}
