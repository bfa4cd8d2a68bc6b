package dk.calderex.sengrosapp.enums

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R

/**
 * The product categories offers can be filtered by. A product lists its categories by these
 * constants' names; displayName is what the pickers show and must be unique.
 */
enum class Category(val displayName: String, @DrawableRes private val imageId: Int) {
    oekologi("Økologi", R.drawable.category_oekologi),
    dansk("Dansk", R.drawable.category_dansk);

    /**
     * Read from App.context on each access, so App.context must be set first.
     */
    val image: Drawable
        get() = ContextCompat.getDrawable(App.context, imageId)!!
}
