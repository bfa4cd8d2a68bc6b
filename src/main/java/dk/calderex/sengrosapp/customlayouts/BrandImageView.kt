/*
 * An ImageView that carries one product offer. setItem stores the product and ignores the URL and
 * size arguments. getItem returns that product until removeItem clears it, so it is null both
 * before the first setItem and after removeItem.
 */
package dk.calderex.sengrosapp.customlayouts

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import dk.calderex.sengrosapp.data.ProductOffer

class BrandImageView: ImageView {
    private var currentItem: ProductOffer.Product? = null
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setItem(
        item: ProductOffer.Product,
        url: String,
        width: Int,
        height: Int,
        boxWidth: Int,
        boxHeight: Int
    ) {
        currentItem = item
    }

    fun getItem(): ProductOffer.Product? = currentItem

    fun removeItem() { currentItem = null }
}
