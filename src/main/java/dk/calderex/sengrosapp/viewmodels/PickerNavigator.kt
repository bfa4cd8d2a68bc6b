/*
 * Callback reporting which picker item index was clicked.
 */
package dk.calderex.sengrosapp.viewmodels

interface PickerNavigator {
    fun itemClicked(index: Int)
}
