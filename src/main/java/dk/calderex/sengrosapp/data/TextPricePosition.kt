/*
 * The three text price placements, each carrying its lowercase placement string.
 */
package dk.calderex.sengrosapp.data

enum class TextPricePosition(val placement: String) {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right")
}
