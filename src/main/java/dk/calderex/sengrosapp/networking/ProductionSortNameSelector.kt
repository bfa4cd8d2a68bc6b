/*
 * Gives an offer's product-group name as a sort key. Ad offers hold the group themselves, and
 * Product offers hold it through their product.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductOffer

internal object ProductionSortNameSelector : (ProductOffer) -> Comparable<*>? {
    override fun invoke(offer: ProductOffer): Comparable<*>? {
        return if (offer is ProductOffer.Product) {
            offer.product?.productGroup?.name
        } else if (offer is ProductOffer.Ad) {
            offer.productGroup?.name
        } else {
            // Any other variant gives null, as does a missing product or group.
            null
        }
    }

}
