/*
 * Reshapes JSON:API-style Gson responses into flat objects for the app. Each resource's
 * "attributes" object becomes the result, gains the resource's id as "guid" and its "type", and
 * then receives related ids copied out of "relationships" under keys such as "relatedProductId".
 * createRelatedObject sorts an included array by type into six lists, calling a per-type helper
 * that adds relation fields to the flattened object in place, and the parse methods map a data
 * array the same way for themes, product offers and ads. Because flattening returns the input's
 * own attributes objects, the caller's arrays are changed too.
 */
package dk.calderex.sengrosapp.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

object JsonDataCreator {

    /**
     * Returns the input upper-cased using the device's default locale.
     */
    fun dummyToSeeContent(str: String): String {
        return str.uppercase(Locale.getDefault())
    }

    /**
     * Returns a new array. Items are examined only when the first element is an object whose
     * "type" is "node--theme"; otherwise the result is empty. A theme is kept when its publish
     * date is strictly before now and its unpublish date strictly after now, and items without
     * attributes or without either date are dropped.
     */
    fun filterOutUnpublishedItemsFromArray(apiResponse: JsonArray): JsonArray {
        val newJsonArray = JsonArray()
        // The first element's type decides for the whole array, and a first element that is not an
        // object throws from asJsonObject.
        if (apiResponse.size() > 0 && apiResponse.first().asJsonObject.has("type")) {
            when (apiResponse.first().asJsonObject["type"].asString ?: "") {
                "node--theme" -> {
                    for (element in apiResponse){
                        if(element is JsonObject){
                            if(element.has("attributes")){
                                val json = element["attributes"].asJsonObject
                                if(json.has("field_theme_unpublish_date") && json.has("field_theme_publish_date")){
                                    val unpublishDate = json["field_theme_unpublish_date"].asString
                                    val publishDate = json["field_theme_publish_date"].asString
                                    // The current time is read again for each item, so the window
                                    // check uses the moment that item is tested.
                                    val dateNow = OffsetDateTime.now()
                                    // The pattern needs an offset after the seconds, such as
                                    // "+02:00" or "Z". A string in another shape throws a parse
                                    // exception, which leaves this method.
                                    val fromFormattedUnpublishDate = OffsetDateTime.parse(unpublishDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
                                    val fromFormattedPublishDate = OffsetDateTime.parse(publishDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
                                    if (fromFormattedUnpublishDate.isAfter(dateNow) && fromFormattedPublishDate.isBefore(dateNow)){
                                        newJsonArray.add(element)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return newJsonArray
    }


    /**
     * Every element must be an object with a "relationships" object, or the casts throw. Elements
     * whose flattened type is none of the six handled values are dropped. Product offers are kept
     * only when createProductOffer reports a design, and they go under "listOfProducts", while
     * "product" items go under "sProductList".
     */
    fun createRelatedObject(relationshipIncludedArray: JsonArray): JsonElement {
        val newSProductList = JsonArray()
        val newProductOfferList = JsonArray()
        val newDesignList = JsonArray()
        val newProductGroupList = JsonArray()
        val newStoreList = JsonArray()
        val newImageList = JsonArray()

        relationshipIncludedArray.forEach { includedObject ->
            val relationsJO = includedObject.asJsonObject["relationships"].asJsonObject
            // The object is flattened first so that the helpers write into the same object that is
            // then stored in the lists.
            val cleanObject = createJsonObjectBasedOnAttributes(includedObject.asJsonObject).asJsonObject

            // The type checked here is the outer resource type, because flattening copies it over
            // any attribute of that name.
            if (cleanObject.has("type")) {
                when (cleanObject["type"].asString) {
                    "product" -> {
                        createSProduct(cleanObject, relationsJO)
                        newSProductList.add(cleanObject)
                    }
                    "product-offer" -> {
                        val hasDesign = createProductOffer(cleanObject, relationsJO)
                        if (hasDesign) {
                            newProductOfferList.add(cleanObject)
                        }
                    }
                    "product-design" -> {
                        createDesign(cleanObject, relationsJO)
                        newDesignList.add(cleanObject)
                    }
                    "product-group" -> {
                        createProductGroup(cleanObject, relationsJO)
                        newProductGroupList.add(cleanObject)
                    }
                    "store" -> {
                        createStore(cleanObject, relationsJO)
                        newStoreList.add(cleanObject)
                    }
                    "media--image" -> {
                        createImage(cleanObject, relationsJO)
                        newImageList.add(cleanObject)
                    }
                }
            }
        }


        return JsonObject().apply {
            this.add("listOfProducts", newProductOfferList)
            this.add("imageList", newImageList)
            this.add("productGroupList", newProductGroupList)
            this.add("sProductList", newSProductList)
            this.add("storeList", newStoreList)
            this.add("designList", newDesignList)
        }
    }

    /**
     * Copies the "meta" object of the image relation's data onto the flattened image under
     * "image". The relation data must be an object that holds a meta object.
     */
    fun createImage(image: JsonObject, relationsJO: JsonObject) {
        //ImageList
        if (relationsJO.has("image")) {
            image.add("image", relationsJO.asJsonObject["image"].asJsonObject["data"].asJsonObject["meta"].asJsonObject)
        }
    }

    /**
     * Adds the background image data, the main image id and the related product id, each only when
     * its relation is present. Each present relation's data must be a single object.
     */
    fun createDesign(design: JsonObject, relationsJO: JsonObject) {
        //Images
        if (relationsJO.has("background_image")) {
            val imageJson = relationsJO.asJsonObject["background_image"].asJsonObject["data"].asJsonObject
            // Moves the data's "meta" to the key "image", which also changes the relationships
            // object of the input.
            imageJson.add("image", imageJson.remove("meta"))
            design.add("background_image", imageJson)
        }
        if (relationsJO.has("field_media_main_image")){
            design.add("relatedMainImageId", relationsJO["field_media_main_image"].asJsonObject["data"].asJsonObject["id"])
        }
        //Key elements
        if(relationsJO.has("field_related_product")){
            design.add("relatedProductId", relationsJO["field_related_product"].asJsonObject["data"].asJsonObject["id"])
        }
    }

    /**
     * Sets relatedProductGroupId from field_group and, only when the brand relation's data is not
     * JSON null, sets relatedBrandImageId.
     */
    fun createSProduct(sProduct: JsonObject, relationsJO: JsonObject) {
        //REAl products
        if(relationsJO.has("field_group")){
            sProduct.add("relatedProductGroupId", relationsJO["field_group"].asJsonObject["data"].asJsonObject["id"].asJsonPrimitive)
        }
        //key elements
        if(relationsJO.has("field_media_brand") && !relationsJO["field_media_brand"].asJsonObject["data"].isJsonNull){
            sProduct.add("relatedBrandImageId", relationsJO["field_media_brand"].asJsonObject["data"].asJsonObject["id"].asJsonPrimitive)
        }
    }

    fun createProductGroup(productGroup: JsonObject, relationsJO: JsonObject) {
    }

    /**
     * Returns true only when a design relation exists whose id is not "missing". The product and
     * store links are added only in that case, so an offer without a design gets no relation
     * fields. A related product whose id is "missing" is left out, and relatedStoreIds takes the
     * store relation's data as it is, whether array or object.
     */
    fun createProductOffer(productOffer: JsonObject, relationsJO: JsonObject) : Boolean {
        var productOfferHasValidDesign = false
        //Product offer
        if (relationsJO.has("field_offer_design") && relationsJO["field_offer_design"].asJsonObject["data"].asJsonObject["id"].asString != "missing") {
            productOfferHasValidDesign = true
            productOffer.add("relatedDesignId", relationsJO["field_offer_design"].asJsonObject["data"].asJsonObject["id"].asJsonPrimitive)
            //Product offer
            if (relationsJO.has("field_related_product")&& relationsJO["field_related_product"].asJsonObject["data"].asJsonObject["id"].asString != "missing") {
                productOffer.add("relatedProductId", relationsJO["field_related_product"].asJsonObject["data"].asJsonObject["id"].asJsonPrimitive)
            }
            //Stores
            if (relationsJO.has("field_store")) {
                productOffer.add("relatedStoreIds", relationsJO["field_store"].asJsonObject["data"])
            }
        }
        return productOfferHasValidDesign
    }


    fun createStore(sProduct: JsonObject, relationsJO: JsonObject) {
    }

    /**
     * Maps each theme to its flattened attributes plus the array of offer ids and the banner's
     * meta object. Both relations must be present in those shapes or the casts throw.
     */
    fun parseThemeData(bodyDataArray: JsonArray): List<JsonElement> {
        return bodyDataArray.map {
            val json = it.asJsonObject
            val newThemeJson = createJsonObjectBasedOnAttributes(json).asJsonObject
            val relationJson = json["relationships"].asJsonObject
            newThemeJson.add("relatedProductOfferIds", relationJson["field_tilbud"].asJsonObject["data"].asJsonArray)
            newThemeJson.add("field_banner", relationJson["field_banner"].asJsonObject["data"].asJsonObject["meta"].asJsonObject)
            return@map newThemeJson
        }
    }

    /**
     * The design, segment and store relations are required. The priority segment and the related
     * product are added only when their data is not JSON null.
     */
    fun parseProductOfferData(bodyDataArray: JsonArray): List<JsonElement> {
        return bodyDataArray.map {
            val json = it.asJsonObject
            val newPriodutOfferJson = createJsonObjectBasedOnAttributes(json).asJsonObject
            val relationJson = json["relationships"].asJsonObject
            newPriodutOfferJson.add("relatedDesignId", relationJson["field_offer_design"].asJsonObject["data"].asJsonObject["id"])
            val prioritySegment = relationJson["field_priority_segment"].asJsonObject["data"]
            if(!prioritySegment.isJsonNull){
                newPriodutOfferJson.add("relatedPrioritySegmentId", prioritySegment.asJsonObject["id"])
            }
            val product = relationJson["field_related_product"].asJsonObject["data"]
            if(!product.isJsonNull){
                newPriodutOfferJson.add("relatedProductId", product.asJsonObject["id"])
            }
            newPriodutOfferJson.add("relatedSegmentIds", relationJson["field_segment"].asJsonObject["data"].asJsonArray)
            newPriodutOfferJson.add("relatedStoreIds", relationJson["field_store"].asJsonObject["data"].asJsonArray)
            return@map newPriodutOfferJson
        }
    }

    /**
     * Each ad must have group, background and segment relations. The group and background data
     * must be single objects, and the segment data must be an array.
     */
    fun parseAdData(bodyDataArray: JsonArray): List<JsonElement> {
        return bodyDataArray.map {
            val json = it.asJsonObject
            val newAdJson = createJsonObjectBasedOnAttributes(json).asJsonObject
            val relationJson = json["relationships"].asJsonObject
            newAdJson.add("relatedProductGroupId", relationJson["field_group"].asJsonObject["data"].asJsonObject["id"])
            newAdJson.add("relatedBackgroundImageId", relationJson["field_media_background"].asJsonObject["data"].asJsonObject["id"])
            newAdJson.add("relatedSegmentIds", relationJson["field_segment"].asJsonObject["data"].asJsonArray)
            return@map newAdJson
        }
    }

    /**
     * Returns the input's own "attributes" object, not a copy, after writing the resource's "id"
     * into it as "guid" and its "type" as "type", so any attribute named "type" is replaced.
     * Without attributes the input comes back unchanged, keeping its own type but with no guid.
     * Example: {id: 7, type: "store", attributes: {name: "A"}} gives {name: "A", guid: 7, type:
     * "store"}.
     */
    fun createJsonObjectBasedOnAttributes(jsonObjectToRemoveAttributes: JsonObject): JsonElement {
        if (jsonObjectToRemoveAttributes.has("attributes")) {
            val newObject = jsonObjectToRemoveAttributes["attributes"].asJsonObject
            newObject.add("guid", jsonObjectToRemoveAttributes["id"])
            newObject.add("type", jsonObjectToRemoveAttributes["type"])
            return newObject
        } else {
            return jsonObjectToRemoveAttributes
        }
    }
}
