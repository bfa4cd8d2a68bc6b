/*
 * Keeps offer lists and scroll positions in memory, keyed by string id, for the ViewModel's
 * lifetime, along with a filtered flag.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import dk.calderex.sengrosapp.data.ProductOffer
import java.util.HashMap

class OfferListSettingsViewModel : ViewModel() {

    val scrollSettingsMap = HashMap<String,Int>()
    val offerListToShow = HashMap<String, List<ProductOffer>>()
    val isFilteredObservable = ObservableBoolean(false)


    fun getOfferList(id:String?):List<ProductOffer>? {
        return offerListToShow[id]
    }

    fun addOfferList(id:String,offerList: List<ProductOffer>){
        offerListToShow[id] = offerList
    }

    fun getCurrentScrollSettings(id:String):Int{
        // An id that was never stored reads as scroll position 0.
        return scrollSettingsMap[id] ?: 0
    }

    fun setScrollSettings(id:String, scroll:Int){
        scrollSettingsMap[id] = scroll
    }

    fun resetSettings(){
        // Only scroll positions are cleared; stored offer lists and isFilteredObservable keep
        // their values.
        scrollSettingsMap.clear()
    }

}
