/*
 * Draws the filled part of a progress bar as a single-colour shape and can sweep its image across
 * it with the same repeating animator that AnimatedBackgroundLayout.sweep builds. The shape is
 * rebuilt at construction, on every endStyle change and on every size change, because its corner
 * radius comes from the current height. The sweep runs only while animationEnabled is true, the
 * view is attached and its width is above zero. The setter, attach, detach and size changes all
 * re-check those conditions. Stopping cancels the animator, drops it and puts the image back at
 * translationX 0.
 */
package dk.garrivel.corelib.animated_progressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import dk.garrivel.corelib.R
import dk.garrivel.corelib.animated_background.AnimatedBackgroundLayout
import dk.garrivel.corelib.databinding.AnimatedProgressDrawableLayoutBinding

/**
 * The filled part of the animated progress bar (animated_progress_drawable_layout). Its image can
 * sweep across it (animationEnabled), and its end is either rounded or flat (endStyle).
 */
class AnimatedProgressForegroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AnimatedProgressDrawableLayoutBinding =
        AnimatedProgressDrawableLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Non-null only while a sweep runs; updateAnimation leaves an existing animator alone, so
     * repeated calls never start a second one.
     */
    private var animator: ValueAnimator? = null

    /**
     * Null counts as false.
     */
    var animationEnabled: Boolean? = false
        set(value) {
            field = value
            updateAnimation()
        }

    /**
     * END_STYLE_ROUNDED or END_STYLE_FLAT; null and unknown values count as rounded.
     */
    var endStyle: Int? = END_STYLE_ROUNDED
        set(value) {
            field = value
            updateBackground()
        }

    init {
        // At construction the height is still 0, so the radius starts at 0; onSizeChanged rebuilds
        // the shape once the real height is known.
        updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stopping first is needed because updateAnimation keeps an existing animator, which would
        // go on sweeping across the old width.
        stopAnimation()
        updateAnimation()
        updateBackground()
    }

    private fun updateBackground() {
        // A fresh drawable each time; for a height of 48 the rounded case gets radius 24, and the
        // flat case keeps the default square corners.
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, R.color.corelib_progress_fill))
        if (endStyle != END_STYLE_FLAT) {
            // Half the height makes the ends semicircles.
            drawable.cornerRadius = height / 2f
        }
        binding.progressBackgroundColor = drawable
        // Applies the new background at once instead of on the next frame, so the shape and size
        // never disagree on screen.
        binding.executePendingBindings()
    }

    private fun updateAnimation() {
        // Null is not equal to true, so a null value turns the sweep off just as false does.
        if (animationEnabled == true && isAttachedToWindow && width > 0) {
            if (animator == null) {
                animator = AnimatedBackgroundLayout.sweep(binding.benefitProgressImage, width.toFloat())
                    .also { it.start() }
            }
        } else {
            stopAnimation()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
        binding.benefitProgressImage.translationX = 0f
    }

    companion object {
        const val END_STYLE_ROUNDED = 0
        const val END_STYLE_FLAT = 1
    }
}
