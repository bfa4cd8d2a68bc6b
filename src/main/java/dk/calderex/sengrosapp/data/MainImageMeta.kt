/*
 * Holds a Gson-parsed image record that can be passed between Android components, either by Java
 * serialisation or by a hand-written Parcel format. In that format, writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

import java.io.Serializable

data class MainImageMeta(
    @SerializedName("name") val name: String? = "",
    @SerializedName("field_type") val fieldType: String? = "",
    @SerializedName("guid") val guid: String = "",
    @SerializedName("image") val image: ImageMeta?,
    val relationImageId: String? = null

) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(fieldType)
            writeString(guid)
            // A 0 or 1 flag comes before the nested image, so the reader knows whether to build an
            // ImageMeta or use null. When present, the image's own fields follow inline.
            if (image == null) writeInt(0) else {
                writeInt(1)
                image.writeToParcel(parcel, flags)
            }
            writeString(relationImageId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainImageMeta> {
        override fun createFromParcel(parcel: Parcel): MainImageMeta {
            // Arguments are read in constructor order. guid was written from a non-null property,
            // so the !! holds for parcels made by writeToParcel.
            return MainImageMeta(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<ImageMeta>().createFromParcel(parcel),
                parcel.readString()

            )

        }

        override fun newArray(size: Int): Array<MainImageMeta?> {
            return arrayOfNulls(size)
        }
    }
}
