package dk.garrivel.corelib.list_header_viewpager

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * State of fragment_header_list_viewpager: one top list item per page, with exactly one of them
 * selected, and the settings the layout reads. The first page starts selected.
 */
class HeaderListViewPagerViewModel(
    pages: List<PageData<GenericPagerFragment>>,
    settings: HeaderListViewPagerSettings = HeaderListViewPagerSettings()
) : BaseObservable() {

    val settings = ObservableField(settings)

    /**
     * Index of the selected page, or -1 when there are no pages.
     */
    val selectedIndex = ObservableField(if (pages.isEmpty()) -1 else 0)

    val items: List<HorizontalListItemViewModel> =
        pages.map { HorizontalListItemViewModel(it, ::onItemSelected) }

    init {
        items.firstOrNull()?.selected?.set(true)
    }

    /**
     * Selects the item at index, as when the pager is swiped to that page. An index outside the
     * list is ignored.
     */
    fun select(index: Int) {
        items.getOrNull(index)?.setAsSelectedAndCallback()
    }

    private fun onItemSelected(item: HorizontalListItemViewModel) {
        items.forEach { if (it !== item) it.selected.set(false) }
        selectedIndex.set(items.indexOf(item))
    }
}
