/*
 * Events a primary card interaction can raise: closing or selecting.
 */
package dk.calderex.sengrosapp.viewmodels

enum class PrimaryCardEvents {
    CLOSE,
    CARD_SELECTED
}
