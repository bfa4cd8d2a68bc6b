/*
 * Describes a dated special opening entry tied to a parent by parentId, with a closed flag and
 * nested SpecialHours. It is Parcelable and Serializable for passing between components.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SpecialOpeningHours(
    @SerializedName("parent_id")
    val parentId: String,
    val closed: Boolean,
    val date: String,
    @SerializedName("special_hours")
    val specialHours: SpecialHours,
    val title: String
):Serializable, Parcelable
