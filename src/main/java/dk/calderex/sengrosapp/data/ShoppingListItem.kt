/*
 * Stores one shopping list entry. Equality and hashing rest only on name plus categoryId, so id,
 * quantity, bought state, expiration and the updated timestamp are ignored when items are
 * compared.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShoppingListItem(
    val id: Int,
    val name: String,
    var updated: Long,
    var bought: Boolean,
    var quantity: Double,
    @SerializedName("category_id")
    val categoryId: String,
    val expiration: String?
): Serializable
{
    override fun equals(other: Any?): Boolean
    {
        val saved = other as? ShoppingListItem ?: return false
        // Two items with the same name and category are equal even with different ids, so sets and
        // list lookups treat them as one.
        return (name == saved.name && categoryId == saved.categoryId)
    }

    override fun hashCode(): Int
    {
        // Hashes the same two fields equals compares, keeping equal items in the same hash bucket.
        return (name+categoryId).hashCode()
    }

    override fun toString(): String
    {
        return "ShoppingListItem(id=$id, name=$name, updated=$updated, bought=$bought, quantity=$quantity, categoryId=$categoryId, expiration=$expiration)"
    }
}
