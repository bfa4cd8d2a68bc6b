/*
 * Menu animation progress: requested in or out, then done.
 */
package dk.calderex.sengrosapp.enums

enum class MenuAnimationEnum {
    NOT_INITIALIZED, SHOULD_ANIMATE_OUT, SHOULD_ANIMATE_IN, ANIMATED_OUT, ANIMATED_IN
}
