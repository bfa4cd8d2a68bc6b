/*
 * One grid cell holding an order, a label, a drawable and two flags, of which only selected can
 * change.
 */
package dk.calderex.sengrosapp.data

import android.graphics.drawable.Drawable

data class GridItem( val order: Int, val text: String, val image: Drawable, var selected: Boolean, val selectable: Boolean )
