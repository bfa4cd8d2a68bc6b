/*
 * Base activity that, right after its own onCreate, sets the window flag for drawing system bar
 * backgrounds, and offers overridable status-bar icon and keyboard hooks.
 */
package dk.calderex.sengrosapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    var lightNotificationBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStandardSettings()
    }

    /**
     * Int.MIN_VALUE has only the top bit set, the value of that flag.
     */
    fun setStandardSettings() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Int.MIN_VALUE)
    }

    open fun setDarkNotificationBarIcons() {
        lightNotificationBar = false
    }

    open fun setLightNotificationBarIcons() {
        lightNotificationBar = true
    }

    open fun prepareSoftKeyboardShow() {}

    open fun prepareSoftKeyboardDismiss() {}
}
