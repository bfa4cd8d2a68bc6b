/*
 * Lets OfferListViewModel ask its host to show or hide loading.
 */
package dk.calderex.sengrosapp.viewmodels

interface OfferListNavigator{
    fun loading(show: Boolean)
}
