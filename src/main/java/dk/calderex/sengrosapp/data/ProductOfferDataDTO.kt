/*
 * Holds one response parsed by Gson: the "data" array becomes a ProductOfferList and the
 * "included" array becomes RelatedObjects, each through its own adapter factory.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import dk.calderex.sengrosapp.networking.ProductOfferRelationshipTypeAdapterFactory
import dk.calderex.sengrosapp.networking.ProductOfferTypeAdapterFactory
import java.io.Serializable

/**
 * relatedObjects and links are nullable, so code reading this object must handle a response where
 * either is null.
 */
data class ProductOfferDataDTO(
        @JsonAdapter(ProductOfferTypeAdapterFactory::class)
        @SerializedName("data") var productOfferList: ProductOfferList,
        @JsonAdapter(ProductOfferRelationshipTypeAdapterFactory::class)
        @SerializedName("included") var relatedObjects: RelatedObjects?,
        @SerializedName("links") var links: Pagination? = null
) : Serializable {
        /**
         * Each category list is optional and defaults to null, so consumers must null-check each
         * one before use.
         */
        class RelatedObjects(
                val designList: DesignList? = null,
                val imageList: ImageList? = null,
                val sProductList: SProductList? = null,
                val productGroupList: ProductGroupList? = null,
                val storeList: StoreList? = null,
                val segmentList: SegmentList? = null
                )
}
