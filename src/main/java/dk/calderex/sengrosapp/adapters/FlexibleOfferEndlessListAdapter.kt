/*
 * Binds product offers to a RecyclerView from a plain list set through submitList, and reports a
 * repeating item count when isEndless is set. Every position uses the offer item layout, so the
 * sticky-header methods required by HeaderItemDecoration see no headers, and
 * getHeaderPositionForItem always ends at 0.
 */
package dk.calderex.sengrosapp.adapters

import android.location.Location
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.customlayouts.HeaderItemDecoration
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel

class FlexibleOfferEndlessListAdapter(
    layoutManager: RecyclerView.LayoutManager, val isEndless: Boolean, itemHeightInPixels: Int, itemWidthInPixels: Int, private val lastKnownLocation: Location?, private val viewModel: FlexibleOfferListViewModel
) : PrioDataBindingAdapter<ProductOffer, FlexibleOfferListViewModel, RecyclerView.LayoutManager, Int, Int>(ArrayList(), viewModel, layoutManager, itemWidthInPixels, itemHeightInPixels
), HeaderItemDecoration.StickyHeaderInterface {
    /**
     * Replaces dataList and records its size for getItemCount, then redraws every row, since this
     * path has no diffing.
     */
    fun submitList(list: List<ProductOffer>) {
        super.dataList = list
        adapterDataSize = list.size
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.flexible_offer_item
    }

    override fun getItemCount(): Int {
        // When isEndless is set, the count comes from the base's modulus instead of the list size.
        return if (isEndless)
            modulus
        else
            adapterDataSize
    }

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

    /**
     * Reads the view model's currentShownOfferList and sets the validity text only when
     * headerPosition indexes a ValidityHeader there.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        if ((viewModel.currentShownOfferList.value
                ?: emptyList<ProductOffer>()).isNotEmpty() && (viewModel.currentShownOfferList.value?.size
                ?: 0) > headerPosition
        ) {
            viewModel.currentShownOfferList.value?.get(headerPosition)?.let {
                if (it is ProductOffer.ValidityHeader) {
                    header.findViewById<TextView>(R.id.validity_header_text).text = it.getValidity()
                }
            }
        }
    }

    override
    fun isHeader(itemPosition: Int): Boolean {
        // Compares against validity_header_item, which getItemViewType never returns here, so the
        // result is false for every position.
        return if (itemPosition != RecyclerView.NO_POSITION) getItemViewType(
            itemPosition
        ) == R.layout.validity_header_item
        else false
    }

    override
    fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.validity_header_item
    }
}
