/*
 * Pairs a menu label with a drawable resource ID.
 */
package dk.calderex.sengrosapp.data

import androidx.annotation.DrawableRes

data class MenuItem(
    val text: String,
    @DrawableRes val drawableId: Int
)
