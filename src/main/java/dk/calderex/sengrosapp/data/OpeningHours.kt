/*
 * Holds one day's opening hours, mapped from JSON keys by Gson, and can be passed through Android
 * Parcels. writeToParcel and createFromParcel must use the same field order: day, start, end,
 * comment.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OpeningHours(
    @SerializedName("day")
    val dayInWeek: Int,
    @SerializedName("starthours")
    var startHours: Int,
    @SerializedName("endhours")
    var endHours: Int,
    @SerializedName("comment")
    var comment: String?
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dayInWeek)
        out.writeInt(startHours)
        out.writeInt(endHours)
        out.writeString(comment)
    }

    class Creator : Parcelable.Creator<OpeningHours> {
        /**
         * Reads in exactly the order writeToParcel wrote; a mismatch would shift values between
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): OpeningHours {
            return OpeningHours(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpeningHours?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = Creator()
    }
}
