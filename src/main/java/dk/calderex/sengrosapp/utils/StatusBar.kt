/*
 * Finds the status bar height and shifts a binding's root view up by that amount, so content draws
 * behind the status bar.
 */
package dk.calderex.sengrosapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding

import dk.calderex.sengrosapp.R

object StatusBar {
    fun getHeight(activity: Activity): Int {
        val default = activity.resources.getDimensionPixelSize(R.dimen.default_statusbar_height)
        @SuppressLint("InternalInsetResource") val resourceId =
            activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no such dimen, in which case the app's own
        // default height is used.
        if (resourceId != 0) {
            return activity.resources.getDimensionPixelSize(resourceId)
        }
        return default
    }

    fun makeTransparent(activity: Activity, binding: ViewDataBinding) {
        val params = binding.root.layoutParams as ViewGroup.LayoutParams
        // Only these three layout param types get the negative top margin; any other container
        // leaves the view unchanged.
        if (params is FrameLayout.LayoutParams)
            params.topMargin = -getHeight(activity)
        else if (params is ConstraintLayout.LayoutParams)
            params.topMargin = -getHeight(activity)
        else if (params is CoordinatorLayout.LayoutParams)
            params.topMargin = -getHeight(activity)
    }
}
