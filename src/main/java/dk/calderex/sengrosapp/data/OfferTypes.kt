/*
 * Maps each offer type to the lowercase string it is stored as.
 */
package dk.calderex.sengrosapp.data

enum class OfferTypes(val type: String) {
    GLOBAL("global"),
    LOCAL("local"),
}
