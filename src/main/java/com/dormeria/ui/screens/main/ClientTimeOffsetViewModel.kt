package com.dormeria.ui.screens.main

import androidx.lifecycle.ViewModel
import com.dormeria.utils.datetime.TimeOffsetProvider
import io.reactivex.Observable
import java.time.Duration
import javax.inject.Inject

private val MAX_TIME_OFFSET: Duration = Duration.ofMinutes(2)

/**
 * Warns once each time the device clock goes off the server's by more than two minutes.
 */
class ClientTimeOffsetViewModel @Inject constructor(timeOffsetProvider: TimeOffsetProvider) : ViewModel() {
    val actionShowTimeOffsetWarning: Observable<Unit> = timeOffsetProvider.timeOffset
        .map { it.abs() > MAX_TIME_OFFSET }
        .distinctUntilChanged()
        .filter { it }
        .map { }
}
