package dk.calderex.sengrosapp.enums

/**
 * Enum class for a direction
 */
enum class Direction {
    /**
     * The trailing semicolon only ends the constant list, so members could follow it.
     */
    RIGHT, LEFT, DOWN, UP;
}
