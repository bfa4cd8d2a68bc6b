/*
 * Kinds of dialog the app can show, from terms to info.
 */
package dk.calderex.sengrosapp.enums

enum class DialogTypeEnum {
    TERMS_AND_CONDITIONS, ALERT, UPDATE, DUPLICATE_USER,
    USER_NOT_FOUND, CONTENT_NOT_FOUND, INFO
}
