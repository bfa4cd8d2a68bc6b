/*
 * Measures the distance from one location to each store with Location.distanceBetween, then sorts
 * the stores nearest first. getClosest takes the head of that sorted list.
 */
package dk.calderex.sengrosapp.utils

import android.location.Location

import dk.calderex.sengrosapp.data.Store

object CalculateDistances {
    fun betweenLocationAndStoresAsc(
        storeList: List<Store>,
        location: Location
    ): List<Pair<Store, Float>> {
        val list = ArrayList<Pair<Store, Float>>(10)
        storeList.forEach { store ->
            val results = FloatArray(10)
            Location.distanceBetween(
                location.latitude,
                location.longitude,
                store.location.lat,
                store.location.lng,
                results
            )
            // results[0] is the distance in metres; the other slots of the array are not read.
            list.add(Pair(store, results[0], ))
        }
        // sortedBy is stable, so stores at equal distance keep their input order.
        return list.sortedBy { it.second }
    }

    fun getClosest(storeList: List<Store>, location: Location): Store? {
        // An empty list returns null here instead of failing on [0].
        return if (storeList.isEmpty()) null else betweenLocationAndStoresAsc(
            storeList, location
        )[0].first
    }
}
