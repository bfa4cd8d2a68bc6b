package dk.calderex.sengrosapp.enums

/**
 * Enum type of input field
 * - EDIT_FIELD: The input field should be made an edit text widget
 * - CLICKABLE_FIELD: The input field should be made a text view widget
 * - MODIFY_FIELD: The input field is for modifying the value in the shopping list
 */
enum class InputFieldTypeEnum {
    /**
     * Ordinals 0 to 2 follow declaration order, so insert new types at the end.
     */
    EDIT_FIELD, CLICKABLE_FIELD, MODIFY_FIELD
}
