/*
 * Holds one image's width, URL and height as Gson reads them from JSON; missing fields default to
 * zero or empty.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ImageDetails(
    @SerializedName("width") val width: Int = 0,
    @SerializedName("url") val url: String = "",
    @SerializedName("height") val height: Int = 0
): Serializable, Parcelable
