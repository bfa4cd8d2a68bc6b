/*
 * Holds a notification's core text, read state, deeplink and popup flag; @Parcelize generates its
 * Parcelable code, and it is also Serializable.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class NotificationNew(
    val id: String,
    val message: String,
    val createdAt: String,
    var isRead: Boolean,
    var deeplinkUrl: String? = "",
    var title: String,
    val showPopupOnClick: Boolean
) : Serializable, Parcelable
