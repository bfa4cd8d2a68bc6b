/*
 * Holds a pair of special hour values, with the JSON key end_value mapped to endValue.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SpecialHours(
    @SerializedName("end_value")
    val endValue: String,
    val value: String
): Serializable, Parcelable
