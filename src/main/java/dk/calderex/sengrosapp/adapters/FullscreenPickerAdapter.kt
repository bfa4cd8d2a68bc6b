/*
 * Shows a list of strings as a tappable picker and tracks the chosen rows as indexes in
 * selectedValueList. A tap updates that list, redraws all rows so each check mark follows it, and
 * reports the item to the navigator 200 ms later. selectAll, deSelectAll and toggleAllSelection
 * act on the same list, and only toggleAllSelection redraws.
 */
package dk.calderex.sengrosapp.adapters

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.FullscreenPickerItemBinding
import dk.calderex.sengrosapp.viewmodels.FullscreenPickerNavigator

class FullscreenPickerAdapter(
    val items: List<String>,
    val navigator: FullscreenPickerNavigator,
    var selectedValueList: ArrayList<Int>,
    var selectableValues: ArrayList<Boolean>,
    val singleSelection: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created from the first parent's context and reused for later view holders.
     */
    private var layoutInflater: LayoutInflater? = null
    private var gridDrawables: ArrayList<Drawable>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<FullscreenPickerItemBinding>(
            layoutInflater!!, R.layout.fullscreen_picker_item, parent, false
        )
        return FullscreenPickerViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FullscreenPickerViewHolder -> {
                holder.binding.categoryText.text = items[position]
                holder.binding.gridItemFrame.setOnClickListener {
                    // Single selection swaps in a new list holding only this index, so a list
                    // reference the caller passed in stops tracking the selection. Multi selection
                    // toggles the index in place.
                    if (singleSelection) {
                        selectedValueList = ArrayList()
                        selectedValueList.add(position)
                    } else if (selectedValueList.contains(position)) selectedValueList.remove(
                        position
                    )
                    else selectedValueList.add(position)

                    notifyDataSetChanged()
                    // The navigator callback runs on the main looper 200 ms after the redraw is
                    // requested, using the index captured at bind time.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigator.itemClicked(
                            items[position], position
                        )
                    }, 200)

                }
                if (selectedValueList.contains(position)) {
                    holder.binding.categoryChecked.visibility = View.VISIBLE
                } else {
                    holder.binding.categoryChecked.visibility = View.INVISIBLE
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class FullscreenPickerViewHolder(val binding: FullscreenPickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * True when every index from 0 to items.size - 1 is present, and also true for an empty items
     * list. Example: 3 items with [0, 2] selected gives false.
     */
    fun isAllSelected(): Boolean {
        var allSelected = true
        items.forEachIndexed { index, _ ->
            if (!selectedValueList.contains(index)) allSelected = false
        }
        return allSelected
    }

    /**
     * Removes only in-range indexes and does not redraw; callers refresh the view themselves, as
     * toggleAllSelection does.
     */
    fun deSelectAll() {
        items.forEachIndexed { index, _ ->
            if (selectedValueList.contains(index)) selectedValueList.remove(index)
        }
    }

    fun selectAll() {
        items.forEachIndexed { index, _ ->
            if (!selectedValueList.contains(index)) selectedValueList.add(index)
        }
    }

    /**
     * Example: 3 items with [0, 2] selected are not all selected, so selectAll appends 1, giving
     * [0, 2, 1].
     */
    fun toggleAllSelection() {
        if (isAllSelected()) {
            deSelectAll()
        } else {
            selectAll()
        }
        notifyDataSetChanged()
    }


}
