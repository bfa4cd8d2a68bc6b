package dk.calderex.sengrosapp.data

import java.io.Serializable

/**
 * One entry of a theme's field_tilbud relationship, as the response holds it.
 */
data class RelationIdAndType(
    val id: String,
    val type: String? = null
) : Serializable
