/*
 * Declares a ParseObject subclass mapped to the Parse class named Notification.
 */
package dk.calderex.sengrosapp.data

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("Notification")
class NotificationParse : ParseObject()
