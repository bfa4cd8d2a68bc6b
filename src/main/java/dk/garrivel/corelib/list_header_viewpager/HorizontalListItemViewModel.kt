package dk.garrivel.corelib.list_header_viewpager

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * One item of the horizontal top list (top_list_item / top_list_stretch_item). A tap selects it
 * and tells the owner, which unselects the others.
 */
class HorizontalListItemViewModel(
    val pageData: PageData<GenericPagerFragment>,
    private val onSelected: (HorizontalListItemViewModel) -> Unit
) : BaseObservable() {

    val selected = ObservableField(false)

    fun setAsSelectedAndCallback() {
        selected.set(true)
        onSelected(this)
    }
}
