package dk.garrivel.corelib.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that passes on one click at a time: a click that follows the last accepted one within
 * clickInterval milliseconds is dropped, so a double tap cannot start an action twice.
 */
open class OneClickButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var clickInterval: Long = DEFAULT_CLICK_INTERVAL

    /**
     * Time of the last accepted click on the elapsed-realtime clock, or null before the first.
     */
    private var lastClickTime: Long? = null

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            super.setOnClickListener(null)
            return
        }
        super.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            if (last == null || now - last >= clickInterval) {
                lastClickTime = now
                listener.onClick(view)
            }
        }
    }

    companion object {
        const val DEFAULT_CLICK_INTERVAL = 600L
    }
}
