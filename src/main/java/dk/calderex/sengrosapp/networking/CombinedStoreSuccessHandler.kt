/*
 * Unpacks a pair of stores and segments and hands both lists to the listener's completion
 * callback.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.managers.StoreManager

internal class CombinedStoreSuccessHandler(val callBack: StoreManager.AllDataDownloadedListener) : (Pair<List<Store>, List<Segment>>) -> Unit {
    override fun invoke(pair: Pair<List<Store>, List<Segment>>) {
        // The callback takes segments first, so second is passed before first.
        callBack.onAllDataDownloadedCompleted(pair.second, pair.first)
    }
}
