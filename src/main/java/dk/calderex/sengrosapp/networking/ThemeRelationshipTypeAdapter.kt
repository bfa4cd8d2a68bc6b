/*
 * Turns a JSON array of theme relationship entries into a ThemeResponseDataDTO.RelatedObjects by
 * reading it as a Gson tree, reshaping it with JsonDataCreator.createRelatedObject, then binding
 * the result.
 */
package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import dk.calderex.sengrosapp.data.ThemeResponseDataDTO
import dk.calderex.sengrosapp.utils.JsonDataCreator

import java.lang.reflect.Type

class ThemeRelationshipTypeAdapter<T : Any>(
    private val elementType: Type,
    private val gson: Gson
) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, theme: T) {
        //Nothing
    }

    override fun read(reader: JsonReader): T {
        val themeArray = gson.fromJson<JsonArray>(reader, JsonArray::class.java)
        val relatedObjects = JsonDataCreator.createRelatedObject(themeArray!!)
        // The cast ignores T, so this adapter fits only fields typed as RelatedObjects.
        return gson.fromJson(relatedObjects, ThemeResponseDataDTO.RelatedObjects::class.java) as T
    }

}
