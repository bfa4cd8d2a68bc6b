/*
 * Receives a picker selection as the chosen value and its position.
 */
package dk.calderex.sengrosapp.viewmodels

interface FullscreenPickerNavigator {
    fun itemClicked(selectedValue: String, index: Int)
}
