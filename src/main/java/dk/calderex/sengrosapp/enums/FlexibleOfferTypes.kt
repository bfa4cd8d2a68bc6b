/*
 * Offer and recipe screen kinds; each value equals its position, zero to nine.
 */
package dk.calderex.sengrosapp.enums

enum class FlexibleOfferTypes(val value : Int)
{
    NONE(0),
    RECIPES(1),
    RECIPE_DETAILS(2),
    RECIPES_FEED(3),
    RECIPES_FEED_FILTERED(4),
    WEEK_PLAN(5),
    SHOPPING_LIST(6),
    PROFILE(7),
    PROFILE_SUB_FRAGMENT(8),
    DAY_SELECTION_FRAGMENT(9),
}
