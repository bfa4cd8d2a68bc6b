/*
 * Maps the token response's snake_case JSON fields into an immutable data class.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName

data class ApiAuthentication (
    @SerializedName("token_type")
    val token_type: String,

    @SerializedName("expires_in")
    val expires_in: Number,

    @SerializedName("access_token")
    val access_token: String,

    @SerializedName("refresh_token")
    val refresh_token: String
)
