/*
 * Holds one offer paper entry read by Gson, with snake_case JSON keys mapped onto the properties
 * through SerializedName. It also splits the title at hyphens into a heading part and a text part.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SengrosOfferPaper(
    val guid: String,
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("ipaper")
    var ipaperUrl: String? = "",
    @SerializedName("offer_category")
    val offerCategory: String? = "",
    @SerializedName("valid_from")
    val validFrom: String,
    @SerializedName("valid_to")
    val validTo: String,
    val link: String? = "",
    var validFromToString: String? = ""
): Serializable
{
    fun getTitlePart() : String
    {
        return try {
            // The first split element always exists, so a title without a hyphen comes back whole
            // and trimmed.
            title.split("-")[0].trim()
        } catch (e: Exception) {
            ""
        }
    }

    fun getTextPart() : String
    {
        return try {
            // Without a hyphen, index 1 throws and the result is "". For "Weekly - Deals - Extra"
            // it gives "Deals", only the text between the first two hyphens.
            title.split("-")[1].trim()
        } catch (e: Exception) {
            ""
        }
    }
}
