package dk.calderex.sengrosapp.data

/**
 * The values of a token request. RetrofitApi sends them as form fields.
 */
data class LoginHttpBody(
    val grant_type: String,
    val client_id: String,
    val client_secret: String,
    val username: String,
    val password: String
)
