/*
 * Passes the listener only the segments whose description is null, keeping their original order;
 * errors report a generic failure.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.Segment

import io.reactivex.observers.DisposableObserver

class SegmentListObserver(
    private val listener: NetworkListener<List<Segment>>
) : DisposableObserver<List<Segment>>() {

    override fun onNext(segmentList: List<Segment>) {
        val filtered = mutableListOf<Segment>()
        val temp = mutableListOf<Segment>()
        filtered.addAll(segmentList)
        // Only segments without a description are passed on
        segmentList.forEach {
            if (it.description != null) {
                temp.add(it)
            }
        }
        // removeAll drops every element equal to one collected in temp, so duplicates of a
        // described segment are removed too.
        filtered.removeAll(temp)
        listener.networkActionOk(filtered)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }

    override fun onComplete() {
    }
}
