/*
 * Lists three offer list kinds with numeric ids; fromId maps 0 to 2 back to them and throws
 * NotImplementedError for any other id.
 */
package dk.calderex.sengrosapp.fragments

enum class OfferListType(val id: Int) {
    OFFERS(0), PRIORITY(1), THEMES(2);

    companion object {
        fun fromId(id: Int): OfferListType = when(id) {
            0 -> OFFERS
            1 -> PRIORITY
            2 -> THEMES
            else -> throw NotImplementedError()
        }
    }
}
