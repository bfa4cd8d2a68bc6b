/*
 * Stores a refreshed access token and refresh token on the client, then passes the whole
 * authentication result to the listener; errors report a generic failure.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ApiAuthentication

import io.reactivex.observers.DisposableObserver

class TokenRefreshObserver(
    private val listener: NetworkListener<ApiAuthentication>,
    private val client: DataSyncClient
) : DisposableObserver<ApiAuthentication>() {

    override fun onNext(apiAuth: ApiAuthentication) {
        client.token = apiAuth.access_token
        client.refreshToken = apiAuth.refresh_token
        listener.networkActionOk(apiAuth)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }

    override fun onComplete() {
    }
}
