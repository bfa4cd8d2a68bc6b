package dk.garrivel.corelib.utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Sets the drawable as the view's background. A null drawable clears the background.
 */
@BindingAdapter("viewBackground")
fun setViewBackground(view: View, drawable: Drawable?) {
    view.background = drawable
}

/**
 * False removes the view from layout (GONE); true shows it.
 */
@BindingAdapter("visibilityGoneIfFalse")
fun setVisibilityGoneIfFalse(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
