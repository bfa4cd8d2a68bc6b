/*
 * Deserializes a JSON array into an AdList: Gson reads the array,
 * JsonConverter.filterOutUnpublishedItemsFromArray filters it, and JsonDataCreator.parseAdData
 * reshapes it. The parsed items are copied into a fresh JsonArray that Gson binds to AdList.
 * Writing is a no-op.
 */
package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import dk.calderex.sengrosapp.data.AdList
import dk.calderex.sengrosapp.utils.JsonConverter
import dk.calderex.sengrosapp.utils.JsonDataCreator
import java.io.IOException
import java.lang.reflect.Type

class AdTypeAdapter<T : Any>(private val elementType: Type, private val gson: Gson)
    : TypeAdapter<T>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, theme: T) {
        // Only reading is supported
    }

    override fun read(reader: JsonReader): T{

        var jsonArray = gson.fromJson<JsonArray>(reader, JsonArray::class.java)
        jsonArray = JsonConverter.filterOutUnpublishedItemsFromArray(jsonArray)
        val itemsParsed = JsonDataCreator.parseAdData(jsonArray)
        val itemsAsJsonArray = JsonArray()

        // When parseAdData returns null, Gson still binds an empty array rather than failing.
        if (itemsParsed != null) {
            for (item in itemsParsed) {
                itemsAsJsonArray.add(item)
            }
        }

        return gson.fromJson(itemsAsJsonArray, AdList::class.java) as T
    }

}
