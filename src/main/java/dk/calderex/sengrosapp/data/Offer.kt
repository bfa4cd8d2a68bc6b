/*
 * Holds one offer as mapped from JSON by Gson, with prices kept as decimal strings, and derives
 * display text from them. priceKr, priceOre and priceSaving are recomputed from price and oldPrice
 * on each read. storeOfferText joins a localized prefix with the first store's name. An offer
 * counts as global when setGlobal(true) was called or its type equals the GLOBAL string.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R

import java.math.BigDecimal

data class Offer(
    val guid : String?,
    val title : String,
    val created : Long,
    val category : List<String>?,
    @SerializedName("old_price") val oldPrice : String?,
    val price : String,
    @SerializedName("product_number") val productNumber : String,
    @SerializedName("publish_date") val publishDate : Long,
    val subtitle : String,
    val type : String, // local | global
    @SerializedName("unpublish_date") val unpublishDate : Long,
    @SerializedName("valid_from") val validFrom : String,
    @SerializedName("valid_to") val validTo : String,
    @SerializedName("field_store") val store : List<Store>? = null,
    val image : ImageMeta?,
    var validFromToString : String?
) {

    private var globalFlag = false
    fun setGlobal(isGlobal : Boolean){
        globalFlag = isGlobal
    }

    /**
     * True if either the flag or the type marks it global, so setGlobal(false) cannot override a
     * type of "global".
     */
    fun isGlobal() = globalFlag || type == OfferTypes.GLOBAL.type

    /**
     * Assumes a two-digit fraction after one separator character, so "12.50" gives "12"; a price
     * shorter than three characters throws.
     */
    var priceKr : String = ""
        get() = price.substring(0, price.length-3)
        set(value) {field = value}

    var priceOre : String = ""
        get() = addZero(price.substring(price.length - 2))
        set(value) {field = value}

    var priceSaving : String = ""
        get() {
            // Without an old price the saving is zero, so no text is shown.
            val lastPrice = oldPrice ?: price
            val savingAmount = BigDecimal(lastPrice).subtract( BigDecimal(price))
            // Whole kroner only, so a saving under one krone, such as 0.50, gives 0 and hides the
            // text.
            val saving = savingAmount.toInt()
            // Example: 15.00 - 12.50 = 2.50, which becomes 250.00; the remainder by 100 is 50.00,
            // trimmed to "50", giving ",50". A saving of 3.05 yields "5" and then ",05".
            val savingToOre = savingAmount.multiply(BigDecimal(100))
            val onlyDecimals = savingToOre.divideAndRemainder(BigDecimal(100))[1].toString()
            // Drop the trailing fraction part of the remainder, keeping the øre digits
            val postfix = addPostfix(onlyDecimals.substring(0..onlyDecimals.length - 4))

            // Do not show if there is no saving
            return if(saving > 0) App.context?.getString(R.string.saving) + " " + saving + postfix else ""
        }
        set(value) {field = value}

    var storeOfferText : String = ""
        get() = (App.context?.getString(R.string.local_offer_prefix) ?: "" ) + " " + (store?.firstOrNull()?.name ?: "")
        set(value) {field = value}

    /**
     * Formats øre as a comma suffix: 0 gives ",-" and 5 gives ",05". Non-numeric input is returned
     * unchanged.
     */
    fun addPostfix(number : String ) : String {
       return try {
            val num = number.toInt()
            when {
                num == 0 -> ",-"
                num < 10 -> ",0$num"
                else -> "," + number
            }
        }
        catch (e : Exception){
           number
       }
    }

    fun addZero(number : String) : String {
        return try {
            val num = number.toInt()
            when (num < 10) {
                true -> "0$num"
                false -> number
            }
        }
        catch (e : Exception){
            number
        }
    }
}
