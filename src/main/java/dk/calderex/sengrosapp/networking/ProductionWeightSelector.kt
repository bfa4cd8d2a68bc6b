/*
 * Gives an offer's product-group weight for the segment given at construction as a comparable key.
 * Ad offers supply their group directly.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Segment

internal class ProductionWeightSelector(val currentSegment: Segment) : (ProductOffer) -> Comparable<*>? {
    override fun invoke(offer: ProductOffer): Comparable<*>? {
        return if (offer is ProductOffer.Product) {
            offer.product?.productGroup?.getWeightForSegment(currentSegment)
        } else if (offer is ProductOffer.Ad) {
            offer.productGroup?.getWeightForSegment(currentSegment)
        } else {
            // Any other variant gives null, as does a missing product or group.
            null
        }
    }

}
