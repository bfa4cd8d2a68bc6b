/*
 * Checks connectivity asynchronously. A callable on the IO scheduler first asks InternetConnection
 * whether a network is connected, then looks up the host of the configured server URL. The result
 * is delivered on the main thread, where it is stored in a shared cached flag and passed to the
 * callback. Any exception during the check yields false.
 */
package dk.calderex.sengrosapp.utils

import android.content.Context
import android.net.Uri
import dk.calderex.sengrosapp.R
import dk.garrivel.corelib.utils.InternetConnection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress

object NetworkAnalyser {
    /**
     * Stays false until the first check delivers a result, and is then updated only by onNext.
     */
    var cachedHasInternetConnection: Boolean = false

    fun hasInternetConnection(context: Context, onCallback: (Boolean) -> Unit) {
        // Resolves the backend host off the main thread; a failed lookup counts as no connection
        val observerBooleanNetworkCheck = Observable.fromCallable {
            try {

                // Host resolution is attempted only when a network is reported as connected, so
                // offline checks return false without a lookup.
                return@fromCallable if (InternetConnection.isNetworkConnected()) {
                    !InetAddress.getByName(Uri.parse(context.getString(R.string.PARSE_SERVER)).host).equals("")
                } else {
                    false
                }
            } catch (error: Exception) {
                return@fromCallable false
            }
        }

        observerBooleanNetworkCheck.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Boolean>() {
            override fun onNext(hasInternet: Boolean) {
                cachedHasInternetConnection = hasInternet
                onCallback(hasInternet)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }
}
