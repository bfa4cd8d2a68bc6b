/*
 * setScrollEnabled flips a flag that both canScroll checks read, so the grid ignores scroll
 * gestures while it is false.
 */
package dk.calderex.sengrosapp.customlayouts

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A StaggeredGridLayoutManager whose scrolling can be switched off.
 */
class LockableStaggeredLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    /**
     * Combined with the parent's answer, so enabling never makes the cross axis scrollable.
     */
    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
