/*
 * Shows settings items and keeps one selection per group of items sharing a secondaryId. addItems
 * replaces the list and the active answers map; updateItemState clears the chosen item's whole
 * group, then re-marks selections from that map, which only addItems sets.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.BR
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.viewmodels.SettingsItemModel

class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.SegmentStoreViewHolder<SettingsItemModel>>() {

    private val items: MutableList<SettingsItemModel> = mutableListOf()
    private var inflater: LayoutInflater? = null
    /**
     * Filled by updateItemState and not cleared by addItems, so addItems notifies these indices
     * again.
     */
    private var itemsForRefresh = mutableListOf<Int>()
    private var activeAnswers: Map<String, String>? = null


    fun addItems(items: List<SettingsItemModel>, activeAnswers: Map<String, String>? = null) {
        this.activeAnswers = activeAnswers
        this.items.clear()
        this.items.addAll(items)
        isItemActive()
        notifyDataSetChanged()
    }

    fun updateItemState(primaryId: String) {
        itemsForRefresh.clear()
        // first throws NoSuchElementException when no item has this primaryId. The group loop also
        // matches the chosen item: with items 0 to 2 sharing a secondaryId, all three are cleared.
        this.items.first { item ->
            item.primaryId == primaryId
        }.let { singleSelectedItem ->
            singleSelectedItem.flipProgress()
            //There is only one selected item in each tile so if one gets selected, make sure to deselect all other items
            this.items.forEachIndexed { index, settingsItemModel ->
                if (settingsItemModel.secondaryId == singleSelectedItem.secondaryId) {
                    settingsItemModel.selectedItem = ""
                    itemsForRefresh.add(index)
                }
            }
        }
        isItemActive()
    }

    private fun isItemActive() {
        items.forEach {
            // An item is marked when activeAnswers maps its secondaryId to its primaryId; others
            // keep their value.
            if (activeAnswers != null && activeAnswers?.get(it.secondaryId) == it.primaryId) {
                it.selectedItem = it.itemTitle
            }
        }
        if (itemsForRefresh.isNotEmpty()) {
            itemsForRefresh.forEach {
                notifyItemChanged(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentStoreViewHolder<SettingsItemModel> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater ?: LayoutInflater.from(parent.context),
                R.layout.settings_item, parent, false)
        return SegmentStoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SegmentStoreViewHolder<SettingsItemModel>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Ids equal positions, so they do not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    class SegmentStoreViewHolder<SettingsItemModel>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: SettingsItemModel) {
            // executePendingBindings applies the item before bind returns rather than on the next
            // frame.
            binding.setVariable(BR.item, itemViewModel)
            binding.executePendingBindings()
        }
    }
}
