/*
 * Derives the header text and the highlight box contents from the ride state: the header, whether
 * the box shows, whether it is in text mode, its image, and a minute countdown. Each mapper drops
 * repeats with distinctUntilChanged, so the view updates only on a change.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import io.reactivex.Observable
import java.time.Duration
import java.time.Instant

fun Observable<Mappable<State>>.getHeaderText(): Observable<TextRef> =
    map {
        // A non-Ready state gives a null status and lands in else, as does Booking.Ready, so
        // State.Initial gives an empty header.
        when ((it.value as? State.Ready)?.rideStatus) {
            is RideStatus.Booked.Future -> TextRef.stringRes(R.string.booked_rides_booking_confirmed)
            is RideStatus.Booked.Current -> TextRef.stringRes(R.string.booked_rides_active)
            is RideStatus.Booked.Finished -> TextRef.stringRes(R.string.booked_rides_finished)
            is RideStatus.Cancelled -> TextRef.stringRes(R.string.booked_rides_cancelled)
            else -> TextRef.EMPTY
        }
    }.distinctUntilChanged()

/**
 * Visible only for a current or finished booked ride; a null status fails both checks.
 */
fun Observable<Mappable<State>>.getHighlightBoxVisible(): Observable<Boolean> =
    map { (it.value as? State.Ready)?.rideStatus.let { status -> status is RideStatus.Booked.Current || status is RideStatus.Booked.Finished } }
        .distinctUntilChanged()

/**
 * Also true for non-Ready states, since a null status is not Finished.
 */
fun Observable<Mappable<State>>.getHighlightBoxIsInTextMode(): Observable<Boolean> =
    map { (it.value as? State.Ready)?.rideStatus !is RideStatus.Booked.Finished }.distinctUntilChanged()

/**
 * The same id is mapped from every state, so only the first passes distinctUntilChanged.
 */
fun Observable<Mappable<State>>.getHighlightImageDrawable(): Observable<Int> = map { R.drawable.ic_ride_finished }.distinctUntilChanged()

/**
 * On the way to a stop: the minutes until it is reached as the title; at a stop only the subtitle.
 */
fun Observable<Mappable<State>>.getHighlightBoxTexts(): Observable<Pair<TextRef?, TextRef>> =
    filter { it.value is State.Ready }.map { mappable ->
        val state = mappable.value as State.Ready
        fun minutesUntil(time: Instant?, subtitle: Int): Pair<TextRef?, TextRef> {
            // Minutes are truncated and floored at zero: a pickup at 10:04:50 with now 10:00:00
            // gives 4. A time already passed gives 0, and so does a missing time. The count
            // selects the plural form and is also the number filled in.
            val minutes = time?.let { Duration.between(mappable.now, it).toMinutes().coerceAtLeast(0).toInt() } ?: 0
            val quantity = { id: Int -> TextRef.string(mappable.resources.getQuantityString(id, minutes, minutes)) }
            return quantity(R.plurals.ride_highlights_minutes) to quantity(subtitle)
        }
        // Every status that is not a listed Current step, including Booked.Future, falls to the
        // finished text.
        when (state.rideStatus) {
            RideStatus.Booked.Current.StartingSoon, RideStatus.Booked.Current.MovingToPickup ->
                minutesUntil(state.rideData.pickup?.time, R.plurals.ride_minutes_until_shuttle_arrives)
            RideStatus.Booked.Current.ArrivedAtPickup -> null to TextRef.stringRes(R.string.ride_shuttle_arrived)
            RideStatus.Booked.Current.MovingToDropoff -> minutesUntil(state.rideData.dropoff?.time, R.plurals.ride_minutes_until_location)
            RideStatus.Booked.Current.ArrivedAtDropoff -> null to TextRef.stringRes(R.string.ride_you_arrived)
            else -> null to TextRef.stringRes(R.string.ride_finished)
        }
    }.distinctUntilChanged()
