package dk.calderex.sengrosapp.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * What the app's own screens share: a refresh hook, empty unless a screen overrides it, and
 * showing or hiding the soft keyboard.
 */
interface BaseFragment {

    fun refreshFragment() {}

    /**
     * Hides the keyboard from the view that has the focus; nothing happens when none has it.
     */
    fun hideKeyboard(activity: Activity?) {
        val focused = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    fun showKeyboard(activity: Activity?, view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
