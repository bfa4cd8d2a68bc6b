package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import dk.calderex.sengrosapp.data.ProductOfferList
import dk.calderex.sengrosapp.utils.JsonConverter
import dk.calderex.sengrosapp.utils.JsonDataCreator

import java.lang.reflect.Type

class ProductOfferTypeAdapter<T : Any>(
    private val elementType: Type,
    private val gson: Gson
) : TypeAdapter<T>() {
    override fun write(out: JsonWriter, theme: T) {
        //Nothing
    }

    /**
     * Unpublished items are dropped before parsing, so they never reach ProductOfferList. A JSON
     * null input makes the !! throw.
     */
    override fun read(reader: JsonReader): T {
        val productOfferElement = gson.fromJson<JsonArray>(reader, JsonArray::class.java)
        val jsonArray =
            JsonConverter.filterOutUnpublishedItemsFromArray(productOfferElement!!)
        // Just to get it in right format for parsing
        val parsedProductOffer = JsonDataCreator.parseProductOfferData(jsonArray)
        // AGAIN Just to get it in right format before making it into the object
        val array = JsonArray()
        // A null parse result leaves the array empty, giving a ProductOfferList built from [].
        parsedProductOffer?.forEach { element ->
            array.add(element)
        }
        // The cast is unchecked: T must be ProductOfferList, or the error only shows where the
        // value is used.
        return gson.fromJson(array, ProductOfferList::class.java) as T
    }

}
