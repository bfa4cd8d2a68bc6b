/*
 * Handles one page response of product offers by adding its entries to the client's shared pending
 * list. While the page's last product has a next link, it asks the client for the following page.
 * When the chain ends, the collected offers are sorted by their product group's weight for the
 * segment, then by group name. They are then delivered to the listener, and the pending list is
 * cleared. Failures pass the exception message to the listener.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferDataDTO
import dk.calderex.sengrosapp.data.Segment

import io.reactivex.observers.DisposableObserver

class ProductOfferPageObserver(
    private val listener: NetworkListener<List<ProductOffer>>,
    private val client: DataSyncClient,
    private val currentSegment: Segment
) : DisposableObserver<ProductOfferDataDTO>() {

    override fun onNext(productList: ProductOfferDataDTO) {
        // The last entry of type product decides paging; any ads after it are skipped.
        val lastProduct = productList.productOfferList.findLast { it is ProductOffer.Product }

        if (lastProduct != null) {
            var hasMore: String? = null
            if (!productList.productOfferList.isNullOrEmpty()) {
                val lastOffer = lastProduct as ProductOffer.Product
                // The next link is read from the page's final product entry.
                hasMore = lastOffer.links?.next?.href
                client.pendingOfferList.addAll(productList.productOfferList)
            }
            // A next link means more pages are waiting on the server
            if (!hasMore.isNullOrEmpty()) {
                // The offset grows by the full page count, ads included; for example, 40 becomes
                // 60 after a 20-entry page.
                client.offset += productList.productOfferList.size
                client.sendProductionOfferPaginationRequest(currentSegment, listener)
            } else {
                // Null weights and names sort first. The pending list is cleared only after the
                // listener has received its own copy.
                val sortedList = client.pendingOfferList.sortedWith(compareBy(
                    { if (it is ProductOffer.Product) {it.product?.productGroup?.getWeightForSegment(currentSegment)} else if(it is ProductOffer.Ad) it.productGroup?.getWeightForSegment(currentSegment) else null},
                    {if (it is ProductOffer.Product) {it.product?.productGroup?.name} else if(it is ProductOffer.Ad) it.productGroup?.name else null}

                ))
                listener.networkActionOk(sortedList.toMutableList())
                client.pendingOfferList.clear()
            }
        } else{
            // A page with no product ends paging and delivers everything gathered so far.
            client.pendingOfferList.addAll(productList.productOfferList)
            val sortedList = client.pendingOfferList.sortedWith(compareBy(
                { if (it is ProductOffer.Product) {it.product?.productGroup?.getWeightForSegment(currentSegment)} else if(it is ProductOffer.Ad) it.productGroup?.getWeightForSegment(currentSegment) else null},
                {if (it is ProductOffer.Product) {it.product?.productGroup?.name} else if(it is ProductOffer.Ad) it.productGroup?.name else null}
            ))
            listener.networkActionOk(sortedList.toMutableList())
            client.pendingOfferList.clear()
        }
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed(e.message)
    }

    override fun onComplete() {
    }
}
