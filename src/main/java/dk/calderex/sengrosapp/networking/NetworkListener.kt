/*
 * Callbacks that the observers below use to report results or failures.
 */
package dk.calderex.sengrosapp.networking

interface NetworkListener<T> {
    fun networkActionOk(obj: T)
    fun networkActionFailed(errorMessage: String? = "Generic error")
}
