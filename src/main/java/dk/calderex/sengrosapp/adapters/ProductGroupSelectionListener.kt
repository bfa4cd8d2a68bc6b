/*
 * Callback for when a ProductGroup at a given index is selected.
 */
package dk.calderex.sengrosapp.adapters

import dk.calderex.sengrosapp.data.ProductGroup

interface ProductGroupSelectionListener {
    fun typeSelected(type: ProductGroup, index: Int)
}
