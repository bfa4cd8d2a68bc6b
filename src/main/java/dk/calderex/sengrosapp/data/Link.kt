package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The links object of a store: its self link.
 */
data class Link(
    @SerializedName("self")
    val self: LinkRef? = null
) : Parcelable, Serializable {

    /**
     * Reads what writeToParcel wrote: a 0/1 flag, then the self link when present.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LinkRef.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (self == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            self.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
