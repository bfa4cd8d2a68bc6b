/*
 * States of offer search, from typing through loading to empty autocompletion.
 */
package dk.calderex.sengrosapp.enums

enum class OfferListSearchEnum {
    NOT_INITIALIZED, NOT_SEARCHING, NOT_SEARCHING_BUT_WRITING, SHOULD_START_LOADING_SEARCH, STARTED_LOADING_SEARCH,
    FINISHED_LOADING_SEARCH, NO_SEARCH_AUTOCOMPLETION_RESULTS
}
