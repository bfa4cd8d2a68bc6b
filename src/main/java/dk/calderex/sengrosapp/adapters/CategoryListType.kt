/*
 * Four plain constants naming kinds of category list, with no data of their own.
 */
package dk.calderex.sengrosapp.adapters

enum class CategoryListType {
    CATEGORY,
    PRODUCT_GROUP,
    CATEGORY_SUBSET,
    FULLSCREEN_PICKER
}
