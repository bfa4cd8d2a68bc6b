/*
 * Wraps a Parse object of class MemberCard, mapping typed getters and setters onto its stored
 * keys. The string and number getters fall back to an empty string or zero when a key is absent.
 */
package dk.calderex.sengrosapp.data

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("MemberCard")

class MembershipCardParse : ParseObject() {
    fun getCardNo(): String {
        return getString("card_no") ?: ""
    }

    /**
     * The card name is stored under the key card_alias.
     */
    fun getCardName(): String {
        return getString("card_alias") ?: ""
    }

    fun getUserId(): String {
        return getString("user") ?: ""
    }

    fun getOrder(): Number {
        return getNumber("order") ?: 0
    }

    fun isPrimary():Boolean{
        return getBoolean("is_primary")
    }

    /**
     * Setters change only this object's local fields until the object is saved.
     */
    fun setCardNo(value: String) {
        put("card_no", value)
    }

    fun setCardName(value: String) {
        put("card_alias", value)
    }

    fun setUserId(value: String) {
        put("user", value)
    }

    fun setOrder(value: Number) {
        put("order", value)
    }

    fun setPrimary(value: Boolean) {
        put("is_primary", value)
    }
}
