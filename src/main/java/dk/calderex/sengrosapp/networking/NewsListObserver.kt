/*
 * Passes each emitted news list to the listener unchanged; any error is reported through
 * networkActionFailed without its message.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.News
import io.reactivex.observers.DisposableObserver

class NewsListObserver(val listener: NetworkListener<List<News>>) : DisposableObserver<List<News>>() {


    override fun onComplete() {

    }

    override fun onNext(newsList: List<News>) {
        listener.networkActionOk(newsList)
    }

    override fun onError(e: Throwable) {
        // The Throwable is dropped, so the listener cannot tell one cause from another.
        listener.networkActionFailed()
    }
}
