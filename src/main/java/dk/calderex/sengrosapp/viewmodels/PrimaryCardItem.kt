/*
 * Immutable card entry with its title, number, position and active index.
 */
package dk.calderex.sengrosapp.viewmodels

data class PrimaryCardItem(val title : String, val number : String, val position : Int, val activeItem : Int)
