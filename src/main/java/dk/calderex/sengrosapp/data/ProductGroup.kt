/*
 * Describes a product group with a name, an external id, a picture, an offer size, a default sort
 * weight and one optional weight per customer segment. getWeightForSegment chooses among these
 * weights by the segment's name. A recognised segment gets its own weight, and any other case gets
 * the default.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductGroup(
        val guid: String = "",
        var name: String? = null,
        @SerializedName("field_external_id")
        var fieldExternalId: String? = null,
        var nameAlt: String? = null,
        val weight: Int? = 999,
        val field_weight_00a: Int? = null, // Kantiner
        val field_weight_00c: Int? = null, // Fritid
        val field_weight_00d: Int? = null, // Hotel & Konference
        val field_weight_00e: Int? = null, // Full Service Restaurant og Café
        val field_weight_00f: Int? = null, // Fastfood
        val field_weight_00h: Int? = null, // Syge/Pleje
        val field_weight_00i: Int? = null, // Skoler & Institutioner
        val field_weight_00k: Int? = null, // Detail
        val field_weight_00m: Int? = null, // Servicevirksomheder
        val field_weight_00n: Int? = null, // Diner Transportable
        val field_weight_00q: Int? = null, // Barer & Værtshuse

        @SerializedName("offer_size")
        val offerSize: String? = null,
        @SerializedName("picture")
        val picture: ImageMeta? = null
) : Serializable {
        /**
         * Builds a new instance from every constructor field; the new object refers to the same
         * picture instance rather than a copy of it.
         */
        val deepCopy: ProductGroup
                get() = ProductGroup(guid, name, fieldExternalId, nameAlt, weight,
                        field_weight_00a, field_weight_00c, field_weight_00d, field_weight_00e, field_weight_00f,
                        field_weight_00h, field_weight_00i, field_weight_00k, field_weight_00m, field_weight_00n, field_weight_00q,
                        offerSize, picture)

        /**
         * Matches on the exact segment name. A recognised name whose field is null falls back to
         * 999. A null segment or an unrecognised name returns weight, which may itself be null.
         * Example: a segment named "Detail" with field_weight_00k null gives 999, while a segment
         * named "Other" gives weight.
         */
        fun getWeightForSegment(segment: Segment?): Int? {
                return when (segment?.name) {
                        "Fritid" -> field_weight_00c ?: 999
                        "Skoler & Institutioner" -> field_weight_00i ?: 999
                        "Kantiner" -> field_weight_00a ?: 999
                        "Hotel & Konference" -> field_weight_00d ?: 999
                        "Diner Transportable" -> field_weight_00n ?: 999
                        "Detail" -> field_weight_00k ?: 999
                        "Servicevirksomheder" -> field_weight_00m ?: 999
                        "Fastfood" -> field_weight_00f ?: 999
                        "Full Service Restaurant og Café" -> field_weight_00e ?: 999
                        "Syge/Pleje" -> field_weight_00h ?: 999
                        "Barer & Værtshuse" -> field_weight_00q ?: 999
                        else -> weight
                }
        }
}
