package dk.calderex.sengrosapp.networking

import com.google.gson.Gson

import dk.calderex.sengrosapp.data.DGFSIntercepter

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response

/**
 * Replaces a successful response's JSON:API document by the flat array DGFSIntercepter builds
 * from it. Error responses pass through unchanged.
 */
class ApiResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            return response
        }
        return DGFSIntercepter.parseInterceptedData(request, response).build()
    }

    companion object {
        val GSON = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
