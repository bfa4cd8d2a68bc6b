/*
 * Supplies a grid of product offers to a RecyclerView and acts as the sticky-header source for
 * HeaderItemDecoration, reading every row's type and header data from the adapter's own submitted
 * items. One position past those items is a disclaimer row. isHeader and getHeaderPositionForItem
 * rely on getItemViewType, so a change to that mapping changes which rows pin.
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

class FlexibleGridOfferNewListAdapter(
    layoutManager: RecyclerView.LayoutManager, itemHeightInPixels: Int, itemWidthInPixels: Int, private val lastKnownLocation: Location?, private val viewModel: FlexibleOfferListViewModel
) : DataBindingAdapter<ProductOffer, FlexibleOfferListViewModel, RecyclerView.LayoutManager, Int, Int>(
    DiffCallback(),
    viewModel,
    layoutManager,
    itemWidthInPixels,
    itemHeightInPixels
), HeaderItemDecoration.StickyHeaderInterface {
    override fun submitList(list: List<ProductOffer>?) {
        // The base gets its own ArrayList copy, so later edits to the caller's list do not reach
        // the adapter.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun getItemViewType(position: Int): Int {
        try {

            // getItemCount adds one, so the last position is the disclaimer row and every lower
            // position indexes the submitted list. With 3 offers, positions 0 to 2 are offers and
            // 3 is the disclaimer.
            return if (position == itemCount - 1) {
                R.layout.offer_list_disclaimer
            } else {
                when ( getItem(position)) {
                    is ProductOffer.Product -> R.layout.flexible_offer_item
                    is ProductOffer.Ad -> R.layout.banner_ad_item
                    is ProductOffer.Header -> R.layout.header_item
                    is ProductOffer.ValidityHeader -> R.layout.validity_header_item
                    else -> R.layout.validity_header_item_empty
                }
            }

        } catch (e: Exception) {
            // If getItem or the type check throws, the row falls back to the disclaimer layout.
            return R.layout.offer_list_disclaimer
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }


    /**
     * Scans back from itemPosition to 0 for the nearest row isHeader accepts; with no header above
     * it, or for NO_POSITION, it returns 0.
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
        // Reads the header straight from the adapter's items at headerPosition, and only a
        // ValidityHeader fills the views. priceLocalOffers picks the prices or offers string,
        // which is placed before the store name with a fixed prefix removed.
        if (itemCount > 0 && headerPosition > -1) {
            getItem(headerPosition)?.let {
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
            return getItemViewType(itemPosition) == R.layout.validity_header_item
        else
            return false
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.validity_header_item
    }

    class DiffCallback : DiffUtil.ItemCallback<ProductOffer>() {
        /**
         * Identity and content both compare by equals, so an edited item is diffed as a removal
         * and an insertion.
         */
        override fun areItemsTheSame(oldItem: ProductOffer, newItem: ProductOffer): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProductOffer, newItem: ProductOffer): Boolean {
            return oldItem == newItem
        }
    }

}
