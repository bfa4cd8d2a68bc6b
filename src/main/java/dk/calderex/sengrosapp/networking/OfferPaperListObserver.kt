/*
 * Delivers each emitted list of offer papers to the listener without change. If the stream errors,
 * it calls networkActionFailed and discards the exception.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.SengrosOfferPaper
import io.reactivex.observers.DisposableObserver

class OfferPaperListObserver(val listener: NetworkListener<List<SengrosOfferPaper>>) : DisposableObserver<List<SengrosOfferPaper>>() {


    override fun onComplete() {

    }

    override fun onNext(storeList: List<SengrosOfferPaper>) {
        listener.networkActionOk(storeList)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }
}
