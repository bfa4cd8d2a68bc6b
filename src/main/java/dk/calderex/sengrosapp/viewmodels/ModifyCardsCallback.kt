/*
 * Callback for card list changes: a card added, deleted at an index, or made primary.
 */
package dk.calderex.sengrosapp.viewmodels

import dk.calderex.sengrosapp.data.CustomerCard

interface ModifyCardsCallback {
    fun added(card: CustomerCard)
    fun deleted(index: Int, card: CustomerCard)
    fun primary(card: CustomerCard)
}
