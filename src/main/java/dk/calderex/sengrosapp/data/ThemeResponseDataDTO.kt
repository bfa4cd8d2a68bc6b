/*
 * Wraps a whole theme response. The top-level "data" array goes to themeList and "included" goes
 * to relatedObjects. Each is parsed by the Gson type adapter factory named in its @JsonAdapter,
 * not by plain reflection.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import dk.calderex.sengrosapp.networking.ThemeRelationshipTypeAdapterFactory
import dk.calderex.sengrosapp.networking.ThemeTypeAdapterFactory

import java.io.Serializable

/**
 * themeList has no default, so code that builds this must supply it. relatedObjects is null when
 * nothing is read for "included".
 */
data class ThemeResponseDataDTO(

    @SerializedName("data")
    @JsonAdapter(ThemeTypeAdapterFactory::class)
    var themeList: ListOfThemes,

    @SerializedName("included")
    @JsonAdapter(ThemeRelationshipTypeAdapterFactory::class)
    var relatedObjects: RelatedObjects? = null

):Serializable{
    /**
     * Groups the included resources by kind into six optional lists, and any kind left unset stays
     * null.
     */
    class RelatedObjects(
        val listOfProducts: ProductOfferList? = null,
        val sProductList: SProductList? = null,
        val storeList: StoreList? = null,
        val productGroupList: ProductGroupList? = null,
        val imageList: ImageList? = null,
        val designList: DesignList? = null
    )
}
