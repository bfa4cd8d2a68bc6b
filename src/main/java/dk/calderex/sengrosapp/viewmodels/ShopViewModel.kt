/*
 * Forwards loading and open-in-browser requests unchanged to the shop navigator.
 */
package dk.calderex.sengrosapp.viewmodels

class ShopViewModel(val navigator: ShopNavigator): BaseViewModel() {

    fun showLoading(show: Boolean) {
        navigator.loading(show)
    }

    fun openInExternalBrowser() {
        navigator.navigateShopExternal()
    }
}
