/*
 * Reads a JSON array eagerly into a replay buffer, then emits every buffered element and
 * completion to each subscriber. Parsing happens in the constructor, so malformed input throws
 * there rather than reaching observers.
 */
package dk.calderex.sengrosapp.networking

import com.google.gson.Gson
import com.google.gson.stream.JsonReader

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.ReplaySubject

import java.lang.reflect.Type

class JsonReaderObservable<T : Any>(
    elementType: Type,
    gson: Gson,
    private val reader: JsonReader
) : Observable<T>() {

    private val subject = ReplaySubject.create<T>()

    init {
        reader.beginArray()
        while (reader.hasNext()) {
            val next = gson.fromJson<T>(reader, elementType)
            subject.onNext(next)
        }
        reader.endArray()
        subject.onComplete()
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
