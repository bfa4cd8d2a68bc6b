/*
 * Draws a copy of the current section's header over the top of a RecyclerView. onDrawOver asks
 * StickyHeaderInterface for the header of the topmost visible item, then inflates and binds a
 * fresh view and lays it out to the list's width. If the item under the header's bottom edge is
 * itself a header, the copy is shifted up so the two meet; otherwise it is drawn at the top.
 */
package dk.calderex.sengrosapp.customlayouts

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the list, pushed up by the
 * next section's header as that one arrives.
 */
class HeaderItemDecoration(recyclerView: RecyclerView, private val listener: StickyHeaderInterface) :
    RecyclerView.ItemDecoration() {

    private var stickyHeaderHeight = 0

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A top child with no adapter position yields no header for that frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        // If the position returned for the top item is not a header, nothing is drawn.
        if (!listener.isHeader(headerPosition)) return

        // A new view is inflated and bound on every draw pass, so bindHeaderData runs each frame.
        val currentHeader = getHeaderViewForItem(headerPosition, parent)
        fixLayoutSize(parent, currentHeader)
        // Since the header is laid out from 0, its bottom equals its measured height, which is the
        // contact line.
        val childInContact = getChildInContact(parent, currentHeader.bottom, headerPosition)
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact)
            return
        }
        drawHeader(c, currentHeader)
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context).inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Puts the header's bottom at the next header's top. A 120-pixel header with the next
        // header's top at 80 is drawn from −40, so 40 pixels are off the top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // The current section's own header is skipped so it cannot count as the one pushing.
            if (childPosition == currentHeaderPos) continue
            // Returns the first child that spans the contact line. A child whose top is exactly on
            // it counts; one whose bottom is on it does not.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The width fills the list minus its horizontal padding unless the header sets its own.
        // The height comes from UNSPECIFIED, so a wrap_content header takes its content's height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        stickyHeaderHeight = view.measuredHeight
        // Laid out at the origin; drawing only translates the canvas, so the view itself never
        // moves.
        view.layout(0, 0, view.measuredWidth, stickyHeaderHeight)
    }
}
