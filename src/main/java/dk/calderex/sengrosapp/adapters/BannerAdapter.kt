/*
 * RecyclerView adapter that binds each BannerItem and the shared HomeViewModel into an item_banner
 * row. It loads the banner image into the thumbnail and passes clicks on the row to a callback.
 * The adapter keeps no selection state. Its list is fixed at construction, so the row count always
 * equals the size of that list.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.BannerItem
import dk.calderex.sengrosapp.databinding.ItemBannerBinding
import dk.calderex.sengrosapp.viewmodels.HomeViewModel

class BannerAdapter(
    val items: List<BannerItem>,
    val viewModel: HomeViewModel,
    val onBannerClicked: (String, String, String) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerItemViewHolder>() {
    /**
     * Inflater cached from the first parent's context.
     */
    private var layoutInflater: LayoutInflater? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerItemViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemBannerBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.item_banner,
                parent,
                false
            )

        return BannerItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerItemViewHolder, position: Int) {
        val entity = items[position]
        holder.binding.banner = entity
        holder.binding.viewModel = viewModel

        val imageUrl = entity.image
        // Glide is given the application context, so the image request is not tied to the hosting
        // screen's lifecycle.
        Glide.with(App.context).load(imageUrl).into(holder.binding.thumbnail)

        // The listener captures this row's entity and passes id, title and url in that order.
        holder.binding.bannerLayout.setOnClickListener {
            onBannerClicked(entity.id, entity.title, entity.url)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BannerItemViewHolder(
        val binding: ItemBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
