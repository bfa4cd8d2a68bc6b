/*
 * Hands each emitted page of news to the listener as is, and signals failure without details when
 * the stream errors.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.News
import io.reactivex.observers.DisposableObserver

class NewsPagingObserver(val listener: NetworkListener<List<News>>) : DisposableObserver<List<News>>() {


    override fun onComplete() {

    }

    override fun onNext(newsList: List<News>) {
        listener.networkActionOk(newsList)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }
}
