package dk.calderex.sengrosapp.enums

/**
 * Available bottom sheet types and their IDs
 * = 0     Modify shopping list item
 * = 1     Store selection
 * = 2     Customer segment selection
 */
enum class BottomSheetParameterType(val value: Int)
{
    CHANGE_QUANTITY(0),
    /**
     * The ID is value, not ordinal: ADD_ITEM has ordinal 1 but value 11.
     */
    ADD_ITEM(11),
    STORE(1),
    SEGMENT(2),
    STORE_NO_LOCATION(3),
    STORE_NO_LOCATION_WITH_PERMISSION(4),
    ANSWER(5)
}
