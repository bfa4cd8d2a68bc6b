package dk.garrivel.corelib.list_header_viewpager

import androidx.databinding.ObservableField

/**
 * Layout settings of the header list view pager. topListTranslationY moves the top list
 * vertically (in pixels), for example while the page content scrolls.
 */
class HeaderListViewPagerSettings(topListTranslationY: Int = 0) {
    val topListTranslationY = ObservableField(topListTranslationY)
}
