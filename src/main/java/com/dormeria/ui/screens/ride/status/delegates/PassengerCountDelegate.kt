/*
 * Maps the state stream into the header text and the fare and passenger visibility. The header is
 * "date — passengers" for Ready states and empty for Initial ones.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.ui.screens.ride.status.model.State.Initial
import com.dormeria.ui.screens.ride.status.model.State.Ready

import io.reactivex.Observable

internal fun Observable<Mappable<State>>.getDateAndPassengersCountText(): Observable<TextRef> =
    map {
        when (it.value) {
            is Initial -> TextRef.EMPTY
            is Ready -> {
                // Only the first origin display time is used; if the list is empty the date part
                // is empty, but the dash still appears.
                val date = it.value.rideData.origin.displayTimes.getOrNull(0)
                val dateText = date?.let { date ->
                    TextRef.string(
                        it.timeFormatter.format(date, it.value.rideData.timezone, TimeFormatter.Style.DAY)
                    )
                } ?: TextRef.EMPTY

                // The count picks the plural form and fills the number, so 2 passengers selects
                // the plural string containing "2".
                val passengerText = it.value.rideData.passengers.size.let { count ->
                    TextRef.string(
                        it.resources.getQuantityString(R.plurals.ride_options_number_of_passengers, count, count)
                    )
                }

                TextRef.string("%s — %s", dateText, passengerText)
            }
        }
    }.distinctUntilChanged()

internal fun Observable<State>.getFarePassengerVisible(): Observable<Boolean> =
    map {
        when (it) {
            is Initial -> false
            is Ready -> it.rideStatus is RideStatus.Booking
        }
    }.distinctUntilChanged()
