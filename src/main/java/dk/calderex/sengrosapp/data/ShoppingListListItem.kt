/*
 * Pairs a row type and product group for one shopping list row, with an item that may be null.
 */
package dk.calderex.sengrosapp.data

import dk.calderex.sengrosapp.adapters.ShoppingListItemType
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import java.io.Serializable

data class ShoppingListListItem(
    val itemType: ShoppingListItemType,
    val category: ProductGroupCategory,
    val shoppingListItem: ShoppingListItem?
): Serializable
