/*
 * Forwards each emitted list of priority product offers to the listener and reports errors with
 * the exception's message, which may be null.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.ProductOffer
import io.reactivex.observers.DisposableObserver

class PrioProductsObserver(val listener: NetworkListener<List<ProductOffer>>) : DisposableObserver<List<ProductOffer>>() {
    override fun onComplete() {

    }

    override fun onNext(productList: List<ProductOffer>) {
        listener.networkActionOk(productList)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed(e.message)
    }
}
