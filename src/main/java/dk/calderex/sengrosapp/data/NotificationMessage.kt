/*
 * Wraps an optional NotificationItem with its id, optional type and action strings, and a flag for
 * the no-message case.
 */
package dk.calderex.sengrosapp.data

import androidx.databinding.BaseObservable
import java.io.Serializable

data class NotificationMessage(
    val id: String?,
    /**
     * Full push/notification dataset
     */
    val notification: NotificationItem?,
    val noMessage: Boolean,
    val messageType: String? = null,
    val messageAction: String? = null
) : BaseObservable(), Serializable
