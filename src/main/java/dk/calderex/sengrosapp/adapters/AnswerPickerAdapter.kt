/*
 * RecyclerView adapter for a fullscreen answer picker that shows one row per string. It tracks
 * chosen rows as a list of item indices. A row click changes that list, rebinds every row and, 200
 * ms later, reports the clicked text and index to the navigator. Single selection keeps at most
 * one index, while multi selection toggles indices and supports select-all. Every bind reads the
 * current list to decide each row's indicator.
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
import dk.calderex.sengrosapp.databinding.AnswerPickerItemBinding
import dk.calderex.sengrosapp.viewmodels.FullscreenPickerNavigator

class AnswerPickerAdapter(
    val items: List<String>,
    val navigator: FullscreenPickerNavigator,
    var selectedValueList: ArrayList<Int>,
    var selectableValues: ArrayList<Boolean>,
    val singleSelection: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    private var gridDrawables: ArrayList<Drawable>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: AnswerPickerItemBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.answer_picker_item,
                parent,
                false
            )
        return AnswerPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnswerPickerViewHolder) {
            holder.binding.categoryText.text = items[position]
            holder.binding.gridItemFrame.setOnClickListener {
                if (singleSelection) {
                    // Replaces the list object rather than clearing it, so any other reference to
                    // the previous list keeps the old selection.
                    selectedValueList = ArrayList()
                    selectedValueList.add(position)
                } else {
                    if (selectedValueList.contains(position)) {
                        // Removes the index as a value, so tapping selected index 3 removes the
                        // entry 3 wherever it sits in the list.
                        selectedValueList.remove(position)
                    } else {
                        selectedValueList.add(position)
                    }
                }
                // Every row is rebound because in single selection the row selected before also
                // has to lose its indicator.
                notifyDataSetChanged()

                // Notify the navigator after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    navigator.itemClicked(items[position], position)
                }, 200)

            }

            // A selected row hides categoryChecked (GONE) and shows activityIndicator; an
            // unselected row keeps categoryChecked INVISIBLE, so it still takes up space.
            if (selectedValueList.contains(position)) {
                holder.binding.categoryChecked.visibility = View.GONE
                holder.binding.activityIndicator.visibility = View.VISIBLE
            } else {
                holder.binding.categoryChecked.visibility = View.INVISIBLE
                holder.binding.activityIndicator.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class AnswerPickerViewHolder(
        val binding: AnswerPickerItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Checks each index in turn; with an empty items list it returns true.
     */
    fun isAllSelected(): Boolean {
        var allSelected = true
        for (i in items.indices) {
            if (!selectedValueList.contains(i)) {
                allSelected = false
            }
        }
        return allSelected
    }

    /**
     * Only indices inside the items range are removed; any other values stay in the list.
     */
    fun deSelectAll() {
        for (i in items.indices) {
            if (selectedValueList.contains(i)) {
                selectedValueList.remove(i)
            }
        }
    }

    fun selectAll() {
        for (i in items.indices) {
            if (!selectedValueList.contains(i)) {
                selectedValueList.add(i)
            }
        }
    }

    /**
     * With three items and selection [0, 2], not all are selected, so index 1 is added.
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
