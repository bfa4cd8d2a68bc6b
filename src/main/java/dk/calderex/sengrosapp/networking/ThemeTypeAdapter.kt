/*
 * Deserializes a JSON array of themes into a ListOfThemes: the raw array is read as a tree,
 * JsonConverter filters it, the rest is reshaped by JsonDataCreator.parseThemeData, copied into a
 * fresh JsonArray and bound by Gson.
 */
package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import dk.calderex.sengrosapp.data.ListOfThemes
import dk.calderex.sengrosapp.utils.JsonConverter
import dk.calderex.sengrosapp.utils.JsonDataCreator

import java.lang.reflect.Type

class ThemeTypeAdapter<T : Any>(
    private val elementType: Type,
    private val gson: Gson
) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, theme: T) {
        // Nothing
    }

    override fun read(reader: JsonReader): T {
        val themeElement = gson.fromJson<JsonArray>(reader, JsonArray::class.java)
        // Filtering runs before parsing, so parseThemeData only sees the filtered array.
        val jsonArray =
            JsonConverter.filterOutUnpublishedItemsFromArray(themeElement!!)
        // Just to get it in right format before becoming a list of themes
        val parsedThemes =
            JsonDataCreator.parseThemeData(jsonArray)
        val array = JsonArray()
        // If parsing yields null, the empty array is what Gson binds.
        parsedThemes?.forEach { element ->
            array.add(element)
        }
        return gson.fromJson(array, ListOfThemes::class.java) as T
    }

}
