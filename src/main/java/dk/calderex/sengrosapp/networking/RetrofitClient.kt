package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.BuildConfig

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the RetrofitApi clients on BuildConfig.API_URL. Calls are synchronous inside the
 * Observable, so they run on whatever scheduler the caller subscribes on.
 */
object RetrofitClient {

    /**
     * For the token request; its answer is a plain token object, so nothing rewrites it.
     */
    fun createRetrofitClientForLogin(): RetrofitApi {
        return create(OkHttpClient.Builder().build())
    }

    /**
     * ApiResponseInterceptor flattens the JSON:API documents of the list endpoints into plain
     * arrays of items; the document DTOs are read as sent.
     */
    fun createClient(): RetrofitApi {
        return create(OkHttpClient.Builder().addInterceptor(ApiResponseInterceptor()).build())
    }

    /**
     * Leaves the JSON:API documents as sent, for the DTOs whose "data" and "included" go through
     * their own type adapter factories.
     */
    fun createThemeClient(): RetrofitApi {
        return create(OkHttpClient.Builder().build())
    }

    /**
     * Sends the given token as a bearer token on every request of this client.
     */
    fun createClientForTokenRefresh(token: String): RetrofitApi {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        return create(client)
    }

    private fun create(client: OkHttpClient): RetrofitApi {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RetrofitApi::class.java)
    }
}
