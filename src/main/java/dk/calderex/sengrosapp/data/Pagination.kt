/*
 * Holds the optional next and self links of a paged response and flattens them into a Parcel and
 * back.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pagination(
        @SerializedName("next")
        val next: LinkRef? = null,

        @SerializedName("self")
        val self: LinkRef? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each link is written as an int flag, 0 for null or 1 for present, then its own fields only
     * when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (next == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            next.writeToParcel(dest, flags)
        }

        if (self == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            self.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // Reads mirror the write order, next then self; a 0 flag yields null without consuming
            // link data.
            return Pagination(
                    if(parcel.readInt()==0){null} else {LinkRef.CREATOR.createFromParcel(parcel)},
                    if(parcel.readInt()==0){null} else {LinkRef.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
