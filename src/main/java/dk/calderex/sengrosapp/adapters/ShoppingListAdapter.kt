/*
 * Renders the shopping list held by ShoppingListViewModel as a RecyclerView with two row kinds,
 * header rows and item rows, picked per position from each entry's itemType. onCreateViewHolder
 * inflates the data-binding layout for the view type, and onBindViewHolder fills it from
 * shoppingListViewModel.shoppingList at that position. Item rows sit in a SwipeRevealLayout, and
 * swipedIndex, shared across all binds, remembers the last dragged row. When a drag starts on a
 * different row, that old row is rebound, which closes it. Each item row also gets its own
 * ShoppingListItemViewModel carrying the navigator and its position.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.SwipeRevealLayout
import dk.calderex.sengrosapp.data.ShoppingListListItem
import dk.calderex.sengrosapp.databinding.ShoppinglistHeaderRowItemBinding
import dk.calderex.sengrosapp.databinding.ShoppinglistRowItemBinding
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel
import dk.calderex.sengrosapp.viewmodels.ShoppingListNavigator
import dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel

class ShoppingListAdapter(
    var shoppingListViewModel: ShoppingListViewModel,
    val navigator: ShoppingListNavigator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from the first parent's context and reused for every later holder.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * -1 means no row has been recorded as swiped; otherwise it is the adapter position of the row
     * whose drag started last.
     */
    var swipedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Any view type other than HEADER falls back to a normal item row.
        return when (viewType) {
            ShoppingListItemType.HEADER.typeInt -> {
                val binding: ShoppinglistHeaderRowItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.shoppinglist_header_row_item, parent, false)
                ShoppingListHeaderViewHolder(binding)
            }
            ShoppingListItemType.ITEM.typeInt -> {
                val binding: ShoppinglistRowItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.shoppinglist_row_item, parent, false)
                ShoppingListViewHolder(binding)
            }
            else -> {
                val binding: ShoppinglistRowItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.shoppinglist_row_item, parent, false)
                ShoppingListViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // HEADER entries map to 0 and ITEM entries to 1, which is what onCreateViewHolder switches
        // on.
        return shoppingListViewModel.shoppingList[position].itemType.typeInt
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShoppingListViewHolder) {
            val shoppingListItem = shoppingListViewModel.shoppingList[position]
            holder.binding.shoppingListItem = shoppingListViewModel.shoppingList[position].shoppingListItem
            // The quantity is truncated to Int, so 2.7 shows "2"; a null item or quantity turns
            // into the text "null".
            holder.binding.shoppinglistQuantityTextview.text = shoppingListItem.shoppingListItem?.quantity?.toInt().toString()
            holder.binding.shoppinglistNameTextview.text = shoppingListItem.shoppingListItem?.name
            holder.binding.shoppinglistValidtoTextview.text = shoppingListItem.shoppingListItem?.expiration
            // Expiry text is hidden when it is null, empty or only whitespace.
            holder.binding.shoppinglistValidtoTextview.isGone = shoppingListItem.shoppingListItem?.expiration.isNullOrBlank()

            val listItem = shoppingListViewModel.shoppingList[position]
            holder.itemView.tag = listItem
            // Runs after the texts are set; it attaches a fresh per-row view model and flushes
            // bindings at once.
            holder.bind(listItem, position)

            // Only the last row gets extra bottom padding; the else branch resets it, because
            // holders are recycled between positions.
            if (position == shoppingListViewModel.shoppingList.size - 1) {
                holder.binding.shoppingListItemLayout.setPadding(0, 0, 0, 60.toPx())
            } else {
                holder.binding.shoppingListItemLayout.setPadding(0, 0, 0, 0)
            }

            // The listener captures the position as it was at bind time.
            holder.binding.swipeLayout.setDragListener(object : SwipeRevealLayout.DragStartedListener {
                override fun dragStarted() {
                    // The first drag only records its row. Example: row 2 is open and a drag
                    // starts on row 5, so the loop hits index 2, sets swipedIndex to 5 and calls
                    // notifyItemChanged(2), whose rebind closes row 2.
                    if (swipedIndex == -1) {
                        swipedIndex = position
                    } else {
                        // Close the previously swiped row when another row starts being dragged
                        shoppingListViewModel.shoppingList.forEachIndexed { index, _ ->
                            if (index == swipedIndex && swipedIndex != position && index < shoppingListViewModel.shoppingList.size) {
                                swipedIndex = position
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            })

            // A row with no inner item, or one marked bought, shows the check mark.
            if (shoppingListItem.shoppingListItem == null || shoppingListItem.shoppingListItem!!.bought) {
                holder.binding.checkedImage.visibility = View.VISIBLE
            } else {
                holder.binding.checkedImage.visibility = View.GONE
            }

            // Every bind closes the swipe layout, so a recycled holder never keeps a previous
            // row's open state.
            holder.binding.swipeLayout.close(true)
        } else if (holder is ShoppingListHeaderViewHolder) {
            val shoppingListItem = shoppingListViewModel.shoppingList[position]
            // Headers bind the whole list entry rather than its inner shoppingListItem.
            holder.binding.shoppingListItem = shoppingListViewModel.shoppingList[position]

            val listItem = shoppingListViewModel.shoppingList[position]
            holder.itemView.tag = listItem
            holder.bind(listItem)
        }
    }

    override fun getItemCount(): Int {
        return shoppingListViewModel.shoppingList.size
    }

    /**
     * Inner so that bind can hand the adapter's navigator to the row view model.
     */
    inner class ShoppingListViewHolder(val binding: ShoppinglistRowItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(shoppingListItem: ShoppingListListItem, position: Int) {
            binding.viewModel = ShoppingListItemViewModel(shoppingListItem, navigator, position)
            binding.executePendingBindings()
        }
    }

    inner class ShoppingListHeaderViewHolder(val binding: ShoppinglistHeaderRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Does nothing; header content comes only from the data binding set in onBindViewHolder.
         */
        fun bind(shoppingListItem: ShoppingListListItem) {
        }
    }
}
