/*
 * Cycles a RecyclerView banner one item forward every five seconds, wrapping back to the first
 * item after the last. The cycling runs as a coroutine loop on the main dispatcher. run() cancels
 * any previous loop and starts a new one, and stop() cancels it. Listener stops the loop on touch
 * down and restarts it on touch up, so the five-second wait begins again after each interaction.
 * The layout manager must be a LinearLayoutManager.
 */
package dk.calderex.sengrosapp.utils

import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerAutoScrollerHelper(val recyclerView: RecyclerView) {
    internal val millisBetweenScroll = 5000L

    /**
     * This scope is replaced on every run, because a cancelled scope cannot launch new coroutines.
     */
    private var scope: CoroutineScope = CoroutineScope(Job())

    fun run() {
        scope.cancel()
        scope = CoroutineScope(Job())
        val lm = recyclerView.layoutManager as LinearLayoutManager

        // With zero or one item there is nothing to cycle, so no loop is started.
        if (lm.itemCount < 2) return
        scope.launch {
            withContext(Dispatchers.Main) {
                delay(millisBetweenScroll)
                while (true) {
                    val firstVisibleItem = lm.findFirstVisibleItemPosition()
                    // NO_POSITION occurs when nothing is laid out; that tick is skipped and the
                    // loop waits again.
                    if (firstVisibleItem != RecyclerView.NO_POSITION) {
                        // With four items, first visible 1 scrolls to 2, and first visible 3 wraps
                        // to 0.
                        val smoothScrollTo =
                            if (firstVisibleItem < lm.itemCount - 1) firstVisibleItem + 1 else 0

                        recyclerView.smoothScrollToPosition(smoothScrollTo)
                    }
                    delay(millisBetweenScroll)
                }
            }
        }
    }

    fun stop() {
        scope.cancel()
    }

    class Listener(private val scroller: BannerAutoScrollerHelper) :
        RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> scroller.stop()
                MotionEvent.ACTION_UP -> scroller.run()
            }
            // Returning false leaves the touch unconsumed, so manual swiping still works.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * Each read creates a new Listener, so code that later removes it must keep the instance it
     * added.
     */
    val onItemTouchListener: RecyclerView.OnItemTouchListener
        get() = Listener(this)
}
