/*
 * Snaps a horizontally scrolling list to the first visible item (Gravity.START) or the last one
 * (Gravity.END), aligning that item's edge with the list's padded edge. findSnapView picks the
 * item and calculateDistanceToFinalSnap works out the horizontal scroll that lines it up. Vertical
 * lists and layout managers that are not LinearLayoutManager fall back to LinearSnapHelper when
 * picking a view, but get no distance to scroll. Both methods share one cached OrientationHelper.
 */
package dk.calderex.sengrosapp.utils

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the first (Gravity.START) or the last (Gravity.END) visible item to the list's edge
 * instead of its centre.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    /**
     * Reused across calls and rebuilt by getHelper when the layout manager changes.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHelper(layoutManager)
            // For example, a target whose start is at 40 px, with a padded start of 16 px, gives
            // 24, which scrolls it left onto the padding.
            out[0] = if (gravity == Gravity.END) {
                helper.getDecoratedEnd(targetView) - helper.endAfterPadding
            } else {
                helper.getDecoratedStart(targetView) - helper.startAfterPadding
            }
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val helper = getHelper(layoutManager)
        val position = if (gravity == Gravity.END) layoutManager.findLastVisibleItemPosition() else layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return null
        val child = layoutManager.findViewByPosition(position) ?: return null
        // A child more than half out of view gives way to its neighbour.
        return if (gravity == Gravity.END) {
            // For example, with the padded end at 1000 and an item 200 wide, the item is kept if
            // it starts at or before 900, that is, if at least half of it shows; position 0 has no
            // earlier item, so it is always kept.
            if (helper.getDecoratedStart(child) <= helper.endAfterPadding - helper.getDecoratedMeasurement(child) / 2 || position == 0) child
            else layoutManager.findViewByPosition(position - 1)
        } else {
            // The mirror of the END case; the last item has no next item, so it is always kept.
            if (helper.getDecoratedEnd(child) >= helper.startAfterPadding + helper.getDecoratedMeasurement(child) / 2 || position == layoutManager.itemCount - 1) child
            else layoutManager.findViewByPosition(position + 1)
        }
    }

    private fun getHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = horizontalHelper
        // Compares by identity, so a helper tied to a different layout manager is never reused.
        if (helper == null || helper.layoutManager !== layoutManager) {
            return OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
        }
        return helper
    }
}
