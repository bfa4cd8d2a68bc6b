/*
 * Callbacks a shop screen implements for loading state and external navigation.
 */
package dk.calderex.sengrosapp.viewmodels

interface ShopNavigator {
    fun loading(show: Boolean)
    fun navigateShopExternal()
}
