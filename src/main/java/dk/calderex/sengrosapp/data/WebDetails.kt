package dk.calderex.sengrosapp.data

import java.io.Serializable

/**
 * Mutable url and navigateHome still take part in equals and hashCode.
 */
data class WebDetails(val title: String, var url: String, var navigateHome: Boolean = false): Serializable
