package com.dormeria.utils.datetime

import io.reactivex.Observable

import java.time.Duration
import java.time.Instant

/**
 * How far the server's clock is ahead of the device's, learnt from the Date header of backend responses.
 */
interface TimeOffsetProvider {
    val timeOffset: Observable<Duration>

    fun onServerTime(serverTime: Instant)
}
