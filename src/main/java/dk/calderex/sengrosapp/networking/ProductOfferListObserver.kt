/*
 * Collects pages of product offers into the client's shared pending list and asks the client for
 * the next page while the last product links to one. Once no further page is indicated, the
 * gathered offers are sorted by segment weight, then by group name. They are then handed to the
 * listener, and the pending list is cleared for the next run. Errors report a failure without a
 * message.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Segment

import io.reactivex.observers.DisposableObserver

class ProductOfferListObserver(
    private val listener: NetworkListener<List<ProductOffer>>,
    private val client: DataSyncClient,
    private val currentSegment: Segment
) : DisposableObserver<List<ProductOffer>>() {

    override fun onNext(products: List<ProductOffer>) {
        // Only product entries are read for paging links, so a page holding only ads, or nothing,
        // takes the else branch and finishes at once.
        val lastProduct = products.findLast { it is ProductOffer.Product }
        if (lastProduct != null) {
            val hasMore = (lastProduct as ProductOffer.Product).links?.next?.href
            client.pendingOfferList.apply {
                addAll(products)
            }
            // A next link means more pages are waiting on the server
            if (!hasMore.isNullOrEmpty()) {
                // The offset advances by the whole page size, ads included; for example, 0 becomes
                // 20 after a 20-entry page, before the next request is sent.
                client.offset += products.size
                client.sendProductionOfferPaginationRequest(currentSegment, listener)
                return
            }
            // compareBy places null weights and names before other values, so offers without a
            // group come first in the result.
            val sortedList = client.pendingOfferList.sortedWith(compareBy(
                { if (it is ProductOffer.Product) {it.product?.productGroup?.getWeightForSegment(currentSegment)} else if(it is ProductOffer.Ad) it.productGroup?.getWeightForSegment(currentSegment) else null},
                {if (it is ProductOffer.Product) {it.product?.productGroup?.name} else if(it is ProductOffer.Ad) it.productGroup?.name else null}
            ))
            listener.networkActionOk(sortedList.toMutableList())
            client.pendingOfferList.clear()
        } else {
            client.pendingOfferList.addAll(products)
            val sortedList = client.pendingOfferList.sortedWith(compareBy(
                { if (it is ProductOffer.Product) {it.product?.productGroup?.getWeightForSegment(currentSegment)} else if(it is ProductOffer.Ad) it.productGroup?.getWeightForSegment(currentSegment) else null},
                {if (it is ProductOffer.Product) {it.product?.productGroup?.name} else if(it is ProductOffer.Ad) it.productGroup?.name else null}
            ))
            listener.networkActionOk(sortedList.toMutableList())
            client.pendingOfferList.clear()
        }
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }

    override fun onComplete() {
    }
}
