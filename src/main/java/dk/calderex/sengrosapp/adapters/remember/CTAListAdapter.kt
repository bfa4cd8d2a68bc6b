/*
 * Shows CTAItem entries in a RecyclerView, each row inflated from the item_remember layout and
 * bound by the generic data-binding adapter.
 */
package dk.calderex.sengrosapp.adapters.remember

import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.CTAItem
import dk.calderex.sengrosapp.viewmodels.BaseViewModel

class CTAListAdapter(
    dataList: List<CTAItem>,
    viewModel: BaseViewModel,
    onClickCallback: (CTAItem) -> Unit
) :  RememberDataBindingAdapter<CTAItem, BaseViewModel, List<CTAItem>>(RememberDiffUtil(), viewModel, dataList, onClickCallback) {

    override fun getItemViewType(position: Int): Int = R.layout.item_remember

    /**
     * Replaces the held list and redraws every row at once instead of diffing. A null list is
     * ignored, so the old rows stay.
     */
    override fun submitList(list: List<CTAItem>?) {
        list?.let {
            dataList = it
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = dataList?.size ?: 0
}
