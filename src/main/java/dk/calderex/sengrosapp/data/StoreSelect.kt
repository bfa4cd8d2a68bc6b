/*
 * Pairs a store id with a selection state; equals and hashCode use only storeId and selectedEnum,
 * so the Store object never affects equality.
 */
package dk.calderex.sengrosapp.data

import dk.calderex.sengrosapp.enums.SelectStoreEnum

class StoreSelect(var storeId: String, var store: Store?, var selectedEnum: SelectStoreEnum) {
    override fun equals(other: Any?): Boolean {
        val otherStore = other as? StoreSelect
        return otherStore?.storeId == storeId && selectedEnum == otherStore?.selectedEnum
    }

    override fun hashCode(): Int {
        // Hashes the id joined with the enum's name.
        return (storeId + selectedEnum).hashCode()
    }
}
