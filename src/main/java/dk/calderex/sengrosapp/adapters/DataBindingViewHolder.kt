/*
 * Binds a data-binding item layout to an item and a view model, and for flexible offer rows loads
 * and places the product and brand images. bind pushes both variables and flushes them at once.
 * positionProduct and positionBrand each clear the old image, load the new one with Glide at half
 * its stated size, then size and place the view as fractions of the row's root. Placement runs
 * once right away and once more after the next layout pass, since the root's width and height feed
 * every computed size and offset.
 */
package dk.calderex.sengrosapp.adapters

import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.customlayouts.BrandImageView
import dk.calderex.sengrosapp.customlayouts.ProductImageView
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.databinding.BannerAdItemBinding
import dk.calderex.sengrosapp.databinding.FlexibleOfferItemBinding
import dk.calderex.sengrosapp.databinding.HeaderItemBinding
import dk.calderex.sengrosapp.databinding.ValidityHeaderItemBinding

/**
 * T and U only type bind's item and view model; which layout is bound is decided at runtime by
 * checking the generated type of binding.
 */
class DataBindingViewHolder<T, U, V, W, X>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T, viewModel: U) {
        // Data binding variable ids for the item and the view model
        binding.setVariable(29, item)
        binding.setVariable(52, viewModel)
        // Flushes the bindings now, so the views show this item right away instead of on the next
        // frame.
        binding.executePendingBindings()
    }

    /**
     * Built on first access and then kept by this holder; getProgressDrawable itself returns a
     * new, already spinning drawable on every call.
     */
    val circularProgressDrawable by lazy {
        getProgressDrawable()
    }

    fun getProgressDrawable(): CircularProgressDrawable {

        return CircularProgressDrawable(App.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
    }

    fun positionTitle(item: ProductOffer.Product) {
        if (binding is FlexibleOfferItemBinding) {
        }
    }

    fun positionProduct() {
        if (binding is FlexibleOfferItemBinding) {


            binding.productImage.setImageDrawable(null) //Reset Image (thumbnail wise)



            // A recycled holder may still carry the previous row's item; when the shown product
            // number differs from the image view's item, that item is removed before its URL is
            // read for loading.
            if (binding.productNumber.text != binding.productImage.getItem()?.product?.productNumber) {
                binding.productImage.removeItem()
            }

            // Requests the main image at half its stated width and height, so 800x600 is loaded at
            // 400x300; a missing size becomes 0.
            Glide.with(App.context)
                    .load(binding.productImage.getItem()?.design?.mainImage?.image?.url)
                    .apply(RequestOptions()
                            .override(
                                    binding.productImage.getItem()?.design?.mainImage?.image?.width?.div(2)?: 0,
                                    binding.productImage.getItem()?.design?.mainImage?.image?.height?.div(2)?: 0
                            )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.productImage)

            // Placed now with whatever size the root has, then again after the next global layout,
            // when the root is measured; the listener removes itself so it fires once per call.
            arrangeProdutImage(binding.productImage)


            binding.productImage.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    arrangeProdutImage(binding.productImage)
                    binding.productImage.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                }
            })
        } else if (binding is BannerAdItemBinding) {

        } else if (binding is HeaderItemBinding) {

        } else if (binding is ValidityHeaderItemBinding) {

        }
    }

    /**
     * Sizes the view from mainWidth, read as a share of 110, and the derivative's height/width
     * ratio, then centres it on offsetLeft percent of the root width and offsetTop percent of the
     * root height. Example: mainWidth 55 gives ratio 0.5; a 400x300 root gives width 200; a
     * 600x300 derivative gives imageRatio 0.5 and height 100; offsets 50 and 50 give x = 200 - 100
     * = 100 and y = 150 - 100/1.8 ≈ 94.4.
     */
    private fun arrangeProdutImage(image: ProductImageView) {
        val params: RelativeLayout.LayoutParams = image.layoutParams as RelativeLayout.LayoutParams;

        if (image.getItem()?.design?.mainWidth != null) {
            var ratio = image.getItem()?.design?.mainWidth!!.toFloat() / 110; // In scale (example 0.5f)

            // Without the derivative the image is treated as square.
            var imageRatio: Float = image.getItem()?.design?.mainImage?.image?.derivatives?.productDesignMainImage?.let { (it.height.toFloat() / it.width) } ?: 1f;
            params.width = (binding.root.width * ratio).toInt();
            params.height = (((binding.root.width * imageRatio * ratio)).toInt());

        }

        // Without mainWidth the current layout params keep their size and only x and y change;
        // params.width / 2 is integer division, so an odd width loses its half pixel.
        val x = (binding.root.width.toFloat() * ((image.getItem()?.design?.offsetLeft ?: 0) / 100f)) -
                (params.width / 2);
        val y = (binding.root.height.toFloat() * ((image.getItem()?.design?.offsetTop ?: 0) / 100f)) -
                (params.height / 1.8f);

        image.x = x;
        image.y = y;
        image.layoutParams = params;

    }

    /**
     * Same scheme as for the product image, but brandWidth is a share of 100, the offsets are
     * brandOffsetLeft and brandOffsetTop, and both axes are centred by half the size. Example:
     * brandWidth 25 on a 400x300 root with no derivative gives 100x100; offsets 10 and 20 give x =
     * 40 - 50 = -10 and y = 60 - 50 = 10.
     */
    private fun arrangeBrandImage(image: BrandImageView) {
        val params: RelativeLayout.LayoutParams = image.layoutParams as RelativeLayout.LayoutParams;

        if (image.getItem()?.design?.brandWidth != null) {

            var ratio = image.getItem()?.design?.brandWidth!!.toFloat() / 100; // In scale (example 0.5f)

            /*Make ratio with previous image size * imageRatio*/
            var imageRatio: Float = image.getItem()?.product?.brandImage?.image?.derivatives?.productDesignBrandImage?.let { (it.height.toFloat() / it.width) } ?: 1f;
            params.width = (binding.root.width * ratio).toInt();
            params.height = (((binding.root.width * imageRatio * ratio)).toInt());

        }

        val x = (binding.root.width.toFloat() * ((image.getItem()?.design?.brandOffsetLeft ?: 0) / 100f)) -
                (params.width / 2);

        val y = (binding.root.height.toFloat() * ((image.getItem()?.design?.brandOffsetTop ?: 0) / 100f)) -
                (params.height / 2);

        image.x = x;
        image.y = y;
        image.layoutParams = params;

    }

    /**
     * Same clear, check, load and place sequence as positionProduct, with the image and its size
     * taken from the item's product brand image.
     */
    fun positionBrand() {
        if (binding is FlexibleOfferItemBinding) {
            binding.brandImage.setImageDrawable(null) //Reset Image

            if (binding.productNumber.text != binding.brandImage.getItem()?.product?.productNumber) {
                binding.brandImage.removeItem()
            }

            Glide.with(App.context)
                    .load(binding.brandImage.getItem()?.product?.brandImage?.image?.url)
                    .apply(RequestOptions()
                            .override(
                                    binding.brandImage.getItem()?.product?.brandImage?.image?.width?.div(2)
                                            ?: 0,
                                    binding.brandImage.getItem()?.product?.brandImage?.image?.height?.div(
                                            2
                                    ) ?: 0
                            )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.brandImage)

            arrangeBrandImage(binding.brandImage)

            // Re-places the brand image once the root is laid out, then unregisters.
            binding.brandImage.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    arrangeBrandImage(binding.brandImage)
                    binding.brandImage.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })

        } else if (binding is BannerAdItemBinding) {

        } else if (binding is HeaderItemBinding) {

        } else if (binding is ValidityHeaderItemBinding) {

        }

    }
}
