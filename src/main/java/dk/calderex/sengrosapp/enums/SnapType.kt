package dk.calderex.sengrosapp.enums

/**
 * Enum with different snap types
 */
enum class SnapType {
    /**
     * NONE is a real constant, distinct from a null SnapType reference.
     */
    CENTER,
    FIRST,
    NONE
}
