/*
 * A contact person record parsed from JSON, passable as Parcelable or Serializable.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    var email: String,
    @SerializedName("job_title")
    val jobTitle: String,
    val name: String,
    val image: ImageMeta?
) : Serializable, Parcelable
