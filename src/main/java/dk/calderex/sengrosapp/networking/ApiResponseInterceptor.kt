package dk.calderex.sengrosapp.networking

import com.google.gson.Gson

import dk.calderex.sengrosapp.data.DGFSIntercepter

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import retrofit2.Invocation
import java.lang.reflect.ParameterizedType

/**
 * Replaces a successful response's JSON:API document by the flat array DGFSIntercepter builds
 * from it, for the calls that read a list. The calls that read a document DTO (product offers,
 * banners, themes) get it as sent, for their type adapter factories. Error responses pass through
 * unchanged.
 */
class ApiResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val returnType = request.tag(Invocation::class.java)?.method()?.genericReturnType as? ParameterizedType
        val readsList = (returnType?.actualTypeArguments?.firstOrNull() as? ParameterizedType)?.rawType == List::class.java
        if (!response.isSuccessful || !readsList) {
            return response
        }
        return DGFSIntercepter.parseInterceptedData(request, response).build()
    }

    companion object {
        val GSON = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
