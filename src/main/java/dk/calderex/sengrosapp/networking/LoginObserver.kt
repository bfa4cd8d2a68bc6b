/*
 * Handles a login result by storing its access and refresh tokens on the DataSyncClient and then
 * notifying the listener; errors go straight to the listener.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ApiAuthentication
import io.reactivex.observers.DisposableObserver

class LoginObserver(private val listener: NetworkListener<ApiAuthentication>, private val client: DataSyncClient) : DisposableObserver<ApiAuthentication>() {

    override fun onComplete() {

    }

    override fun onNext(authentication: ApiAuthentication) {
        // Tokens are set before networkActionOk, so the listener already sees an authenticated
        // client.
        client.token = authentication.access_token
        client.refreshToken = authentication.refresh_token
        listener.networkActionOk(authentication)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed(e.localizedMessage)
    }
}
