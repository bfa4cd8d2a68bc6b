/*
 * Rewrites an HTTP response body before the caller sees it. The JSON object in the body is parsed
 * with the shared Gson instance, its unpublished items are filtered out, and the remaining data is
 * re-emitted as a bare JSON array. The result is a Response.Builder, so the caller still has to
 * call build().
 */
package dk.calderex.sengrosapp.data

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.calderex.sengrosapp.networking.ApiResponseInterceptor
import dk.calderex.sengrosapp.utils.JsonConverter
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

object DGFSIntercepter {
    @Throws(IOException::class)
    fun parseInterceptedData(
            request: Request,
            response: Response
    ): Response.Builder {
        val responseBody = response.body
        ApiResponseInterceptor.GSON.serializeNulls()
        val jsonResponse =
                ApiResponseInterceptor.GSON.fromJson(responseBody?.string(), JsonObject::class.java)
        // If the body is null or empty, Gson yields null here, and the !! then throws
        // NullPointerException.
        val jsonArray = JsonConverter.parseData(JsonConverter.filterOutUnpublishedItems(jsonResponse!!))
        val objects = JsonArray()
        // A null result from parseData leaves objects empty, so the new body is "[]".
        if (jsonArray != null) {
            for (`object` in jsonArray) {
                objects.add(`object`)
            }
        }
        // string() has already consumed the original body, so it is closed and replaced rather
        // than reused.
        responseBody?.close()
        val builder = response.newBuilder()
        val newBody = objects.toString().toResponseBody(ApiResponseInterceptor.JSON)
        return builder.body(newBody)
    }
}
