/*
 * Declares view refresh callbacks, where refreshed defaults to false, plus a final update.
 */
package dk.calderex.sengrosapp.listeners

interface ViewUpdateBinding
{
    fun updateView(refreshed: Boolean = false)
    fun finalUpdate()
}
