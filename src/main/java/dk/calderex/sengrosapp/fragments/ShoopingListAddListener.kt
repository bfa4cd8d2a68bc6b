/*
 * Callbacks reporting a shopping list item added or items removed.
 */
package dk.calderex.sengrosapp.fragments

interface ShoopingListAddListener {
    fun itemAdded()
    fun itemsRemoved()
}
