/*
 * A ViewGroup that lets the user drag its last child sideways over its first, using a
 * ViewDragHelper for capture, clamping and settling. Touch events reach the helper through
 * onInterceptTouchEvent and onTouchEvent. A release, or close with animation, starts a settle that
 * computeScroll drives frame by frame.
 */
package dk.calderex.sengrosapp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Swipe-to-reveal row: the first child lies behind at the end edge, the second child is the main
 * view, dragged towards the start to reveal the first.
 */
class SwipeRevealLayout : ViewGroup {
    private var dragListener: DragStartedListener? = null
    /**
     * Only the main view can be captured. Horizontal moves are clamped to the range paddingLeft -
     * revealWidth to paddingLeft; for example, padding 0 and reveal 200 give -200 to 0. Vertical
     * moves are held at the current top.
     */
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child == mainView

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            dragListener?.dragStarted()
        }

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // The row opens once it passes half the reveal width, and velocity is ignored. With
            // reveal 200 and padding 0, a release at left -120 gives 120 > 100 and settles at
            // -200, while a release at -80 settles back at 0.
            val open = paddingLeft - releasedChild.left > revealWidth / 2
            val left = if (open) paddingLeft - revealWidth else paddingLeft
            dragHelper.settleCapturedViewAt(left, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }
    })

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With a single child there is no secondary view and revealWidth is 0, so the main view cannot
     * move. revealWidth also reads 0 before the first measure.
     */
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val revealWidth: Int get() = secondaryView?.measuredWidth ?: 0

    fun setDragListener(listener: DragStartedListener?) {
        dragListener = listener
    }

    /**
     * Slides the main view back over the revealed one.
     */
    fun close(animate: Boolean) {
        val main = mainView ?: return
        if (animate) {
            if (dragHelper.smoothSlideViewTo(main, paddingLeft, main.top)) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        } else {
            dragHelper.abort()
            // Any running settle is stopped first, then the view is shifted by the gap. For
            // example, left -200 with padding 0 moves it by +200.
            main.offsetLeftAndRight(paddingLeft - main.left)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The size is the largest child plus padding, and resolveSize then fits it to the
            // parent's measure spec.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        secondaryView?.let {
            it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight)
        }
        mainView?.let {
            // Keeps an open row open across layouts.
            val offset = if (it.width > 0) it.left - paddingLeft else 0
            it.layout(paddingLeft + offset, paddingTop, paddingLeft + offset + it.measuredWidth, paddingTop + it.measuredHeight)
        }
    }

    interface DragStartedListener {
        fun dragStarted()
    }
}
