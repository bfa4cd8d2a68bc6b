package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Named by @JsonAdapter; hands out a AdTypeAdapter for the annotated field.
 */
class AdTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return AdTypeAdapter<Any>(type.type, gson) as TypeAdapter<T>
    }
}
