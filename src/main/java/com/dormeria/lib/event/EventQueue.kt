package com.dormeria.lib.event

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps events until they are consumed: subscribers get the oldest one, then the next once it is
 * consumed, so an event survives a view that goes away before handling it.
 */
class EventQueue<T> {
    private class Entry<T>(val value: T)

    private val entries = BehaviorSubject.createDefault(emptyList<Entry<T>>())

    val events: Observable<Consumable<T>> = entries
        .filter { it.isNotEmpty() }
        .map { it.first() }
        .distinctUntilChanged()
        .map { entry -> Consumable(entry.value) { remove(entry) } }

    @Synchronized
    fun accept(value: T) = entries.onNext(entries.value!! + Entry(value))

    @Synchronized
    private fun remove(entry: Entry<T>) = entries.onNext(entries.value!! - entry)
}
