/*
 * Immutable geofence record holding a centre point, a radius, a transition type code, and an
 * optional title, message and URL.
 */
package dk.calderex.sengrosapp.data

data class DGFSGeofence(val id: String,
                        val lat: Double,
                        val lng: Double,
                        val radius: Float,
                        val transitionType: Int,
                        val title: String?,
                        val message: String?,
                        val url: String?)
