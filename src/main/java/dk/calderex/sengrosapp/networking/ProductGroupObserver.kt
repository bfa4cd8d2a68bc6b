/*
 * Receives product groups, orders them by their weight for the segment given at construction, and
 * passes the sorted copy to the listener.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.Segment
import io.reactivex.observers.DisposableObserver

class ProductGroupObserver(private val listener: NetworkListener<List<ProductGroup>>, val currentSegment: Segment) : DisposableObserver<List<ProductGroup>>() {


    override fun onComplete() {

    }

    override fun onNext(t: List<ProductGroup>) {
        // The order is ascending by weight, and sortedWith is stable, so groups with equal weight
        // keep their received order.
        val prodGroups = t.sortedWith(ProductGroupWeightComparator(currentSegment))
        listener.networkActionOk(prodGroups)
    }

    override fun onError(e: Throwable) {
        // e.message may be null and is passed on as is.
        listener.networkActionFailed(e.message)
    }
}
