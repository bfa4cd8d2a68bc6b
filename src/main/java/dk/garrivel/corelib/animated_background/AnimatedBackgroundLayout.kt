package dk.garrivel.corelib.animated_background

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import dk.garrivel.corelib.databinding.AnimatedBackgroundLayoutBinding

/**
 * A background (animated_background_layout) whose image sweeps from the left edge to the right
 * edge and starts over, for as long as the view is attached and animationEnabled is true.
 */
class AnimatedBackgroundLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AnimatedBackgroundLayoutBinding =
        AnimatedBackgroundLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var animator: ValueAnimator? = null

    var animationEnabled: Boolean = true
        set(value) {
            field = value
            updateAnimation()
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
        // The sweep runs across the current width, so a new width needs a new animator.
        stopAnimation()
        updateAnimation()
    }

    private fun updateAnimation() {
        if (animationEnabled && isAttachedToWindow && width > 0) {
            if (animator == null) {
                animator = sweep(binding.benefitProgressImage, width.toFloat()).also { it.start() }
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
        const val SWEEP_DURATION = 1500L

        /**
         * Moves the view from one width left of its place to one width right of it, repeating
         * without end.
         */
        fun sweep(view: View, distance: Float): ValueAnimator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -distance, distance).apply {
                duration = SWEEP_DURATION
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            }
    }
}
