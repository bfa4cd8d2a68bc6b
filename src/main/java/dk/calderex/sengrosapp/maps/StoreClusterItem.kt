/*
 * Adapts an ident, an optional url and a coordinate pair into a ClusterItem so map marker
 * clustering can place it.
 */
package dk.calderex.sengrosapp.maps

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class StoreClusterItem(val ident: String, var url: String?, lat: Double, lng: Double) : ClusterItem {
    private val mPosition: LatLng = LatLng(lat, lng)

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getTitle(): String? {
        // Title is always empty; only the snippet carries the ident.
        return ""
    }

    override fun getSnippet(): String? {
        return ident
    }
}
