/*
 * Open, serializable holder of one string value that subclasses can extend.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

open class AlertData (
    val data: String,
): Serializable {
}
