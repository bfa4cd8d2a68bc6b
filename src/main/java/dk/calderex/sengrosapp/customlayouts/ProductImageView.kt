package dk.calderex.sengrosapp.customlayouts

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import dk.calderex.sengrosapp.data.ProductOffer

/**
 * ImageView that remembers which product it currently displays, so callers can read it back with
 * getItem.
 */
class ProductImageView : ImageView {
    private var currentItem: ProductOffer.Product? = null
    private var shouldUpdateVisibility = false
    /**
     *
     *
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    constructor(context: Context?) : super(context)

    /**
     *
     *
     *
     * Perform inflation from XML and apply a class-specific base style from a theme attribute. This constructor of View allows subclasses to use their own base style when they are inflating.
     *
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     *
     *
     *
     * Perform inflation from XML and apply a class-specific base style from a theme attribute or style resource. This constructor of View allows subclasses to use their own base style when they are inflating.
     *
     *
     *
     * When determining the final value of a particular attribute, there are four inputs that come into play:
     *
     *
     *
     *
     *  *
     *
     * Any attribute values in the given AttributeSet.
     *
     *
     *  *
     *
     * The style resource specified in the AttributeSet (named "style").
     *
     *
     *  *
     *
     * The default style specified by `defStyleAttr`.
     *
     *
     *  *
     *
     * The default style specified by `defStyleRes`.
     *
     *
     *  *
     *
     * The base values in this theme.
     *
     *
     *
     *
     *
     * Each of these inputs is considered in-order, with the first listed taking precedence over the following ones. In other words, if in the AttributeSet you have supplied <code>&lt;Button * textColor="#ff000000"&gt;</code> , then the button's text will *always* be black, regardless of what is specified in any of the styles.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that supplies default values for the view, used only if defStyleAttr is 0 or cannot be found in the theme. Can be 0 to not look for defaults.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Only records the product. getItem returns it until removeItem or the next setItem call
     * replaces it.
     */
    fun setItem(
        item: ProductOffer.Product,
        url: String,
        width: Int,
        height: Int,
        boxWidth: Int,
        boxHeight: Int
    ) {
        this.currentItem = item
    }

    /**
     * Returns null before the first setItem call and after removeItem.
     */
    fun getItem(): ProductOffer.Product? {
        return currentItem
    }

    /**
     * After this, getItem returns null until setItem is called again.
     */
    fun removeItem() {
        this.currentItem = null
    }
}
