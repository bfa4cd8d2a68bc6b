/*
 * Names the kinds of saving, and pairs each one with its lowercase string as type.
 */
package dk.calderex.sengrosapp.data

enum class SavingTypes(val type: String) {
    NONE("none"),
    PRICE("price"),
    PERCENT("percent"),
    UP_TO("up_to"),
    UP_TO_PERCENT("up_to_percent")
}
