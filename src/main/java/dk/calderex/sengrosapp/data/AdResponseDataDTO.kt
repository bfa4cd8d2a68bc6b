/*
 * Holds a parsed ad response. The "data" array becomes an AdList and the "included" array becomes
 * RelatedObjects, each built by its own Gson adapter factory.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import dk.calderex.sengrosapp.networking.AdRelationshipTypeAdapterFactory
import dk.calderex.sengrosapp.networking.AdTypeAdapterFactory

import java.io.Serializable

class AdResponseDataDTO (
    @SerializedName("data")
    @JsonAdapter(AdTypeAdapterFactory::class)
    var adList: AdList,


    @SerializedName("included")
    @JsonAdapter(AdRelationshipTypeAdapterFactory::class)
    var relatedObjects: RelatedObjects?


):Serializable {


    /**
     * Groups the included objects by kind, and each list defaults to null.
     */
    class RelatedObjects(
        val productGroupList: ProductGroupList? = null,
        val imageList: ImageList? = null,

        val segmentList: SegmentList? = null
    ) : Serializable
}
