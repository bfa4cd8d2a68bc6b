/*
 * Adapts a list of ProductOffer items to a RecyclerView whose view types are layout resource ids,
 * inflating a data binding for each row. Subclasses supply getItemViewType; binding maps the
 * adapter position onto dataList modulo adapterDataSize, binds the item with the view model, then
 * gives every row the same fixed size.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.ProductOffer

abstract class PrioDataBindingAdapter<T, U, V, W, X>  (dataList: List<ProductOffer>,
                                                       private val viewModel: U,
                                                       private val layoutManager: V,
                                                       private val itemWidth: Int,
                                                       private val itemHeight: Int
) : RecyclerView.Adapter<DataBindingViewHolder<T, U, V, W, X>>() {


    /*
     *   Member variables
     */
    @Volatile
    var dataList: List<ProductOffer> = dataList

    //RecyclerView Adapter member variable
    var adapterDataSize = 0
    var counter = 0;
    var modulus = 10000


    /**
     * Only flexible_offer_item rows get product and brand positioning from the holder, each time
     * they are attached, before the base class call.
     */
    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<T, U, V, W, X>) {
        val layoutId = holder.itemViewType
        if (layoutId == R.layout.flexible_offer_item) {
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

        /*
         *   Get the layout id, and using the layout id, create data binding
         */

        val binding: ViewDataBinding =
            when (viewType) {
                // Every branch inflates the same way with viewType as the layout id, so any view
                // type must be a layout resource that has a data binding.
                R.layout.header_item -> DataBindingUtil.inflate(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
                R.layout.flexible_offer_item -> DataBindingUtil.inflate(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
                R.layout.validity_header_item -> DataBindingUtil.inflate(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
                R.layout.banner_ad_item ->
                    DataBindingUtil.inflate(
                        layoutInflater,
                        viewType,
                        parent,
                        false
                    )
                R.layout.offer_list_disclaimer -> DataBindingUtil.inflate(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
                else -> {
                    DataBindingUtil.inflate(
                        layoutInflater,
                        viewType,
                        parent,
                        false
                    )
                }
            }

        /*
         *   Create the view holder from the layout binding
         */

        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<T, U, V, W, X>,
        itemPosition: Int
    ) {
        // Wraps the adapter position into dataList: with adapterDataSize 10, itemPosition 23 binds
        // item 3. adapterDataSize starts at 0, and a modulo by 0 throws ArithmeticException, so it
        // must be set to a positive value no larger than dataList.size before any bind.
        val position = itemPosition % adapterDataSize
        val currentItem = this.dataList[position]
        bindItem(holder, currentItem as T)

        /*
         *   Setup the layout size parameters
         */
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Holders are recycled, so visibility is reset here; otherwise a view that showed a
        // placeholder would stay invisible for a real product.
        holder.itemView.visibility = View.VISIBLE
        // Check which kind of object we are working with
        if (currentItem is ProductOffer.Product) {
            //Mark the vacant positions (invisible)
            if (currentItem.guid == "fakeId") {
                // Products with guid "fakeId" keep their space in the list but are not drawn.
                holder.itemView.visibility = View.INVISIBLE
            }
            val rows = currentItem.getRows()


        } else if (currentItem is ProductOffer.Ad) {
            val rows = currentItem.getRows()
        } else if (currentItem is ProductOffer.Header) {
            val rows = currentItem.getRows()
        } else if (currentItem is ProductOffer.ValidityHeader) {
            val rows = currentItem.getRows()
        }
        // Every item type gets the same size: with itemWidth 150 and itemHeight 200 the row is 300
        // by 200.
        params.width = itemWidth * 2
        params.height = itemHeight
        
        holder.itemView.layoutParams = params
    }

    /**
     * Products also get their title positioned; any exception from binding is caught and
     * discarded, so onBindViewHolder still sets visibility and size.
     */
    private fun bindItem(holder: DataBindingViewHolder<T, U, V, W, X>, currentItem: T) {
        try {
            if (currentItem is ProductOffer.Product) {
                holder.bind(currentItem, viewModel)
                holder.positionTitle(currentItem)
            } else if (currentItem is ProductOffer.Ad) {
                holder.bind(currentItem, viewModel)
            } else if (currentItem is ProductOffer.Header) {
                holder.bind(currentItem, viewModel)
            } else if (currentItem is ProductOffer.ValidityHeader) {
                holder.bind(currentItem, viewModel)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Must return a layout resource id, since onCreateViewHolder inflates it and
     * onViewAttachedToWindow compares against it.
     */
    abstract override fun getItemViewType(position: Int): Int

}
