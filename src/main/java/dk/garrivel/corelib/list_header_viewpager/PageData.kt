package dk.garrivel.corelib.list_header_viewpager

/**
 * One page of the header list view pager: the text of its item in the top list and a factory for
 * its fragment. The pager asks for a new fragment each time it builds the page.
 */
class PageData<T : GenericPagerFragment>(
    val topListItemText: String,
    val createFragment: () -> T
)
