/*
 * Forwards each emitted offer list to the listener unchanged; any error ends in a message-less
 * networkActionFailed call.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.Offer
import io.reactivex.observers.DisposableObserver

class OfferListObserver(val listener: NetworkListener<List<Offer>>) : DisposableObserver<List<Offer>>() {


    override fun onComplete() {

    }

    override fun onNext(storeList: List<Offer>) {
        listener.networkActionOk(storeList)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }
}
