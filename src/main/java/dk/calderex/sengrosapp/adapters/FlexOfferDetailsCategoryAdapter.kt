/*
 * Lists the Category constants whose names appear in the given list, each with its display name
 * and image. The init block fills two parallel lists in enum declaration order, so index i of the
 * texts matches index i of the drawables. onBindViewHolder reads both at the adapter position.
 */
package dk.calderex.sengrosapp.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.FlexDetailsCategoryItemBinding
import dk.calderex.sengrosapp.enums.Category

/**
 * Names are matched exactly against each constant's name; names not in Category are skipped, and
 * duplicates add no extra rows because each constant is checked once.
 */
class FlexOfferDetailsCategoryAdapter(val categories: List<String>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent passed to onCreateViewHolder and reused for every later row.
     */
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var gridTexts: ArrayList<String>
    private lateinit var gridDrawables: ArrayList<Drawable>

    init {
        gridTexts = ArrayList()
        gridDrawables = ArrayList()
        Category.values().toList().forEach { category ->
            if (this.categories?.contains(category.name) == true) {
                gridTexts.add(category.displayName)
                gridDrawables.add(category.image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (!this::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding: FlexDetailsCategoryItemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.flex_details_category_item, parent, false
        )
        return FlexOfferDetailsCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlexOfferDetailsCategoryViewHolder) {
            // Both lists are filled together, so they are either both empty or the same size as
            // the row count.
            if (gridTexts.isNotEmpty() && gridDrawables.isNotEmpty()) {
                holder.binding.categoryText.text = gridTexts[position]
                // Loads the Drawable held by the enum constant into the row's image view, using
                // that view's context.
                Glide.with(holder.binding.categoryImage.context).load(gridDrawables[position]).into(holder.binding.categoryImage)
                holder.binding.categoryText.setTextColor(App.context.resources.getColor(R.color.colorFilters))
            }
        }
    }
    /**
     * One row per matched category; a null list gives 0 rows.
     */
    override fun getItemCount() = gridTexts.size


    /**
     * Holds the generated binding so onBindViewHolder can set the text and image directly.
     */
    inner class FlexOfferDetailsCategoryViewHolder(val binding: FlexDetailsCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
