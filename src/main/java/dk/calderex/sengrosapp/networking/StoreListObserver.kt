/*
 * Forwards a fetched store list to the listener unchanged, and reports errors as a failure without
 * the exception's message.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.Store

import io.reactivex.observers.DisposableObserver

class StoreListObserver(
    private val listener: NetworkListener<List<Store>>
) : DisposableObserver<List<Store>>() {

    override fun onNext(storeList: List<Store>) {
        listener.networkActionOk(storeList)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }

    override fun onComplete() {
    }
}
