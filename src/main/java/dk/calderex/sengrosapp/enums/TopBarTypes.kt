/*
 * Top bar layouts, named by the parts each one shows.
 */
package dk.calderex.sengrosapp.enums

enum class TopBarTypes
{
    NONE, BACK_ONLY, BACK_TITLE_OPTION, BACK_TITLE, NOTIFICATIONS_TITLE, NOTIFICATIONS_TITLE_SUBTITLE
}
