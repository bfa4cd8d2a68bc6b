package dk.calderex.sengrosapp.data

import java.io.Serializable

/**
 * One entry of a relationship's data, matched against the included objects by id.
 */
data class RelatedObject(
    val id: String
) : Serializable
