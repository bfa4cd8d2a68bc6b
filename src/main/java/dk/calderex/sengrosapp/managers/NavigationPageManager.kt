/*
 * Holds one process-wide flag, starting true, in a singleton object.
 */
package dk.calderex.sengrosapp.managers

object NavigationPageManager {
    var isAtTopLevel: Boolean = true
}
