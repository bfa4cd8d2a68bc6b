/*
 * Gives an offer's product-group weight for the segment fixed at construction as a sort key,
 * reaching the group through the product for Product offers.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Segment

internal class ProductionSortWeightSelector(val currentSegment: Segment) : (ProductOffer) -> Comparable<*>? {
    override fun invoke(offer: ProductOffer): Comparable<*>? {
        return if (offer is ProductOffer.Product) {
            offer.product?.productGroup?.getWeightForSegment(currentSegment)
        } else if (offer is ProductOffer.Ad) {
            offer.productGroup?.getWeightForSegment(currentSegment)
        } else {
            // Variants other than Product and Ad give null, as does a missing product or group.
            null
        }
    }
}
