/*
 * A generic RecyclerView adapter that inflates a data-binding layout for each view type and binds
 * rows with items from its own dataList and one shared view model. Subclasses choose the layout
 * through getItemViewType.
 */
package dk.calderex.sengrosapp.adapters.remember

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import dk.calderex.sengrosapp.R

abstract class RememberDataBindingAdapter<T, U, W : List<T>>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val viewModel: U,
    protected var dataList : W,
    val onClickCallback: (T) -> Unit
): ListAdapter<T, RememberViewHolder<T, U>>(diffCallback) {

    var counter = 0

    /**
     * The value returned here is inflated directly as the layout, so it must be a layout resource
     * id such as R.layout.item_remember.
     */
    abstract override fun getItemViewType(position: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RememberViewHolder<T, U> {
        val inflater = LayoutInflater.from(parent.context)
        val binding : ViewDataBinding =
            when (viewType) {
                // Both branches inflate the viewType layout in the same way.
                R.layout.item_remember -> DataBindingUtil.inflate(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                else -> {
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                }
            }

        return RememberViewHolder(binding, onClickCallback)
    }

    override fun onBindViewHolder(holder: RememberViewHolder<T, U>, position: Int) {
        // An out-of-range position or a failing bind is caught and leaves that row without new
        // data.
        try {
            // Reads from dataList, not from the list held by ListAdapter, so a subclass must keep
            // dataList and its item count in step.
            val currentItem = dataList[position]
            bindItem(holder, currentItem)
        } catch (e: Exception) {
        }
    }

    private fun bindItem(holder: RememberViewHolder<T, U>, currentItem: T) {
        try {
            holder.bind(currentItem, viewModel)
        } catch (e: Exception) {
        }
    }
}
