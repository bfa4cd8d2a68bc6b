package dk.garrivel.corelib.section_header_list

/**
 * A header row in a sectioned list, shown with section_header_item. Rows after it up to the next
 * SectionItem belong to its section.
 */
open class SectionItem(val sectionText: String)
