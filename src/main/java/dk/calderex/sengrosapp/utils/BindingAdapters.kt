/*
 * Data binding adapters that turn custom XML attributes into view changes: size, margin and
 * padding, visibility, text colour and spans, listeners, web pages, and image loading through
 * Glide. Layout expressions call each top-level function whenever its bound value changes. The
 * span objects strike and noStrike live at file level so the strikeThrough adapter can later
 * remove the same strike object it attached. Some attributes, such as "imageUrl" and
 * "paddingBottom", have more than one adapter; data binding picks one by which attributes are set
 * together and by the value's type.
 */
package dk.calderex.sengrosapp.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.customlayouts.BrandImageView
import dk.calderex.sengrosapp.customlayouts.ProductImageView
import dk.calderex.sengrosapp.data.ImageMeta
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.enums.ProductGroupCategory

/**
 * One shared instance, because removeSpan finds a span by identity, not by type.
 */
val strike: StrikethroughSpan = StrikethroughSpan()
/**
 * Normal alignment, which leaves normal left-to-right text looking unchanged; it is laid over the
 * text in the not-completed case.
 */
val noStrike: AlignmentSpan.Standard = AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)


/**
 * Height is in pixels and truncated, so 48.7f becomes 48; assigning layoutParams back makes the
 * view lay itself out again.
 */
@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

/**
 * Only GridLayoutManager and RelativeLayout params are handled; with any other params type the
 * margin stays as it was.
 */
@BindingAdapter("layout_marginTop")
fun setMarginTop(view: View, margin: Float) {
    if (view.layoutParams is GridLayoutManager.LayoutParams) {
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.topMargin = margin.toInt()
    }else if (view.layoutParams is RelativeLayout.LayoutParams) {
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = margin.toInt()
        view.layoutParams = (layoutParams)
    }
}

@BindingAdapter("setBackgroundColor")
fun setBackgroundColor(view: View, color: Int) {
    view.setBackgroundColor(color)
}

/**
 * A null view or null text does nothing, so the text already shown stays.
 */
@BindingAdapter("htmlText")
fun htmlText(textView: TextView?, htmlText: String?) {
    if (htmlText != null && textView != null) {
        textView.text = Html.fromHtml(htmlText)
    }
}


/**
 * A null flag counts as false; both branches end with black text.
 */
