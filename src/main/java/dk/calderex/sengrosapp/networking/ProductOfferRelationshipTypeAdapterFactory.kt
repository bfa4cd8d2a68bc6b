package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Named by @JsonAdapter; hands out a ProductOfferRelationshipTypeAdapter for the annotated field.
 */
class ProductOfferRelationshipTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return ProductOfferRelationshipTypeAdapter<Any>(type.type, gson) as TypeAdapter<T>
    }
}
