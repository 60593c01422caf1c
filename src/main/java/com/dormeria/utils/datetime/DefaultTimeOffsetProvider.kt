package com.dormeria.utils.datetime

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.time.Duration
import java.time.Instant

class DefaultTimeOffsetProvider(private val timeProvider: TimeProvider) : TimeOffsetProvider {
    private val offsets = BehaviorSubject.create<Duration>()

    override val timeOffset: Observable<Duration> = offsets.distinctUntilChanged()

    override fun onServerTime(serverTime: Instant) = offsets.onNext(Duration.between(timeProvider.now(), serverTime))
}
