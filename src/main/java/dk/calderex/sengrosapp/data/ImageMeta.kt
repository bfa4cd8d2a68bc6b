/*
 * Describes an image that Gson reads, with alt text, title and size, and rebuilds full addresses
 * from its derivative paths on each read.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ImageMeta(
    @SerializedName("derivatives") val derivatives: Derivatives,
    @SerializedName("alt") val alt: String? = "",
    @SerializedName("width") var width: Int = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("height") val height: Int = 0
): Parcelable, Serializable {
    // Derivative paths carry a leading character that is dropped before joining with the host
    val url: String
        get() = "https://images.example/" + derivatives.medium.url.substring(1)

    /**
     * Reads ignore any assigned value and rebuild the address from crop_2x1; as with url, an empty
     * path makes substring(1) throw.
     */
    var imageURL = ""
        get() = "https://images.example/" + derivatives.crop_2x1.url.substring(1)
}
