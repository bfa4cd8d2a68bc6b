/*
 * A generic RecyclerView list adapter that inflates data-binding layouts by view type, binds offer
 * items through DataBindingViewHolder, and sizes each cell from the item's rows and columns times
 * a fixed item width and height. Subclasses supply getItemViewType, whose result is inflated
 * directly as a layout resource. When a flexible offer item is attached to the window, its product
 * and brand are repositioned. The last position gets no data and spans the full width, and any
 * exception while binding or sizing under a staggered grid also falls back to full span.
 */
package dk.calderex.sengrosapp.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.utils.PixelDensityConverterUtil

abstract class DataBindingAdapter<T, U, V, W, X>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val viewModel: U,
    private val layoutManager: V,
    private val itemWidth: Int,
    private val itemHeight: Int
) : ListAdapter<T, DataBindingViewHolder<T, U, V, W, X>>(diffCallback) {

    var counter: Int = 0

    /**
     * Must return a layout resource id, because onCreateViewHolder inflates the view type itself
     * as the layout.
     */
    abstract override fun getItemViewType(position: Int): Int

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<T, U, V, W, X>) {
        // Only flexible offer items reposition their product and brand, and this runs every time a
        // holder is reattached, before the superclass call.
        if (holder.itemViewType == R.layout.flexible_offer_item) {
            holder.positionProduct()
            holder.positionBrand()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<T, U, V, W, X> {

        val layoutInflater = LayoutInflater.from(parent.context)
        // Every branch, the else branch included, inflates viewType the same way, with
        // attachToParent false so that RecyclerView adds the view itself.
        val binding: ViewDataBinding = when (viewType) {

            R.layout.header_item -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            R.layout.flexible_offer_item -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            R.layout.prio_offer_horizontal_list_item -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            R.layout.validity_header_item -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            R.layout.banner_ad_item -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            R.layout.offer_list_disclaimer -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
            else -> DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        }
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T, U, V, W, X>, position: Int) {
        try {
            // With ten items, position 9 is never passed to getItem or bindItem; under a staggered
            // grid it only becomes full span.
            if (position == itemCount - 1) {
                // The last item is not bound and spans the full width
                if (layoutManager is StaggeredGridLayoutManager) {
                    val lp =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    lp.isFullSpan = true
                }
            } else {
                val currentItem = getItem(position)
                bindItem(
                    holder,
                    currentItem
                )

                // Fresh params replace whatever a recycled holder carried, so a full span left
                // over from an earlier item starts out cleared.
                val lp =
                    StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                // Items that are none of the four ProductOffer types get 0 rows and 0 columns,
                // which gives them zero width and, outside the header cases, zero height.
                val toChangeRows = when (currentItem) {
                    is ProductOffer.Product -> currentItem.getRows()
                    is ProductOffer.Ad -> currentItem.getRows()
                    is ProductOffer.Header -> currentItem.getRows()
                    is ProductOffer.ValidityHeader -> currentItem.getRows()
                    else -> 0
                }

                val toChangeColumns = when (currentItem) {
                    is ProductOffer.Product -> currentItem.getColumns()
                    is ProductOffer.Ad -> currentItem.getColumns()
                    is ProductOffer.Header -> currentItem.getColumns()
                    is ProductOffer.ValidityHeader -> currentItem.getColumns()
                    else -> 0
                }

                // Headers get height 0 and validity headers a fixed 43dp in pixels; any other item
                // gets itemHeight times rows, so itemHeight 200 with 2 rows gives 400.
                val toChangeHeight = when (currentItem) {
                    is ProductOffer.Header -> 0
                    is ProductOffer.ValidityHeader -> PixelDensityConverterUtil.convertDpToPixel(
                        43F,
                        App.context
                    ).toInt()
                    else -> itemHeight * toChangeRows
                }

                // With itemWidth 180 and 2 columns, the width is 360.
                lp.width = itemWidth * toChangeColumns
                lp.height = toChangeHeight

                holder.itemView.layoutParams = lp

                // Items two columns wide span the full width
                if (layoutManager is StaggeredGridLayoutManager && toChangeColumns == 2) {
                    val staggeredGridLayoutManagerLp =
                        holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    staggeredGridLayoutManagerLp.isFullSpan = true
                }
            }
        } catch (e: Exception) {
            // Any failure in this method, such as from getItem, bindItem's casts or the sizing,
            // makes the cell full span; the cast assumes the view already holds staggered-grid
            // params.
            if (layoutManager is StaggeredGridLayoutManager) {
                val lp =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                lp.isFullSpan = true
            }
        }
    }


    /**
     * Dispatches by ProductOffer subtype, and any other item is left unbound. Exceptions are
     * logged and not rethrown, so onBindViewHolder still goes on to size the cell.
     */
    private fun bindItem(holder: DataBindingViewHolder<T, U, V, W, X>, currentItem: T) {

        try {
            when (currentItem) {
                is ProductOffer.Product -> {
                    holder.bind(
                        currentItem,
                        viewModel
                    )
                }
                is ProductOffer.Ad -> {
                    holder.bind(
                        currentItem,
                        viewModel
                    )
                }
                is ProductOffer.Header -> {
                    holder.bind(currentItem, viewModel)
                }
                is ProductOffer.ValidityHeader -> {
                    holder.bind(
                        currentItem,
                        viewModel
                    )
                }
            }
        } catch (e: ClassCastException) {
            // Cast failures are logged under their own tag, apart from all other exceptions.
            Log.e("DataBindingException", e.localizedMessage)
        } catch (e: Exception) {
            Log.e("DataException", e.localizedMessage)
        }
    }
}
