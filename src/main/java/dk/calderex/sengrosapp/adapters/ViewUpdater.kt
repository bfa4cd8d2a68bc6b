/*
 * A single-method callback that asks an implementer to refresh its displayed view.
 */
package dk.calderex.sengrosapp.adapters

interface ViewUpdater {
    fun updateView()
}
