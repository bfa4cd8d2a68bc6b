/*
 * Filters and flattens Gson trees from responses built of data, included, relationships and
 * attributes members, turning each item into a plain object that carries its related items inline.
 * The two filter methods drop items whose publish window does not contain the current time, and
 * they choose the date keys from the first item's type. parseData flattens every data item through
 * createJsonObjectBasedOnAttributes and then resolves its relationships against the included
 * array. findRelationsAndAddThem, addRelationshipsToJsonObject and addRelationship call one
 * another recursively to nest the matches. Several of these steps modify the Gson objects they
 * receive in place, so parsing changes the input response.
 */
package dk.calderex.sengrosapp.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dk.calderex.sengrosapp.enums.JsonTypeEnum
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds no state; every function works only on its arguments.
 */
object JsonConverter {

    fun dummyToSeeContent(str: String): String {
        return str.uppercase()
    }

    /**
     * Returns a new array holding only the nodes currently inside their publish window, and leaves
     * the input array unchanged. The first element's type decides which date keys apply to every
     * element, so a mixed array is judged by its first node. An empty array, a first element
     * without type, or an unknown type yields an empty array rather than the input.
     */
    fun filterOutUnpublishedItemsFromArray(apiResponse: JsonArray): JsonArray {

        var filteredResponse = JsonArray()

        // Checked first because the type is read from element 0.
        if (apiResponse.count() > 0) {
            val nodeAttribute = apiResponse[0]
            if (nodeAttribute.asJsonObject.has("type")) {
                val nodeType = nodeAttribute.asJsonObject.get("type").asString

                var unpublishKey = ""
                when {
                    // Theme nodes keep their dates under field_theme_ prefixed keys inside
                    // attributes.
                    nodeType == "node--theme" -> {
                        unpublishKey = "field_theme_unpublish_date"
                        val publishKey = "field_theme_publish_date"
                        for (node in apiResponse) {
                            if (isPublishable(node, publishKey, unpublishKey)) {
                                filteredResponse.add(node)
                            }
                        }
                    }
                    ((nodeAttribute.asJsonObject.get("type").asString
                            == "product-offer") || (nodeAttribute.asJsonObject.get("type").asString
                            ?: "") == "banner") -> {
                        // Product offers and banners use the unprefixed publish_date and
                        // unpublish_date keys.
                        unpublishKey = "unpublish_date"
                        val publishKey = "publish_date"
                        for (node in apiResponse) {
                            if (isPublishable(node, publishKey, unpublishKey)) {
                                filteredResponse.add(node)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        return filteredResponse
    }

    /**
     * True only for an object whose attributes hold both date keys with the current time strictly
     * between them. Both bounds are exclusive, so an item whose publish date equals now is
     * rejected. A missing member returns false instead of throwing.
     */
    private fun isPublishable(
        response: JsonElement,
        publishDateKey: String,
        unpublishDateKey: String
    ): Boolean {
        if (response is JsonObject) {
            if (response.has("attributes")) {
                val attributes = response.get("attributes").asJsonObject
                if (attributes.has(unpublishDateKey)) {
                    if (attributes.has(publishDateKey)) {
                        val dateNow = OffsetDateTime.now()
                        // The pattern expects second precision and an offset such as +02:00 or Z.
                        // A string in another shape makes parse throw, which is not caught here
                        // and ends the whole filter call.
                        val unPublishDate = OffsetDateTime.parse(
                            attributes.get(unpublishDateKey).asString,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                        )
                        val publishDate = OffsetDateTime.parse(
                            attributes.get(publishDateKey).asString,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                        )
                        // With publish one hour ago and unpublish tomorrow the node is kept; with
                        // unpublish one minute ago it is dropped.
                        if (unPublishDate.isAfter(dateNow) && publishDate.isBefore(dateNow)) {
                            return true
                        }
                        return false
                    }
                    return false
                }
                return false
            }
            return false
        } else
            return false
    }

    /**
     * Applies the same window test to the data array of a whole response and replaces that array
     * in place, returning the same apiResponse instance. Only node--theme data is filtered; any
     * other type, an empty data array or a first item without type leaves the response untouched.
     */
    fun filterOutUnpublishedItems(apiResponse: JsonObject): JsonObject {
        if (apiResponse.has("data")) {
            val themes = apiResponse.getAsJsonArray("data")
            var filteredThemes = JsonArray()

            if (themes.count() > 0) {
                val themeResponse = themes[0]
                if (themeResponse.asJsonObject.has("type")) {
                    val dataType = themeResponse.asJsonObject.get("type").asString
                    when {
                        dataType == "node--theme" -> {
                            for (theme in themes) {
                                if (theme is JsonObject) {
                                    if (theme.has("attributes")) {
                                        val attributes = theme.get("attributes").asJsonObject
                                        if (attributes.has("field_theme_unpublish_date")) {
                                            if (attributes.has("field_theme_publish_date")) {
                                                val unPublishDate =
                                                    attributes.get("field_theme_unpublish_date").asString
                                                val publishDate =
                                                    attributes.get("field_theme_publish_date").asString
                                                val dateNow = OffsetDateTime.now()
                                                val unPublishDateFormatted = OffsetDateTime.parse(
                                                    unPublishDate,
                                                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                                                )
                                                val publishDateFormatted = OffsetDateTime.parse(
                                                    publishDate,
                                                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                                                )

                                                if (unPublishDateFormatted.isAfter(dateNow) && publishDateFormatted.isBefore(
                                                        dateNow
                                                    )
                                                ) {
                                                    filteredThemes.add(theme)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // data is replaced by the filtered array, which is empty when no theme
                            // qualifies.
                            apiResponse.remove("data")
                            apiResponse.add("data", filteredThemes)
                        }
                    }
                }
            }
        }
        return apiResponse
    }

    /**
     * Returns null when the response has no data member; otherwise returns one flattened element
     * per data item, in order. data must be an array of objects, or the casts throw.
     */
    fun parseData(apiResponse: JsonObject): List<JsonElement>? {

        if (apiResponse.has("data")) {
            val data = apiResponse.getAsJsonArray("data")
            // With included present, each item gets its relations resolved, so every item must
            // then carry a relationships object or the asJsonObject call fails.
            if (apiResponse.has("included")) {
                val included: JsonArray =
                    apiResponse.getAsJsonArray("included")

                val listToReturn = arrayListOf<JsonElement>()
                for (jsonElement in data) {
                    val attributeObject = jsonElement.asJsonObject
                    // The flattened item is the item's own attributes object with guid added, so
                    // later additions also land inside the original response.
                    var item =
                        createJsonObjectBasedOnAttributes(jsonObjectToRemoveAttributes = attributeObject)
                    val relationshipObj =
                        attributeObject.get("relationships").asJsonObject

                    item = findRelationsAndAddThem(
                        jsonElementToAddTo = item,
                        relationshipObj = relationshipObj,
                        relationshipIncludedArray = included
                    )
                    // The top-level links object is attached to every item, and all items share
                    // the same instance.
                    if (apiResponse.has("links")) {
                        val links = apiResponse.get("links").asJsonObject
                        item.asJsonObject.add("links", links)
                    }
                    // A banner relation whose data is a single object contributes only its meta
                    // value under field_banner, replacing any value the relation resolution above
                    // stored under that key.
                    if (attributeObject.getAsJsonObject("relationships").get("field_banner")?.asJsonObject?.get("data")?.isJsonObject == true) {
                        val fieldBanner = attributeObject.getAsJsonObject("relationships").get("field_banner").asJsonObject
                        val meta = fieldBanner.get("data").asJsonObject.get("meta")

                        item.asJsonObject.add("field_banner", meta)
                    }
                    listToReturn.add(item)
                }
                return listToReturn
            } else {
                // Without included there is nothing to resolve, so items are only flattened and
                // links are not attached.
                val listToReturn = arrayListOf<JsonElement>()
                for (jsonElement in data) {
                    val attributeObject = jsonElement.asJsonObject
                    val itemToAdd =
                        createJsonObjectBasedOnAttributes(jsonObjectToRemoveAttributes = attributeObject)
                    listToReturn.add(itemToAdd)
                }
                return listToReturn
            }
        }
        return null
    }


    /**
     * Walks every relationship of one item, merges the resolved included entries into
     * jsonElementToAddTo and returns the updated element. Relationships without a data member or
     * with null data add nothing. The keys background_image, image and picture count as images
     * when their data is a single object. All other keys, and image keys whose data is an array,
     * are looked up in relationshipIncludedArray by id.
     */
    fun findRelationsAndAddThem(
        jsonElementToAddTo: JsonElement,
        relationshipObj: JsonObject,
        relationshipIncludedArray: JsonArray
    ): JsonElement {

        var result = jsonElementToAddTo

        for (entry in relationshipObj.entrySet()) {
            val value = relationshipObj.get(entry.key).asJsonObject
            val data = value.get("data") ?: continue
            val keyValue = entry.key
            if ((keyValue != "background_image" && keyValue != "image" && keyValue != "picture") || !data.isJsonObject) {
                // A single related object is merged with OBJECT, so addRelationship stores it
                // directly under the key. Each element of an array is merged with ARRAY, so the
                // key ends up holding an array.
                if (data.isJsonObject) {
                    val idOfRelationEl = data.asJsonObject.get("id").asString
                    result = addRelationshipsToJsonObject(
                        relationships = relationshipIncludedArray,
                        jsonObjectToAddRelationshipsVal = result.asJsonObject,
                        key = keyValue,
                        relationshipId = idOfRelationEl,
                        parentDataType = JsonTypeEnum.OBJECT
                    )
                } else if (!data.isJsonNull) {
                    if (data.isJsonArray) {
                        val jsonArray = data.asJsonArray
                        for (jArrayItem in jsonArray) {
                            val idOfRelationEl = jArrayItem.asJsonObject.get("id").asString
                            result = addRelationshipsToJsonObject(
                                relationships = relationshipIncludedArray,
                                jsonObjectToAddRelationshipsVal = result.asJsonObject,
                                key = keyValue,
                                relationshipId = idOfRelationEl,
                                parentDataType = JsonTypeEnum.ARRAY
                            )
                        }
                    }
                }
            } else {
                // Image relations only carry their meta data over
                if (!data.asJsonObject.has("image")) {
                    // meta may be absent; get then returns null and Gson's add stores a JSON null
                    // under the key.
                    val meta = data.asJsonObject.get("meta")
                    result.asJsonObject.add(keyValue, meta)
                }
            }
        }
        return result
    }

    /**
     * Scans included in order and returns every entry whose id equals relationshipId, keeping
     * duplicates. An entry without id makes the call throw. Type is not compared, so entries of
     * different types that share an id all match.
     */
    fun filterRelationshipList(
        relationshipId: String,
        relationships: JsonArray
    ): List<JsonElement> {
        val filteredRelationshipList = arrayListOf<JsonElement>()
        for (relationship in relationships) {
            if (relationship.asJsonObject.get("id").asString == relationshipId) {
                filteredRelationshipList.add(relationship)
            }
        }
        return filteredRelationshipList
    }

    /**
     * Resolves one relationship id against relationships and stores the result on
     * jsonObjectToAddRelationshipsVal under key, returning that object. When nothing matches, the
     * object is returned unchanged.
     */
    fun addRelationshipsToJsonObject(
        relationshipId: String,
        key: String,
        jsonObjectToAddRelationshipsVal: JsonObject,
        relationships: JsonArray,
        parentDataType: JsonTypeEnum
    ): JsonObject {
        var jsonObjectToAddRelationships = jsonObjectToAddRelationshipsVal
        val filteredRelationshipList = filterRelationshipList(
            relationshipId = relationshipId,
            relationships = relationships
        )

        if (filteredRelationshipList.count() > 0) {
            val relObjToAdd = filteredRelationshipList[0].asJsonObject
            when (filteredRelationshipList.count()) {
                0 -> {
                }
                1 -> {
                    // One match: the entry is flattened and deep-copied, so relations nested into
                    // the copy below do not alter the attributes object inside the included array,
                    // which other items may also reference. The copy's own relationships are then
                    // resolved recursively against the same included array.
                    var relObjToAddVal =
                        createJsonObjectBasedOnAttributes(jsonObjectToRemoveAttributes = relObjToAdd).deepCopy()
                    if (relObjToAdd.has("relationships")) {
                        val objectToAdd =
                            relObjToAdd.get("relationships").asJsonObject
                        relObjToAddVal = findRelationsAndAddThem(
                            jsonElementToAddTo = relObjToAddVal,
                            relationshipObj = objectToAdd,
                            relationshipIncludedArray = relationships
                        )
                        var innerCounter = 0
                        val entries = objectToAdd.entrySet()

                        for (entry in entries) {
                            // Second pass over the matched entry's relationships. Every
                            // single-object relation with an id is looked up again, and each match
                            // is added to the copy under the related data's type value rather than
                            // the relationship key, with addAgain off.
                            val innerObjectElement =
                                objectToAdd!!.get(entry.key).asJsonObject.get("data")
                            if (innerObjectElement != null && !innerObjectElement.isJsonNull && innerObjectElement.isJsonObject) {
                                if (innerObjectElement.asJsonObject.has("id")) {
                                    val idOfInnerFilteredItems =
                                        innerObjectElement.asJsonObject.get("id").asString

                                    val innerFilteredItems = filterRelationshipList(
                                        relationshipId = idOfInnerFilteredItems,
                                        relationships = relationships
                                    )
                                    for (filteredJsonObject in innerFilteredItems) {
                                        val innerFilteredItemAsJsonObject =
                                            filteredJsonObject.asJsonObject

                                        val createdJsonObjToAdd =
                                            createJsonObjectBasedOnAttributes(
                                                jsonObjectToRemoveAttributes = innerFilteredItemAsJsonObject
                                            )

                                        val type =
                                            innerObjectElement.asJsonObject.get("type").asString
                                        if (type == "field_media_main_image") {
                                            innerCounter.toString()
                                        }
                                        relObjToAddVal = addRelationship(
                                            type = type,
                                            relObjToAdd = createdJsonObjToAdd,
                                            jsonObjectToAddRelationships = relObjToAddVal.asJsonObject,
                                            parentType = parentDataType,
                                            addAgain = false
                                        )
                                    }
                                }
                            }
                            ++innerCounter
                        }
                    }
                    // The resolved copy is stored under key with the caller's parentDataType, so
                    // OBJECT stores it directly and ARRAY collects it into an array.
                    jsonObjectToAddRelationships = addRelationship(
                        type = key,
                        relObjToAdd = relObjToAddVal,
                        jsonObjectToAddRelationships = jsonObjectToAddRelationshipsVal,
                        parentType = parentDataType
                    )
                    return jsonObjectToAddRelationships
                }
                else -> {
                    // Several matches: every match is flattened into one array and put under key,
                    // replacing whatever the key held. Nested relationships of these matches are
                    // not resolved.
                    val arrayToAdd = JsonArray()
                    var filteredRelationshipCount = 0
                    // Visits indices 0 to size minus 1 and puts the array on the last one. With
                    // three matches, the put happens at index 2 after all three are added.
                    while (filteredRelationshipCount <= filteredRelationshipList.count() - 1) {
                        val rigthObj = filteredRelationshipList[filteredRelationshipCount].asJsonObject
                        arrayToAdd.add(createJsonObjectBasedOnAttributes(jsonObjectToRemoveAttributes = rigthObj))
                        if (filteredRelationshipCount != filteredRelationshipList.count() - 1) {

                        } else {
                            jsonObjectToAddRelationshipsVal.add(key, arrayToAdd)
                            break
                        }
                        filteredRelationshipCount++
                    }
                }
            }
        }
        return jsonObjectToAddRelationships
    }

    /**
     * Stores relObjToAdd under type on jsonObjectToAddRelationships and returns that same object.
     * With an OBJECT parent, or the key parent, a new key gets the value itself; otherwise it gets
     * a one-element array.
     */
    fun addRelationship(
        type: String,
        relObjToAdd: JsonElement,
        jsonObjectToAddRelationships: JsonObject,
        parentType: JsonTypeEnum,
        addAgain: Boolean = true
    ): JsonObject {
        var typeToTakeIntoConsideration = parentType == JsonTypeEnum.OBJECT
        if (type == "field_group") {
            typeToTakeIntoConsideration = parentType == JsonTypeEnum.OBJECT
        }
        if (!jsonObjectToAddRelationships.has(type)) {
            if (typeToTakeIntoConsideration || type == "parent") {
                jsonObjectToAddRelationships.add(type, relObjToAdd)
            } else {
                val jsonArr = JsonArray()
                jsonArr.add(relObjToAdd)
                jsonObjectToAddRelationships.add(type, jsonArr)
            }
        } else {
            // When the key already holds an object and the parent is OBJECT, the first value is
            // kept and the new one is dropped. For an ARRAY parent, with addAgain set and a key
            // other than parent, the old object and the new one become a two-element array.
            val entry = jsonObjectToAddRelationships.get(type)
            if (entry.isJsonObject) {
                if (!typeToTakeIntoConsideration) {
                    val entryObj = entry.asJsonObject.get("field_external_id")
                    if (jsonObjectToAddRelationships.get(type).asJsonObject.get("field_external_id") != entryObj
                        || (addAgain && type != "parent")
                    ) {
                        val nestedArr = JsonArray()
                        nestedArr.add(entry)
                        nestedArr.add(relObjToAdd)

                        jsonObjectToAddRelationships.add(type, nestedArr)
                    }
                }
            } else {
                // An existing array is appended to. For example, three ARRAY calls for key tags
                // give [a], then [a, b], then [a, b, c].
                val existingArray: JsonArray = entry.asJsonArray
                existingArray.add(relObjToAdd)
                jsonObjectToAddRelationships.add(type, existingArray)
            }
        }
        return jsonObjectToAddRelationships
    }

    /**
     * Flattens an item. When it has attributes, its id is written into that attributes object as
     * guid, and the attributes object itself is returned, so the input is modified. A missing id
     * is stored as a JSON null. Without attributes the item is returned as is, with no guid.
     */
    fun createJsonObjectBasedOnAttributes(jsonObjectToRemoveAttributes: JsonObject): JsonElement {
        if (jsonObjectToRemoveAttributes.has("attributes")) {
            val attributes = jsonObjectToRemoveAttributes.get("attributes").asJsonObject
            attributes.add("guid", jsonObjectToRemoveAttributes["id"])
            return attributes
        } else {
            return jsonObjectToRemoveAttributes
        }
    }
}
