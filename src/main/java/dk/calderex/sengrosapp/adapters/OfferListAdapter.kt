/*
 * Binds the view model's offerList into offer_row_item rows. Each bind sets the offer on the
 * binding, then rebuilds that row's category badges and colours its divider by offer type.
 * Category strings are sorted, and each one gets an inflated badge whose icon and label are chosen
 * from a fixed set of lowercase names. Badges fill the first container up to three, and the rest
 * go into the second container.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.Offer
import dk.calderex.sengrosapp.databinding.OfferRowItemBinding
import dk.calderex.sengrosapp.viewmodels.OfferListViewModel
import org.jetbrains.anko.backgroundColor

class OfferListAdapter(var offerListViewModel: OfferListViewModel) : RecyclerView.Adapter<OfferListAdapter.OfferViewHolder>() {

    /**
     * Created on the first onCreateViewHolder call; onBindViewHolder also uses it to inflate
     * badges, so binding relies on a holder having been created first.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Inflates views and adds them to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: OfferRowItemBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.offer_row_item, parent, false)
        return OfferViewHolder(binding)
    }

    /**
     * Binds single offer item view to viewModel's values.
     */
    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer: Offer = offerListViewModel.offerList[position]
        holder.binding.offer = offer
        // Both containers are emptied first because recycled holders still hold the previous
        // offer's badges, which would otherwise pile up.
        holder.binding.categories1.removeAllViews()
        holder.binding.categories2.removeAllViews()
        // Sorting uses plain String order on the raw values, so case affects order even though
        // matching below ignores case. A null category list adds no badges.
        val categoryList = offer.category?.sortedBy {
            it
        }
        categoryList?.let { categoryList ->
            for (category in categoryList) {
                // Each badge is inflated without a parent and attached to one of the containers by
                // addView below.
                var categoriesLayout = layoutInflater?.inflate(R.layout.categories_layout, null)

                categoriesLayout?.setPadding(0, 0, 0, 0)

                val image = categoriesLayout?.findViewById<ImageView>(R.id.category_image)
                val text = categoriesLayout?.findViewById<TextView>(R.id.category_text)
                // Matching is on the lowercased name, so "Danish" and "danish" both match. An
                // unmatched name keeps the layout's default image and text but is still added.
                when (category.lowercase()) {
                    "eu-ecological" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_eu_ecological))
                        text?.text = App.context.getString(R.string.category_eu_organic)
                    }
                    "danish" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_danish))
                        text?.text = App.context.getString(R.string.category_danish)
                    }
                    "halal" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_halal))
                        text?.text = App.context.getString(R.string.category_halal)
                    }
                    "keyhole" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_keyhole))
                        text?.text = App.context.getString(R.string.category_keyhole)
                    }
                    "frozen" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_frozen))
                        text?.text = App.context.getString(R.string.category_frozen)
                    }
                    "fishmsc" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_fishmsc))
                        text?.text = App.context.getString(R.string.category_fishmsc)
                    }
                    "chilled" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_chilled))
                        text?.text = App.context.getString(R.string.category_chilled)
                    }
                    "ecological" -> {
                        image?.setImageDrawable(App.context.getDrawable(R.drawable.category_organic))
                        text?.text = App.context.getString(R.string.category_organic)
                    }
                }
                // Example with five categories: the first three go into categories1, and the
                // fourth and fifth go into categories2, which becomes visible.
                if(holder.binding.categories1.childCount >= 3) {
                    holder.binding.categories2.addView(categoriesLayout)
                    holder.binding.categories2.visibility = View.VISIBLE
                } else {
                    holder.binding.categories1.addView(categoriesLayout)
                    holder.binding.categories2.visibility = View.GONE
                }

            }
        }

        // Offers of type "global" get offer_color on the divider; any other type, including null,
        // gets offer_local.
        holder.binding.divider.backgroundColor = if(offerListViewModel.offerList[position].type == "global") App.context?.resources!!.getColor(R.color.offer_color) else App.context?.resources!!.getColor(R.color.offer_local)
    }

    /**
     * Get the items size.
     *
     * @return the items size.
     */
    override fun getItemCount(): Int {
        // Count comes straight from the view model's list, the same list onBindViewHolder indexes.
        return offerListViewModel.offerList.size
    }

    /**
     * Bindable ViewHolder for the offer item view.
     *
     * @param binding the offer item object.
     */
    inner class OfferViewHolder(val binding: OfferRowItemBinding) : RecyclerView.ViewHolder(binding.root)

}
