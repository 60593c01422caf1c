/*
 * Maps each state to one footer layout. It works out four button-visibility flags from the ride
 * status and matches their combination against fixed patterns. Non-ready states and the Searching
 * and Confirming steps give an empty footer. Any combination that matches no pattern is logged as
 * an error and also gives Empty. Repeated equal layouts are dropped before they reach subscribers.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import io.reactivex.Observable

private fun getDoneButtonVisible(readyState: State.Ready) =
    when (readyState.rideStatus) {
        is RideStatus.Booked.Future, is RideStatus.Booked.Finished, is RideStatus.Cancelled -> true
        else -> false
    }

private fun getBookButtonVisible(readyState: State.Ready) =
    when (readyState.rideStatus) {
        is RideStatus.Booking.Ready -> true
        else -> false
    }

private fun getRideDetailsButtonVisible(readyState: State.Ready) =
    when (readyState.rideStatus) {
        is RideStatus.Booking -> false
        else -> true
    }

private fun getTicketButtonVisible(readyState: State.Ready) =
    when (readyState.rideStatus) {
        is RideStatus.Booked.Current -> readyState.rideData.ticketData != null
        else -> false
    }

fun Observable<State>.getFooterViewContent(): Observable<FooterContent> =
    map { state ->
        when (state) {
            !is State.Ready -> FooterContent.Empty
            else -> when {
                // This check comes first because all four flags are false for these steps, so they
                // would otherwise reach the error branch.
                state.rideStatus == RideStatus.Booking.Searching ||
                        state.rideStatus == RideStatus.Booking.Confirming -> FooterContent.Empty
                // Booking.Ready sets only the book flag, because every Booking status hides
                // details, so it always lands here.
                getBookButtonVisible(state) &&
                        !getDoneButtonVisible(state) &&
                        !getRideDetailsButtonVisible(state) &&
                        !getTicketButtonVisible(state) -> FooterContent.Booking
                !getBookButtonVisible(state) &&
                        !getDoneButtonVisible(state) &&
                        getRideDetailsButtonVisible(state) &&
                        !getTicketButtonVisible(state) -> FooterContent.Details
                // For example, a Cancelled status shows done and details but not book or ticket,
                // so it lands here.
                !getBookButtonVisible(state) &&
                        getDoneButtonVisible(state) &&
                        getRideDetailsButtonVisible(state) &&
                        !getTicketButtonVisible(state) -> FooterContent.DetailsWithDone
                // Booked.Current lands here only when its ticket data is non-null; without ticket
                // data it matches Details.
                !getBookButtonVisible(state) &&
                        !getDoneButtonVisible(state) &&
                        getRideDetailsButtonVisible(state) &&
                        getTicketButtonVisible(state) -> FooterContent.DetailsWithTicket
                else -> {
                    // This branch is reached when all four flags are false, for example a Booking
                    // status other than Ready, Searching or Confirming.
                    if (Logger.isLoggable(Severity.ERROR)) {
                        Logger.logError(this, "No FooterView for given state: $state", null)
                    }

                    FooterContent.Empty
                }
            }
        }
    }
        .distinctUntilChanged()
