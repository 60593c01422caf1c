/*
 * Wraps a serialized publish subject, so events can be accepted from several threads while
 * subscribers receive them one at a time, with nothing replayed.
 */
package com.dormeria.lib.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Hands each event to the current subscribers only.
 */
class EventPublisher<T : Any> private constructor(private val subject: Subject<T>) {
    val events: Observable<T> = subject

    fun accept(value: T) = subject.onNext(value)

    companion object {
        fun <T : Any> create(): EventPublisher<T> = EventPublisher(PublishSubject.create<T>().toSerialized())
    }
}
