/*
 * Shows a grid of tiles in a RecyclerView, each with a label, an image loaded through Glide and a
 * checkmark. When no items are passed in, the init block fills the list from the Category or
 * ProductGroupCategory enum values, or from those Category values whose display names appear in
 * subset. A tap on a selectable tile changes its selected flag, clearing all others first when
 * singleSelection is true. Every row is then redrawn, and the navigator gets the position 200 ms
 * later. The select-all helpers change the same shared items list that binding reads.
 */
package dk.calderex.sengrosapp.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.GridItem
import dk.calderex.sengrosapp.databinding.GridPickerItemBinding
import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.viewmodels.PickerNavigator

class GridPickerAdapter(
    var items: ArrayList<GridItem>?,
    val listType: CategoryListType,
    val navigator: PickerNavigator,
    val singleSelection: Boolean = true,
    val subset: List<String> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Runs once at construction, so items is already filled when RecyclerView first asks for
        // getItemCount.
        determineListType()
    }

    fun determineListType() {
        // Only a null or empty list is replaced, and a supplied non-empty list is kept as is.
        // FULLSCREEN_PICKER leaves the list empty.
        if (items == null || items!!.isEmpty()) {
            items = arrayListOf()
            when (listType) {
                CategoryListType.CATEGORY -> {
                    Category.values().forEachIndexed { i, category ->
                        items?.add(GridItem(i, category.displayName, category.image, false, true))
                    }
                }
                CategoryListType.PRODUCT_GROUP -> {
                    ProductGroupCategory.values().forEachIndexed { i, category ->
                        items?.add(GridItem(i, category.displayName, category.image, false, true))
                    }
                }
                CategoryListType.CATEGORY_SUBSET -> {
                    // Keeps enum order, not subset order, and blank subset entries never match.
                    // Ids are renumbered from 0 over the filtered values, so a subset naming the
                    // second and fourth categories gives ids 0 and 1.
                    val catSubset = Category.values().filter { category -> subset.any { it == category.displayName && it.isNotBlank()} }
                    catSubset.forEachIndexed { i, category ->
                        items?.add(GridItem(i, category.displayName, category.image, false, true))
                    }
                }
                CategoryListType.FULLSCREEN_PICKER -> {}
            }
        }
    }

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<GridPickerItemBinding>(layoutInflater!!, R.layout.grid_picker_item, parent, false)
        return GridPickerViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is GridPickerViewHolder) return

        items?.get(position)?.let { item ->
            holder.binding.categoryText.text = item.text
            Glide.with(holder.binding.categoryImage.context).load(item.image).into(holder.binding.categoryImage)

            // Non-selectable items are drawn at 45% opacity and ignore taps.
            val imageAlpha = if (item.selectable) 1f else .45f

            holder.binding.categoryImage.alpha = imageAlpha
            holder.binding.categoryText.alpha = imageAlpha

            holder.binding.gridItemFrame.setOnClickListener {
                if (!item.selectable) return@setOnClickListener
                if (singleSelection) {
                    // This also clears the tapped item, so the toggle below always leaves it
                    // selected in single-selection mode. Tapping it again does not deselect it.
                    items?.forEach { it.selected = false }
                }
                item.selected = !item.selected
                notifyDataSetChanged()
                // The navigator is called 200 ms after the redraw, with the position captured when
                // this row was bound.
                Handler(Looper.getMainLooper()).postDelayed({
                    navigator.itemClicked(position)
                }, 200)
            }

            // Selected items show the filled checkmark. Only CATEGORY lists show the empty outline
            // on selectable, unselected items. Every other case uses INVISIBLE, which keeps the
            // icon's space in the layout.
            if (item.selectable && item.selected) {
                holder.binding.categoryChecked.visibility = View.VISIBLE
                holder.binding.categoryChecked.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.checkmark))
            } else if (listType == CategoryListType.CATEGORY) {
                if (item.selectable) {
                    holder.binding.categoryChecked.visibility = View.VISIBLE
                    holder.binding.categoryChecked.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.ic_vector_checkmark_unchecked))
                } else {
                    holder.binding.categoryChecked.visibility = View.INVISIBLE
                }
            } else {
                holder.binding.categoryChecked.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount() = items?.size ?: 0

    inner class GridPickerViewHolder(val binding: GridPickerItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun isAllSelected(): Boolean {
        /**
         * Returns true for a null list and for an empty one.
         */
        return items?.all { it.selected } ?: true
    }

    fun deSelectAll() {
        items?.forEach { it.selected = false }
    }

    fun selectAll() {
        items?.forEach { it.selected = true }
    }

    fun toggleAllSelection() {
        // CATEGORY lists only ever clear the selection. Other lists switch between all selected
        // and none.
        if (listType == CategoryListType.CATEGORY) {
            deSelectAll()
        } else {
            if (isAllSelected()) deSelectAll()
            else selectAll()
        }
        notifyDataSetChanged()
    }
}
