/*
 * Action shown on a top bar button, or none.
 */
package dk.calderex.sengrosapp.enums

enum class TopBarActionTypes
{
    NONE, BACK, NOTIFICATION, CLOSE
}
