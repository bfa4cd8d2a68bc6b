/*
 * Parcels href as one nullable string, which createFromParcel reads back in the same order.
 * Serializable also lets the object be stored through Java serialization.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One link of a response's links object; href is the address.
 */
data class LinkRef(
    @SerializedName("href")
    val href: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only href is written; writeString and readString carry null, so a missing href comes
        // back null.
        parcel.writeString(href)
    }

    companion object CREATOR : Parcelable.Creator<LinkRef> {
        override fun createFromParcel(parcel: Parcel): LinkRef {
            return LinkRef(parcel.readString())
        }

        override fun newArray(size: Int): Array<LinkRef?> {
            return arrayOfNulls(size)
        }
    }
}
