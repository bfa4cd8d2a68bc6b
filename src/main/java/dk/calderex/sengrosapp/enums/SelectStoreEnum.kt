/*
 * Whether a store has been chosen, with an unset starting state.
 */
package dk.calderex.sengrosapp.enums

enum class SelectStoreEnum {
    NOT_INITIALIZED, STORE_SELECTED, NO_STORE_SELECTED
}
