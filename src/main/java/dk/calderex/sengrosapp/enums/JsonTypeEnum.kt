/*
 * Tells whether a JSON payload is an array or an object.
 */
package dk.calderex.sengrosapp.enums

enum class JsonTypeEnum
{
    ARRAY, OBJECT
}
