/*
 * Callback for screens that show the offer paper.
 */
package dk.calderex.sengrosapp.viewmodels

import dk.calderex.sengrosapp.data.SengrosOfferPaper

interface OfferPaperNavigator {

    fun loading(show: Boolean)

    fun navigateToOfferPaperFragment(offerPaper: SengrosOfferPaper)
}
