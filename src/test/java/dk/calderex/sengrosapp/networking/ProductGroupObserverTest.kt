/*
 * Checks how ProductGroupObserver orders product groups: each test pushes three groups through
 * onNext for one segment name and compares the names that reach networkActionOk.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.Segment
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductGroupObserverTest {

    /**
     * Expects the listener to be called before onNext returns, or the !! throws; a failure report
     * turns into an AssertionError.
     */
    private fun sortedNames(segmentName: String, groups: List<ProductGroup>): List<String?> {
        var sorted: List<ProductGroup>? = null
        val listener = object : NetworkListener<List<ProductGroup>> {
            override fun networkActionOk(obj: List<ProductGroup>) { sorted = obj }
            override fun networkActionFailed(errorMessage: String?) = throw AssertionError(errorMessage)
        }
        ProductGroupObserver(listener, Segment("s", segmentName, null, null)).onNext(groups)
        return sorted!!.map { it.name }
    }

    private val groups = listOf(
        ProductGroup(name = "frugt", weight = 1, field_weight_00f = 30),
        ProductGroup(name = "mejeri", weight = 2),
        ProductGroup(name = "kolonial", weight = 3, field_weight_00f = 10)
    )

    @Test
    fun groupsFollowTheSegmentsOwnWeightsAndThoseWithoutOneComeLast() {
        // Fastfood orders by field_weight_00f, 10 before 30, and mejeri, which has none, ends
        // last.
        assertEquals(listOf("kolonial", "frugt", "mejeri"), sortedNames("Fastfood", groups))
    }

    @Test
    fun anUnknownSegmentUsesTheGeneralWeight() {
        // Falls back to weight 1, 2, 3.
        assertEquals(listOf("frugt", "mejeri", "kolonial"), sortedNames("Ukendt", groups))
    }
}
