/*
 * Supplies a grid of product offers to a RecyclerView and acts as the sticky-header source for
 * HeaderItemDecoration. One extra position after the submitted offers holds a disclaimer row.
 * getItemViewType maps each position to a layout id, and isHeader and getHeaderPositionForItem
 * both go through that mapping. bindHeaderData fills the pinned header from the view model's
 * currentShownOfferList.
 */
package dk.calderex.sengrosapp.adapters

import android.location.Location
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.customlayouts.HeaderItemDecoration
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel

class FlexibleGridOfferListAdapter(
    layoutManager: RecyclerView.LayoutManager, itemHeightInPixels: Int, itemWidthInPixels: Int, private val lastKnownLocation: Location?, private val viewModel: FlexibleOfferListViewModel
) : DataBindingAdapter<ProductOffer, FlexibleOfferListViewModel, RecyclerView.LayoutManager, Int, Int>(
    DiffCallback(),
    viewModel,
    layoutManager,
    itemWidthInPixels,
    itemHeightInPixels
), HeaderItemDecoration.StickyHeaderInterface {
    override fun submitList(list: List<ProductOffer>?) {
        // Hands the base its own ArrayList copy, so later changes to the caller's list do not
        // reach the adapter; null stays null.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun getItemViewType(position: Int): Int {
        try {
            // Only position 0 is checked for a PrioOfferList. Other rows take their type from the
            // view model's getSplitListForPosition, not from the adapter's own items.
            val ItemType = if (position == 0)
                getItem(0) as ProductOffer
            else
                null
            // Example: with 5 offers getItemCount is 6, so position 5 gets the disclaimer layout.
            return if (ItemType != null && ItemType is ProductOffer.PrioOfferList)
                R.layout.prio_offer_horizontal_list_item
            else if (position == itemCount - 1) {
                R.layout.offer_list_disclaimer
            } else {
                when (viewModel.getSplitListForPosition(position)) {
                    is ProductOffer.Product -> R.layout.flexible_offer_item
                    is ProductOffer.Ad -> R.layout.banner_ad_item
                    is ProductOffer.Header -> R.layout.header_item
                    is ProductOffer.ValidityHeader -> R.layout.validity_header_item
                    else -> R.layout.validity_header_item_empty
                }
            }
        } catch (e: Exception) {
            // Any exception while choosing the type, such as a failed getItem or cast, falls back
            // to the disclaimer layout.
            return R.layout.offer_list_disclaimer
        }
    }

    override fun getItemCount(): Int {
        // Adds one row past the submitted offers for the disclaimer footer.
        return super.getItemCount() + 1
    }


    /**
     * Walks backward to 0 and returns the first position isHeader accepts, or 0 if none does.
     * Example: with headers at 0 and 4, item 7 checks 7, 6, 5 and 4 and returns 4. NO_POSITION
     * fails isHeader once and returns 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var itemPosition = itemPosition
        var headerPosition = 0
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition
                break
            }
            itemPosition -= 1
        } while (itemPosition >= 0)
        return headerPosition

    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Binds only when headerPosition indexes into the view model's list; entries that are not
        // a ValidityHeader leave the header view as it was.
        if ((viewModel.currentShownOfferList.value ?: emptyList<ProductOffer>()).isNotEmpty() && (viewModel.currentShownOfferList.value?.size
                ?: 0) > headerPosition
        ) {
            viewModel.currentShownOfferList.value?.get(headerPosition)?.let {
                if (it is ProductOffer.ValidityHeader) {
                    header.findViewById<TextView>(R.id.validity_header_text).text = it.getValidity()
                    header.findViewById<TextView>(R.id.validity_local_text).visibility =
                        if (it.isLocal()) View.VISIBLE else View.GONE
                    val offerString: String = if (it.priceLocalOffers)
                        App.context.getString(R.string.product_prices_local_header)
                    else
                        App.context.getString(R.string.product_offers_local_header)

                    header.findViewById<TextView>(R.id.validity_local_text).text =
                        "$offerString ${it.storeName.replace("Dagrofa Foodservice ", "")}"
                }
            }
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        if (itemPosition != RecyclerView.NO_POSITION)
            // Only rows mapped to validity_header_item pin, so Header, prio and disclaimer rows
            // never count as headers.
            return getItemViewType(itemPosition) == R.layout.validity_header_item
        else
            return false
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.validity_header_item
    }

    class DiffCallback : DiffUtil.ItemCallback<ProductOffer>() {
        override fun areItemsTheSame(oldItem: ProductOffer, newItem: ProductOffer): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProductOffer, newItem: ProductOffer): Boolean {
            return oldItem == newItem
        }
    }

}
