/*
 * Backs the inspiration screen: it opens a chosen offer paper after logging a selection event with
 * the paper's title, and it fetches the catalogue PDF and image URLs through UserDataManager.
 * Navigation is guarded by a one-second lock, so repeated taps start only one navigation.
 */
package dk.calderex.sengrosapp.viewmodels

import android.os.Handler
import android.view.View
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.SengrosOfferPaper
import dk.calderex.sengrosapp.fragments.InspirationFragmentDirections
import dk.calderex.sengrosapp.managers.UserDataManager

class InspirationViewModel : BaseViewModel() {

    private var lockedNav: Boolean = false

    val userManager = UserDataManager()

    var scroll = 0


    fun navigateToOfferPaper(view: View, offerPaper: SengrosOfferPaper) {
        if(!lockedNav) {
            lockedNav = true
            // The event is sent before navigate is called, so it is recorded even if navigation
            // fails afterwards.
            TrackingManager.track(
                TrackEvent.offerPaperSelected,
                arrayOf(
                    TrackParam.offerPaperTitle to offerPaper.title
                ),
                ScreenTracking.inspiration
            )
            val action = InspirationFragmentDirections.navigateToCatalogue(offerPaper)
            Navigation.findNavController(view).navigate(action)
            Handler().postDelayed({lockedNav = false}, 1000)

        }
    }

    fun getProductCatalogue(onCatalogueUrlsDownloaded: (pdfUrl: String?, imageUrl: String) -> Unit) {
        // The PDF URL may be null while the image URL may not; both are passed on unchanged.
        userManager.getProductCatalogueAndImageUrls { pdfUrl, imageUrl ->
            onCatalogueUrlsDownloaded(pdfUrl, imageUrl)
        }
    }
}
