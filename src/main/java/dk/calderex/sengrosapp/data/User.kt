/*
 * Carries a user's credentials, store and segment, made Parcelable by @Parcelize so it can travel
 * in an Intent or Bundle.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    @SerializedName("username")
    var username: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("store")
    var store: Store? = null,

    @SerializedName("segment")
    var segment: Segment? = null,

    var email: String? = null

) : Parcelable {

    /**
     * Needs username and password non-null and non-empty plus a store and a segment; email is not
     * checked.
     */
    fun areAllDataSet(): Boolean {
        return !username.isNullOrEmpty() && !password.isNullOrEmpty() && store != null && segment != null
    }

    /**
     * Applies the same string checks without store or segment, so a user holding only credentials
     * passes here but fails areAllDataSet.
     */
    fun areCredentialsSet(): Boolean {
        return !username.isNullOrEmpty() && !password.isNullOrEmpty()
    }

}
