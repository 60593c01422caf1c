/*
 * Derives the ride status screen's progress indicator from a stream of State, meaning whether it
 * is shown and which message it carries. Private extension properties on State.Ready classify the
 * current ride status and booking operation. The two public operators map each state through those
 * properties and drop consecutive repeats, so subscribers only see changes. Any state that is not
 * Ready is treated as in progress and shows the vehicle-search text.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.model.BookingOperation
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import io.reactivex.Observable

private val State.Ready.isSearching get() = rideStatus == RideStatus.Booking.Searching
/**
 * Confirming.Cancellation also satisfies the Confirming check, so a pending cancellation
 * confirmation counts as confirming here.
 */
private val State.Ready.isConfirming get() = rideStatus == RideStatus.Booking.Confirming
        || bookingOperation is BookingOperation.Confirming
private val State.Ready.isBooking get() = bookingOperation == BookingOperation.Booking
private val State.Ready.isCancelling get() = bookingOperation is BookingOperation.Cancelling
/**
 * True both while a ride cancellation runs and while its confirmation is pending, found through
 * the `of` field of Confirming.Cancellation.
 */
private val State.Ready.isCancellingRide: Boolean
    get() = bookingOperation is BookingOperation.Cancelling.Ride
            || (bookingOperation is BookingOperation.Confirming.Cancellation
            && bookingOperation.of is BookingOperation.Cancelling.Ride)
private val State.Ready.isCancellingRideAndBooking: Boolean
    get() = bookingOperation is BookingOperation.Cancelling.RideAndBooking
            || (bookingOperation is BookingOperation.Confirming.Cancellation
            && bookingOperation.of is BookingOperation.Cancelling.RideAndBooking)

fun Observable<State>.getProgressBarVisible(): Observable<Boolean> =
    map { state ->
        when (val ready = state as? State.Ready) {
            // Before the first Ready state arrives, the bar is shown.
            null -> true
            else -> ready.isSearching
                    || ready.isBooking
                    || ready.isConfirming
                    || ready.isCancelling
        }
    }.distinctUntilChanged()

fun Observable<State>.getProgressBarText(): Observable<TextRef> =
    map { state ->
        when (val ready = state as? State.Ready) {
            null -> TextRef.stringRes(R.string.ride_finding_suitable_vehicle)
            else -> when {
                // The cancellation checks must stay ahead of isConfirming, so a pending
                // Confirming.Cancellation of a ride shows the cancelling text, not the
                // booking-confirmation text.
                ready.isCancellingRideAndBooking -> TextRef.stringRes(R.string.ride_cancel_ongoing_description)
                ready.isCancellingRide -> TextRef.stringRes(R.string.ride_cancel_ongoing_ride_canceling)
                ready.isSearching || ready.isBooking -> TextRef.stringRes(R.string.ride_finding_suitable_vehicle)
                // Reached with no matching operation, for example a Ready ride that is neither
                // searching nor booking, confirming or cancelling, which gets EMPTY text while the
                // bar is hidden.
                ready.isConfirming -> TextRef.stringRes(R.string.ride_wait_for_booking_to_be_confirmed)
                else -> TextRef.EMPTY
            }
        }
    }.distinctUntilChanged()
