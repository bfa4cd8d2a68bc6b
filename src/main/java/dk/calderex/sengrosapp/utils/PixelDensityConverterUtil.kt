/*
 * Converts between dp and pixels using a context's display density, and reads the activity's
 * display size in pixels.
 */
package dk.calderex.sengrosapp.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

object PixelDensityConverterUtil {
    //This method converts dp unit to equivalent device specific value in pixels.
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // densityDpi divided by the 160 dpi baseline gives the scale: at 480 dpi the factor is 3,
        // so 10dp becomes 30px.
        val px = dp * (metrics.densityDpi / 160f)
        return px
    }

    //This method converts device specific pixels to density independent pixels.
    fun convertPixelsToDp(px: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val dp = px / (metrics.densityDpi / 160f)
        return dp
    }

    fun screenWidth(activity:Activity): Float {
        val displayMetrics = DisplayMetrics()
        // Reads the window's default display into a fresh metrics object; screenHeight works the
        // same way.
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels.toFloat()
    }

    fun screenHeight(activity:Activity): Float {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels.toFloat()
    }
}
