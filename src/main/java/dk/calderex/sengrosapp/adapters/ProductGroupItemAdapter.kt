/*
 * A RecyclerView ListAdapter that binds each ProductGroup to an OfferTypeItemViewModel holding the
 * row's position and the index to show as selected. Selection and scroll state live in two fields
 * whose setters do not redraw anything. updateView rebinds every row, and the adapter passes
 * itself to each view model as that ViewUpdater.
 */
package dk.calderex.sengrosapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.databinding.OfferTypeItemBinding
import dk.calderex.sengrosapp.viewmodels.OfferTypeItemViewModel

/**
 * The row of product group tabs. The tab at selectedIndex is shown selected; once the list has
 * scrolled away from the start, the first tab no longer is until it is chosen again. As a
 * category list, position 0 is the "choose a category" label instead of a group.
 */
class ProductGroupItemAdapter(
    val context: Context,
    private val selectionListener: ProductGroupSelectionListener?,
    private var selectedIndex: Int,
    private val isCategoryList: Boolean = false
) : ListAdapter<ProductGroup, ProductGroupItemAdapter.ProductGroupViewHolder>(DiffCallback()), ViewUpdater {

    private var hasScrolled = false

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setHasScrolled(scrolled: Boolean) {
        hasScrolled = scrolled
    }

    override fun updateView() {
        notifyDataSetChanged()
    }

    /**
     * The view type is the layout resource itself, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int =
        if (isCategoryList && position == 0) R.layout.item_category_list_first else R.layout.offer_type_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGroupViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return ProductGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductGroupViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is OfferTypeItemBinding) {
            // For example, with selectedIndex 0 after scrolling, position 0 receives -1, so no row
            // is shown selected; other positions still receive selectedIndex. Rows whose binding
            // is not an OfferTypeItemBinding get no view model.
            val shownSelectedIndex = if (position == 0 && hasScrolled) -1 else selectedIndex
            binding.viewModel = OfferTypeItemViewModel(getItem(position), this, selectionListener, position, shownSelectedIndex)
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // show its previous group.
            binding.executePendingBindings()
        }
    }

    class ProductGroupViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<ProductGroup>() {
        /**
         * Two rows count as the same group when their guid matches. Contents compare by equals, so
         * any changed field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: ProductGroup, newItem: ProductGroup): Boolean = oldItem.guid == newItem.guid

        override fun areContentsTheSame(oldItem: ProductGroup, newItem: ProductGroup): Boolean = oldItem == newItem
    }
}
