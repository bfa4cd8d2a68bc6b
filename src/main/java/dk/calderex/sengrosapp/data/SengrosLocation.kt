/*
 * Holds a latitude and longitude together with three further doubles named latSin, latCos and
 * lngRad. The class can be Java-serialized or parcelled, and the constructor neither computes nor
 * checks those three values against lat and lng.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SengrosLocation(val lat: Double, val lng: Double,
                      val latSin: Double, val latCos: Double, val lngRad: Double)
    : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five doubles in constructor order, and createFromParcel reads them back in that
     * same order. Adding a field therefore means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeDouble(latSin)
        parcel.writeDouble(latCos)
        parcel.writeDouble(lngRad)
    }

    companion object CREATOR : Parcelable.Creator<SengrosLocation> {
        override fun createFromParcel(parcel: Parcel): SengrosLocation {
            return SengrosLocation(parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<SengrosLocation?> {
            return arrayOfNulls(size)
        }
    }
}
