/*
 * Converts Parse backend rows into the app's notification and banner models, and builds blank
 * notification values. Notification rows go through mapParseNotificationToNotification into
 * NotificationItem, which notificationItemToNotificationNew can then reduce to the smaller
 * NotificationNew. Banner rows are paired with a bitmap the caller has already loaded. Missing
 * string columns become empty strings rather than null, so callers can read text fields without
 * null checks.
 */
package dk.calderex.sengrosapp.utils

import android.graphics.Bitmap

import com.parse.ParseObject

import dk.calderex.sengrosapp.data.BannerItem
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationNew
import dk.calderex.sengrosapp.enums.NotificationTypeEnum

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ObjectMapper {

     fun mapParseNotificationToNotification(
        parseObject: ParseObject,
        isRead: Boolean
    ): NotificationItem {
        // A null column falls back to notification_dgfs, but a non-null value that is not the
        // exact name of an enum constant makes valueOf throw IllegalArgumentException.
        val iconType =
            NotificationTypeEnum.valueOf(parseObject.getString("notification_icon_type") ?: "notification_dgfs")
        val createdAt = parseObject.createdAt
        // A new formatter is built on each call. The quoted Z is literal text, so setting UTC on
        // the next line is what makes the output string actually UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return NotificationItem(
            id = parseObject.getObjectId(),
            message = parseObject.getString("message") ?: "",
            createdAt = sdf.format(createdAt),
            imageDrawable = iconType.getImage(),
            isRead = isRead,
            deeplinkUrl = parseObject.getString("url") ?: "",
            title = parseObject.getString("title") ?: "",
            date = createdAt,
            withinWeek = DateUtil.withinWeek(createdAt),
            false,
            questions = emptyList(),
            null,
            typeEnum = iconType,
            receiverType = parseObject.getString("receiver_type") ?: "",
            showPopupOnClick = parseObject.getBoolean("show_popup")
        )
    }

    fun mapParseBannerToBannerItem(
        parseObject: ParseObject,
        bitmap: Bitmap?
    ): BannerItem {
        val objectId = parseObject.getObjectId()
        return BannerItem(
            id = objectId,
            title = parseObject.getString("title") ?: "",
            ctaMessage = parseObject.getString("cta_text") ?: "",
            url = parseObject.getString("url") ?: "",
            image = bitmap,
            published = parseObject.getBoolean("published"),
            sortOrder = parseObject.getInt("sort_order"),
            updatedAt = parseObject.updatedAt
        )
    }

    /**
     * Blank placeholder with empty strings, a null date and icon, and the notification_dgfs type,
     * which matches the fallback used when mapping Parse rows.
     */
    fun createNewEmptyNotification(): NotificationItem {
        return NotificationItem(
            id = "",
            message = "",
            createdAt = "",
            imageDrawable = null,
            isRead = false,
            deeplinkUrl = "",
            title = "",
            date = null,
            withinWeek = false,
            false,
            questions = emptyList(),
            null,
            typeEnum = NotificationTypeEnum.notification_dgfs,
            receiverType = "",
            showPopupOnClick = false
        )
    }

    /**
     * A null notification gives the same result as createNewEmptyNotificationNew; otherwise only
     * seven fields carry over, dropping the date, icon and questions.
     */
    fun notificationItemToNotificationNew(notification: NotificationItem?):NotificationNew{
        return NotificationNew(
            id = notification?.id ?: "",
            message = notification?.message ?: "",
            createdAt = notification?.createdAt ?: "",
            isRead = notification?.isRead ?: false,
            deeplinkUrl = notification?.deeplinkUrl ?: "",
            title = notification?.title ?: "",
            showPopupOnClick = notification?.showPopupOnClick ?: false
        )
    }

    fun createNewEmptyNotificationNew(): NotificationNew {
        return NotificationNew(
            id = "",
            message = "",
            createdAt = "",
            isRead = false,
            deeplinkUrl = "",
            title = "",
            showPopupOnClick = false
        )
    }

}
