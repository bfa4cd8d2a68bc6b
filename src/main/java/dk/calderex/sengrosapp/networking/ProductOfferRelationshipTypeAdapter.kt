/*
 * Turns a JSON array of product-offer relationship entries into a
 * ProductOfferDataDTO.RelatedObjects: Gson reads the array as a tree,
 * JsonDataCreator.createRelatedObject reshapes it, and Gson binds that result to the class.
 */
package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import dk.calderex.sengrosapp.data.ProductOfferDataDTO
import dk.calderex.sengrosapp.utils.JsonDataCreator

import java.lang.reflect.Type

class ProductOfferRelationshipTypeAdapter<T : Any>(
    private val elementType: Type,
    private val gson: Gson
) : TypeAdapter<T>() {
    override fun write(out: JsonWriter, theme: T) {
        //Nothing
    }

    override fun read(reader: JsonReader): T {
        val productOfferArray = gson.fromJson<JsonArray>(reader, JsonArray::class.java)
        val relatedObjects = JsonDataCreator.createRelatedObject(productOfferArray!!)
        // The result is a RelatedObjects whatever T is, so this adapter fits only fields of that
        // type.
        return gson.fromJson(relatedObjects, ProductOfferDataDTO.RelatedObjects::class.java) as T
    }
}