@BindingAdapter("strikeThrough")
fun shoppingItemCompleted(textView: TextView?, completed: Boolean?) {
    val completed = completed ?: false
    if (completed) {
        // Setting the text again as SPANNABLE makes text a Spannable, so the cast on the next line
        // holds.
        textView?.setText(textView.text, TextView.BufferType.SPANNABLE)
        val spannable = textView?.text as Spannable
        spannable.setSpan(
            strike,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setTextColor(ContextCompat.getColor(App.context, R.color.black))
    } else {
        textView?.setText(textView.text, TextView.BufferType.SPANNABLE)
        val spannable = textView?.text as Spannable
        spannable.removeSpan(strike)
        spannable.setSpan(
           noStrike,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setTextColor(ContextCompat.getColor(App.context, R.color.black))
    }
    textView?.invalidate()
}

/**
 * A null flag counts as false.
 */
@BindingAdapter("highlighted")
fun shoppingItemHighlighted(textView: TextView?, completed: Boolean?) {

    if (completed ?: false) {
        textView?.setTextColor(ContextCompat.getColor(App.context, R.color.white))
    } else {
        textView?.setTextColor(ContextCompat.getColor(App.context, R.color.white))
    }
    textView?.invalidate()
}

@BindingAdapter("boldFrom")
fun setBoldFrom(textView: TextView, index: Int) {
    // Going through toString drops any spans the text already had before bold is applied.
    val text = textView.text.toString()
    val builder = SpannableStringBuilder(text)
    // Bolds from index to the end of the text. For "Total 42" (length
    // 8), index 6 bolds "42". Index must not exceed length.
    builder.setSpan(
        StyleSpan(Typeface.BOLD),
        index,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = builder
}

/**
 * The float is truncated before toPx, so 8.9f is handled the same as 8.
 */
@BindingAdapter("paddingBottom")
fun setPaddingBottom(view: View, padding: Float) {
    view.setPadding(
        view.paddingLeft, view.paddingTop,
        view.paddingRight, padding.toInt().toPx()
    )
}

@BindingAdapter("paddingBottom")
fun setPaddingBottom(view: View, padding: Int) {
    view.setPadding(
        view.paddingLeft, view.paddingTop,
        view.paddingRight, padding.toPx()
    )
}

@BindingAdapter("paddingTop")
fun setPaddingTop(view: View, padding: Int) {
    view.setPadding(
        view.paddingLeft, padding.toPx(),
        view.paddingRight, view.paddingBottom
    )
}


/**
 * True gives GONE, which frees the space; the "visibility" adapter below uses INVISIBLE, which
 * keeps it.
 */
@BindingAdapter("hide")
fun setVisibility(view: View, viewGone: Boolean) {
    view.visibility = if (viewGone) View.GONE else View.VISIBLE
}

@BindingAdapter("visibility")
fun setViewVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Throws ClassCastException if the view is not a TextView.
 */
@BindingAdapter("textColor")
fun setTextColor(view: View, color: Int) {
    (view as TextView).setTextColor(color)
}


@BindingAdapter("categoryImageWhite")
fun loadImageCategoryWhite(view: ImageView, imageType: ProductGroupCategory) {
    Glide.with(view.context).load(imageType.imageWhite).into(view)
}


/**
 * Both callbacks return false, which tells Glide the event was not consumed, so it still sets the
 * image or runs its own failure handling.
 */
@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, imageUrl: String?) {
    Glide.with(view.context)
        .load(imageUrl)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(view)
}

@BindingAdapter("drawableSrc")
fun loadImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/**
 * Each call adds another watcher, and earlier ones stay attached, so binding again with a new
 * watcher leaves both active.
 */
@BindingAdapter("textChangedListener")
fun bindTextWatcher(editText: EditText?, textWatcher: TextWatcher?) {
    editText?.addTextChangedListener(textWatcher)
}

@BindingAdapter("focusChangedListener")
fun bindFocusChangedListener(view: View?, focusChangedListener: View.OnFocusChangeListener?) {
    // Replaces any earlier listener; null removes it.
    view?.onFocusChangeListener = focusChangedListener
}

@BindingAdapter("imageLoadResource")
fun loadResource(view: ImageView, imageUrl: Int?) {
    Glide.with(view.context).load(imageUrl).into(view)
}

/**
 * Glide decodes the image at the given width and height in pixels instead of the view's size.
 */
@BindingAdapter("imageUrl", "width", "height")
fun loadImageWithOverrides(view: ImageView, imageUrl: String?, width: Int, height: Int) {
    Glide.with(view.context)
        .load(imageUrl)
        .apply(RequestOptions().override(width, height))
        .into(view)
}

/**
 * Data binding uses this adapter only when all four attributes are set on the view.
 */
@BindingAdapter("imageUrl", "width", "height", "item")
fun loadProductImageWithOverrides(
    view: ImageView,
    imageUrl: String?,
    width: Int,
    height: Int,
    item: ProductOffer.Product
) {
    Glide.with(view.context)
        .load(imageUrl)
        .apply(RequestOptions().override(width, height))
        .into(view)
}

/**
 * Nothing happens if the view, the main image or its url is null. Glide is asked for half the
 * source size with integer division, so 801x600 becomes 400x300. The parent's current width and
 * height are passed as well; these are 0 until the parent has been laid out, and the cast fails if
 * the parent is not a View.
 */
@BindingAdapter("provideOffer")
fun provideOffer(view: ProductImageView?, offer: ProductOffer.Product?) {
    var image: ImageMeta? = offer?.design?.mainImage?.image
    if(image != null){
        var url: String? = offer?.design?.mainImage?.image?.url
        if(url != null && view != null) {
            var width: Int = (image!!.width) / 2

            var height: Int = (image!!.height) / 2

            view.setItem(offer!!, url!!, width, height, (view.parent as View).width, (view.parent as View).height)
        }
    }
}

/**
 * Same steps as the adapter above, taking the brand image instead of the main image.
 */
@BindingAdapter("provideOfferBrand")
fun provideOffer(view: BrandImageView?, offer: ProductOffer.Product?) {
    var image: ImageMeta? = offer?.product?.brandImage?.image
    if(image != null){
        var url: String? = offer?.product?.brandImage?.image?.url
        if(url != null && view != null) {
            var width: Int = (image!!.width) / 2

            var height: Int = (image!!.height) / 2

            view.setItem(offer!!, url!!, width, height, (view.parent as View).width, (view.parent as View).height)
        }
    }
}

/**
 * Loads the page again every time the bound url is set.
 */
@BindingAdapter("loadUrl")
fun loadUrl(webView: WebView, newsUrl: String) {
    webView.loadUrl(newsUrl)
}
