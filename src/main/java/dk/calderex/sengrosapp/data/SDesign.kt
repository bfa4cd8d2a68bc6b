package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills each field from the snake_case JSON key given in its SerializedName. columns, rows
 * and url are computed on every read, so assigning offerSize or backgroundImage later changes what
 * they return.
 */
data class SDesign (
    val title: String,
    var created: String? = null,

    @SerializedName("main_height")
    val mainHeight: Int = 0,

    @SerializedName("main_width")
    val mainWidth: Int = 0,

    @SerializedName("offer_size")
    var offerSize: String? = null,

    @SerializedName("offset_left")
    val offsetLeft: Int = 0,

    @SerializedName("offset_top")
    val offsetTop: Int = 0,

    @SerializedName("brand_width")
    val brandWidth: Int = 0,

    @SerializedName("brand_offset_left")
    val brandOffsetLeft: Int = 0,

    @SerializedName("brand_offset_top")
    val brandOffsetTop: Int = 0,

    @SerializedName("price_color")
    val priceColor: String? = null,

    @SerializedName("price_placement")
    val pricePlacement: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("text_placement")
    val textPlacement: String? = null,

    @SerializedName("background_image")
    var backgroundImage: ImageMeta? = null,

    @SerializedName("field_media_main_image")
    var mainImage: MainImageMeta? = null,

    val guid: String? = null,
    val relatedMainImageId: String? = null,
    val relatedBackgroundImageId: String? = null
): Serializable {
    // offerSize has the form "<columns>x<rows>", e.g. "2x1"
    val columns: Int
        get() {
            return if (offerSize != null) {
                // Reads only the single character at index 0, so "2x1" gives 2 columns. A
                // non-digit there makes parseInt throw.
                Integer.parseInt(offerSize!!.substring(0, 1))
            } else 0
        }
    val rows: Int
        get() {
            return if (offerSize != null) {
                // Reads only the character at index 2, so "2x1" gives 1 row, and offerSize needs
                // at least three characters.
                Integer.parseInt(offerSize!!.substring(2, 3))
            } else 0
        }
    val url: String
        get() {
            // Picks the crop derivative that matches the rows-by-columns grid and drops the first
            // character of its url before appending it to the base address. Shapes with no match
            // fall back to crop_2x2: for example, "1x3" gives rows 3 and columns 1, so it uses
            // crop_2x2.
            return when (rows) {
                1 -> {
                    // A single row with 3 or more columns uses crop_2x2, because no wider one-row
                    // crop is chosen here.
                    if (columns == 1) {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_1x1?.url?.substring(1))
                    } else if (columns == 2) {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_2x1?.url?.substring(1))
                    } else {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_2x2?.url?.substring(1))
                    }
                }
                2 -> {
                    if (columns == 1) {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_1x2?.url?.substring(1))
                    } else {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_2x2?.url?.substring(1))
                    }
                }
                3 -> {
                    if (columns == 2) {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_2x3?.url?.substring(1))
                    } else {
                        ("https://images-api.example/" + backgroundImage?.derivatives?.crop_2x2?.url?.substring(1))
                    }
                }
                else -> {
                    // Reached when rows is 0, including a null offerSize, or above 3. Unlike the
                    // other branches, it yields an empty string when the crop url is missing.
                    backgroundImage?.derivatives?.crop_2x2?.url?.substring(1)?.let { "https://images-api.example/$it" } ?: ""
                }
            }
        }
}
