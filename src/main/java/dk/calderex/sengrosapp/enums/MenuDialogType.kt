/*
 * Kinds of card menu dialog: add, modify or custom.
 */
package dk.calderex.sengrosapp.enums

enum class MenuDialogType {
    ADD_CARD, MODIFY_CARD, CUSTOM
}
