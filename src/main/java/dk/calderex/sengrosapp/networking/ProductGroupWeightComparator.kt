/*
 * Orders product groups in ascending order of their weight for one fixed segment.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.Segment
import kotlin.comparisons.compareValues

class ProductGroupWeightComparator(val currentSegment: Segment) : Comparator<ProductGroup> {
    override fun compare(first: ProductGroup, second: ProductGroup): Int {
        // If a weight is null, compareValues orders it before any non-null weight.
        return compareValues(first.getWeightForSegment(currentSegment), second.getWeightForSegment(currentSegment))
    }

}
