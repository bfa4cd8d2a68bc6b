/*
 * Declares one callback, onScanCardButtonClicked, taking no arguments and returning nothing.
 */
package dk.calderex.sengrosapp.fragments

interface ScanCardClickedListener {
    fun onScanCardButtonClicked()
}
