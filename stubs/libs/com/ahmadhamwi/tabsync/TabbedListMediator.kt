// Stand-in for TabSync's TabbedListMediator (no registry serves TabSync): keeps a TabLayout and a
// RecyclerView in step. Tab i stands for list position indices[i].
package com.ahmadhamwi.tabsync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>,
    private val isSmoothScroll: Boolean = false
) {
    private var scrollingFromTab = false

    private val onTabSelected = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = indices.getOrNull(tab.position) ?: return
            scrollingFromTab = true
            if (isSmoothScroll) recyclerView.smoothScrollToPosition(position)
            else recyclerView.scrollToPosition(position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
    }

    private val onScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) scrollingFromTab = false
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (scrollingFromTab) return
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = manager.findFirstCompletelyVisibleItemPosition()
                .takeIf { it != RecyclerView.NO_POSITION } ?: manager.findFirstVisibleItemPosition()
            val tabIndex = indices.indexOfLast { it <= first }
            if (tabIndex >= 0 && tabIndex != tabLayout.selectedTabPosition) {
                tabLayout.removeOnTabSelectedListener(onTabSelected)
                tabLayout.getTabAt(tabIndex)?.select()
                tabLayout.addOnTabSelectedListener(onTabSelected)
            }
        }
    }

    fun attach() {
        tabLayout.addOnTabSelectedListener(onTabSelected)
        recyclerView.addOnScrollListener(onScroll)
    }
}
