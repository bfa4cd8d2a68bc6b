package dk.calderex.sengrosapp.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The image of an offer row; the binding loads the offer's image into it.
 */
class OfferImageView : ImageView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
