/*
 * Holds one theme as Gson reads it from a Drupal JSON:API record. Each annotated property takes
 * the attribute named in its @SerializedName. Serializable lets a parsed theme be written to a
 * java.io object stream.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Theme(
    val guid: String? = null,

    @SerializedName("drupal_internal__nid")
    val nId: Int? = null,

    @SerializedName("drupal_internal__vid")
    val vId: Int? = null,

    @SerializedName("langcode")
    val countryCode: String? = null,

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("field_theme_publish_date")
    val publishDate: String? = null,

    @SerializedName("field_theme_unpublish_date")
    val unPublish: String? = null,

    @SerializedName("changed")
    val changed: String? = null,

    @SerializedName("field_banner")
    val image: ImageMeta = ImageMeta(
        Derivatives(
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails(),
            ImageDetails()
        )
    ),

    @SerializedName("field_tilbud")
    var productOfferProductList: List<ProductOffer.Product> = mutableListOf(),

    var productOfferList: List<ProductOffer>? = null,

    var relatedProductOfferIds: List<RelationIdAndType>? = null
):Serializable
