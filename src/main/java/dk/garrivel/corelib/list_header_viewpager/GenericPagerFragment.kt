package dk.garrivel.corelib.list_header_viewpager

import androidx.fragment.app.Fragment

/**
 * Base of the pages shown in the header list view pager. Each page is created through its
 * PageData.
 */
open class GenericPagerFragment : Fragment()
