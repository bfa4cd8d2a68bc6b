/*
 * Holds one store record that Gson fills from JSON and that Android can pass between components as
 * a Parcel. writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together. Each list goes out as its
 * size followed by its elements, and the optional links object is preceded by a 0/1 flag.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable
import kotlin.jvm.JvmField

data class Store(
    @field:SerializedName(value = "id", alternate = ["guid"]) val guid: String,
    @field:SerializedName(value = "drupal_internal_nid") val nid: Int,
    @field:SerializedName(value = "name") val name: String,
    @field:SerializedName(value = "body") val description: String,
    @field:SerializedName(value = "address") val address: String,
    @field:SerializedName(value = "email") val email: String,
    @field:SerializedName(value = "phone") val phone: String,
    @field:SerializedName(value = "opening_hours") var openingHours: List<OpeningHours>,
    @field:SerializedName(value = "location") val location: SengrosLocation,
    @field:SerializedName(value = "links") val links: Link?,
    @field:SerializedName(value = "contacts") var contacts: List<Contact>,
    @field:SerializedName(value = "special_opening_hours") var specialOpeningHours: List<SpecialOpeningHours>
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeInt(nid)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(phone)
        // The size goes first so the reader knows how many elements follow; an empty list writes
        // just 0.
        parcel.writeInt(openingHours.size)
        openingHours.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Location is never null, so it is written without a presence flag.
        location.writeToParcel(parcel, flags)
        // A 1 is followed by the link data, and a 0 has nothing after it; the reader checks this
        // flag before building a Link.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        parcel.writeInt(contacts.size)
        contacts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(specialOpeningHours.size)
        specialOpeningHours.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Store> {
        /**
         * Reads the values in exactly the writeToParcel order; the !! on each string throws a
         * NullPointerException if the parcel holds a null there.
         */
        override fun createFromParcel(parcel: Parcel): Store = Store(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<OpeningHours>().apply {
                // For example, a stored size of 2 reads two OpeningHours in a row before the
                // location is read.
                val openingHoursSize = parcel.readInt()
                (0 until openingHoursSize).forEach { oH ->
                    add(OpeningHours.CREATOR.createFromParcel(parcel))
                }
            },
            SengrosLocation.CREATOR.createFromParcel(parcel),
            // A leading 0 marks a missing links object
            if (parcel.readInt() == 0) null else Link(parcel),
            ArrayList<Contact>().apply {
                // The contacts size is read only after the links flag and any link data have been
                // consumed.
                val contactSize = parcel.readInt()
                (0 until contactSize).forEach { cS ->
                    add(parcelableCreator<Contact>().createFromParcel(parcel))
                }
            },
            ArrayList<SpecialOpeningHours>().apply {
                val specialOpeningHoursSize = parcel.readInt()
                (0 until specialOpeningHoursSize).forEach { oH ->
                    add(parcelableCreator<SpecialOpeningHours>().createFromParcel(parcel))
                }
            }
        )

        /**
         * Gives Android an empty array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's unparcelling looks for
         * the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }
}
