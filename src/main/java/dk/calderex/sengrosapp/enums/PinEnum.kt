package dk.calderex.sengrosapp.enums

// Steps of the PIN input
enum class PinEnum {
    /**
     * NEW_PIN is ordinal 0, and reordering changes the values() iteration order.
     */
    NEW_PIN, REPEAT_NEW_PIN, ENTER_PIN
}
