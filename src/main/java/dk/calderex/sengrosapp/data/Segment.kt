/*
 * Describes a segment with an optional parent, which forms a chain up to a root, and can be
 * Java-serialized or written to an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in step: three strings, then a 0/1 flag, then the parent written recursively the same way.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Segment(@SerializedName("guid") val id: String?, val name: String?,
            val description: String?, val parent: Segment?) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // The flag tells the reader whether a nested parent follows. For example, a child of a
        // root writes its three strings, then 1, then the root's three strings, then 0.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            return Segment(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt().let {
                    // The recursion mirrors writeToParcel and reads parents until a 0 flag ends
                    // the chain.
                    if (it == 0) null else createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }
}
