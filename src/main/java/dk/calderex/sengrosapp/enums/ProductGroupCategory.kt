package dk.calderex.sengrosapp.enums

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R

/**
 * The product groups the app shows. typeId is the group's name on the server, and callers look a
 * group up with valueOf(name), so each constant's name equals its typeId. misc is where groups
 * without a known name go, and showall stands for the list of all offers.
 */
enum class ProductGroupCategory(
    val typeId: String,
    val displayName: String,
    @DrawableRes private val imageId: Int,
    @DrawableRes private val imageWhiteId: Int
) {
    frugt("frugt", "Frugt & grønt", R.drawable.product_group_frugt, R.drawable.product_group_frugt_white),
    mejeri("mejeri", "Mejeri", R.drawable.product_group_mejeri, R.drawable.product_group_mejeri_white),
    kolonial("kolonial", "Kolonial", R.drawable.product_group_kolonial, R.drawable.product_group_kolonial_white),
    frost("frost", "Frost", R.drawable.product_group_frost, R.drawable.product_group_frost_white),
    bread("bread", "Brød", R.drawable.product_group_bread, R.drawable.product_group_bread_white),
    misc("misc", "Diverse", R.drawable.product_group_misc, R.drawable.product_group_misc_white),
    showall("showall", "Vis alle", R.drawable.product_group_showall, R.drawable.product_group_showall_white);

    /**
     * The images are read from App.context on each access, so App.context must be set first.
     */
    val image: Drawable
        get() = ContextCompat.getDrawable(App.context, imageId)!!

    val imageWhite: Drawable
        get() = ContextCompat.getDrawable(App.context, imageWhiteId)!!
}
