/*
 * Row kinds with the integer view-type codes the shopping list adapter uses.
 */
package dk.calderex.sengrosapp.adapters

enum class ShoppingListItemType(var typeInt: Int) {
    HEADER(0),
    ITEM(1)
}
