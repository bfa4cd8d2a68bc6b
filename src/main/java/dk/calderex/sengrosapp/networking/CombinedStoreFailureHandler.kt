/*
 * Reports a failed combined download to the listener's onDataDownloadFailed, passing the localized
 * message or an empty string when there is none.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.managers.StoreManager

internal class CombinedStoreFailureHandler(val callBack: StoreManager.AllDataDownloadedListener) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callBack.onDataDownloadFailed(e.localizedMessage.orEmpty())
    }
}
