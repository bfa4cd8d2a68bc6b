/*
 * Which action was pressed, plus not-yet-set and no-action states.
 */
package dk.calderex.sengrosapp.enums

enum class ActionPressedEnum {
    BACK, CLOSE,
    CANCEL, NOT_INITIALIZED, NO_ACTION
}
