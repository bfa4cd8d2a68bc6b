/*
 * Holds one product record decoded from JSON by Gson, where SerializedName maps the keys
 * field_group, field_media_brand, category, product_number and sales_unit onto properties with
 * different names. Because the class is Serializable, it can be written with Java serialization.
 * getDeepCopy gives a copy whose lists can change without touching this instance.
 * getProductNumberFormatted renders the number through a string resource.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import java.io.Serializable

data class SProduct(@SerializedName("field_group") var productGroup: ProductGroup? = null,
                    @SerializedName("field_media_brand") var brandImage: MainImageMeta? = null,
                    val title: String? = null,
                    val subtitle: String? = null,
                    var description: String? = null,
                    var created: String? = null,
                    @SerializedName("category") var categoryList: List<String>? = null,
                    var categoryListAlt: List<String>? = null,
                    var pant: Boolean? = false,
                    @SerializedName("product_number") var productNumber: String? = null,
                    @SerializedName("sales_unit") var salesUnit: String? = null,

                    val guid: String? = null,

                    val relatedProductGroupId: String? = null,
                    val relatedBrandImageId: String? = null
        ) : Serializable {

    /**
     * All fields are passed, including relatedProductGroupId and relatedBrandImageId. The lists
     * are copied; productGroup and brandImage are passed as the same references, so they are
     * shared with the original.
     */
    fun getDeepCopy(): SProduct = SProduct(productGroup, brandImage, title, subtitle, description,
            created, categoryList?.toList(), categoryListAlt?.toList(), pant, productNumber, salesUnit, guid,
            relatedProductGroupId, relatedBrandImageId)

    /**
     * Reads the resources through the static App.context, so it needs that context to be set
     * before it is called. The product_number resource serves as the format pattern, and
     * productNumber is passed as its only argument.
     */
    fun getProductNumberFormatted(): String = String.format(App.context.resources.getString(
                R.string.product_number), productNumber)
}
