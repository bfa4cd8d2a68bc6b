/*
 * Deserializes a JSON array into AdResponseDataDTO.RelatedObjects: Gson reads the array from the
 * stream, JsonDataCreator.createRelatedObject converts it, and Gson binds that result. Writing is
 * a no-op.
 */
package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import dk.calderex.sengrosapp.data.AdResponseDataDTO
import dk.calderex.sengrosapp.utils.JsonDataCreator
import java.io.IOException
import java.lang.reflect.Type

class AdRelationshipTypeAdapter<T : Any>(private val elementType: Type, private val gson: Gson)
    : TypeAdapter<T>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, theme: T) {
        // Only reading is supported
    }

    override fun read(reader: JsonReader): T{
        val jsonArray = gson.fromJson<JsonArray>(reader, JsonArray::class.java)
        val relatedObjects = JsonDataCreator.createRelatedObject(jsonArray)
        // The cast to T is unchecked, so this adapter yields a usable value only where T is
        // RelatedObjects.
        return gson.fromJson(relatedObjects, AdResponseDataDTO.RelatedObjects::class.java) as T
    }
}
