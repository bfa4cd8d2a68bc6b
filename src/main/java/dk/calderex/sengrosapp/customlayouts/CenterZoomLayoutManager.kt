package dk.calderex.sengrosapp.customlayouts

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal LinearLayoutManager that shrinks children the farther they are from the centre,
 * and whose scrolling can be switched off.
 */
class CenterZoomLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val shrinkAmount = 0.15f
    private val shrinkDistance = 0.9f
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    /**
     * A child at the centre keeps its size; one shrinkDistance of the width away is scaled down
     * by shrinkAmount.
     */
    fun scaleChildren() {
        val midpoint = width / 2f
        val d1 = shrinkDistance * midpoint
        if (d1 <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = min(d1, abs(midpoint - childMidpoint))
            val scale = 1f - shrinkAmount * d / d1
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
