/*
 * Maps the ride held by a RideStatusDelegate to a single RideStatus for the ride status screen.
 * getRideStatus runs a when over private predicates and returns the first one that matches, so the
 * order of the branches decides overlaps. Each predicate reads ride.state together with one more
 * field: the cancellation reason, the prebooked flag and booking, the vehicle-reached flags, the
 * pickup or origin time, or the rating. A ride that matches no branch makes error() throw an
 * IllegalStateException that lists the fields used in the decision.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.PICKUP_SOON_DURATION
import com.dormeria.api.models.ApiBookingState
import com.dormeria.api.models.ApiCancellationReason
import com.dormeria.ui.screens.ride.status.model.RideStatus

/**
 * The specific cancellation reasons are checked before the generic isCancelled catch-all.
 * isStartingSoon, which requires isPrebookedRide, is checked before it so that a prebooked ride
 * close to pickup is not reported as Future. Both come before isMovingToPickup, which would
 * otherwise match any DRIVER_ACCEPTED ride.
 */
internal fun RideStatusDelegate.getRideStatus(): RideStatus {
    return when {
        isSearchingForBooking() -> RideStatus.Booking.Searching
        isReadyForBooking() -> RideStatus.Booking.Ready
        isConfirmingBooking() -> RideStatus.Booking.Confirming

        isCancelledByPassenger() -> RideStatus.Cancelled.PassengerCancelled
        isCancelledPassengerNotAcceptedInTime() -> RideStatus.Cancelled.PassengerNotAcceptedInTime
        isCancelledByDriver() -> RideStatus.Cancelled.DriverCancelled
        isCancelledRejectedByDriver() -> RideStatus.Cancelled.DriverRejected
        isCancelledDriverNotAcceptedInTime() -> RideStatus.Cancelled.DriverNotAcceptedInTime
        isCancelledRideRequestOutdated() -> RideStatus.Cancelled.RideRequestOutdated
        isCancelledNoVehicleAvailable() -> RideStatus.Cancelled.NoVehicleAvailable
        isCancelledNoStationsFound() -> RideStatus.Cancelled.NoStationsFound
        isCancelledApplyFailed() -> RideStatus.Cancelled.ApplyFailed
        isCancelledTransactionSaveFailed() -> RideStatus.Cancelled.TransactionSaveFailed
        isCancelledNoTaskListFound() -> RideStatus.Cancelled.NoTaskListFound
        // Catches every CANCELLED ride whose reason was not matched above, including one with a
        // null reason.
        isCancelled() -> RideStatus.Cancelled.OtherReason

        // Example with a window of, say, 30 minutes and now at 10:00: a pickup at 10:20 is not
        // after 10:30, so the ride is StartingSoon. A pickup at 10:40 is after 10:30, so the next
        // branch yields Future. A pickup time already in the past also counts as soon. A null time
        // never does.
        isStartingSoon() -> RideStatus.Booked.Current.StartingSoon
        isPrebookedRide() -> RideStatus.Booked.Future
        // A DRIVER_ACCEPTED ride reaches this branch only when it is not prebooked or has no
        // booking, because the two branches above took the others. vehicleReachedPickup then
        // decides between MovingToPickup and ArrivedAtPickup.
        isMovingToPickup() -> RideStatus.Booked.Current.MovingToPickup
        isArrivedAtPickup() -> RideStatus.Booked.Current.ArrivedAtPickup
        isMovingToDropoff() -> RideStatus.Booked.Current.MovingToDropoff
        isArrivedAtDropoff() -> RideStatus.Booked.Current.ArrivedAtDropoff

        // Every DROPPED_OFF ride matches one of these two branches, split by whether a rating is
        // present. Both branches pass on the ride's rateable and tippable flags.
        isFinishedUnrated() -> RideStatus.Booked.Finished.Unrated(ride.rateable, ride.tippable)
        isFinishedRated() -> RideStatus.Booked.Finished.Rated(ride.rateable, ride.tippable)

        else -> error(
            """RideStatus.Unknown:
                | state: ${ride.state},
                | vehicleReachedPickup: ${ride.vehicleReachedPickup},
                | vehicleReachedDropoff: ${ride.vehicleReachedDropoff},
                | pickupTime: ${ride.pickup?.time},
                | originTime: ${ride.origin.time},
                | cancellationType: ${ride.cancellationReason}
            """.trimMargin()
        )
    }
}

/**
 * Both NOT_STARTED and SEARCHING are shown as Searching.
 */
private fun RideStatusDelegate.isSearchingForBooking() =
    ride.state == ApiBookingState.NOT_STARTED || ride.state == ApiBookingState.SEARCHING

private fun RideStatusDelegate.isReadyForBooking() =
    ride.state == ApiBookingState.READY

private fun RideStatusDelegate.isConfirmingBooking() =
    ride.state == ApiBookingState.PASSENGER_ACCEPTED

/**
 * Every reason listed here maps to PassengerCancelled. A null cancellationReason is never found by
 * the `in` check.
 */
private val passengerCancellationTypes: List<ApiCancellationReason> = listOf(
    ApiCancellationReason.PASSENGER_CANCELLED,
    ApiCancellationReason.PASSENGER_CANCELLED_BOOKED_RIDE,
    ApiCancellationReason.PASSENGER_CANCELLED_OFFERED_RIDE,
    ApiCancellationReason.PASSENGER_CANCELLED_SEARCHING_RIDE,
    ApiCancellationReason.PASSENGER_CANCELLED_AFTER_PICKUP,
    ApiCancellationReason.PASSENGER_CANCELLED_WAITING_FOR_DRIVER
)

private fun RideStatusDelegate.isCancelledByPassenger() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason in passengerCancellationTypes

private fun RideStatusDelegate.isCancelledPassengerNotAcceptedInTime() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.PASSENGER_DID_NOT_ACCEPT_IN_TIME

private fun RideStatusDelegate.isCancelledByDriver() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.DRIVER_CANCELLED

private fun RideStatusDelegate.isCancelledDriverNotAcceptedInTime() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.DRIVER_DID_NOT_ACCEPT_IN_TIME

private fun RideStatusDelegate.isCancelledRejectedByDriver() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.DRIVER_REJECTED

private fun RideStatusDelegate.isCancelledRideRequestOutdated() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.RIDE_REQUEST_OUTDATED

private fun RideStatusDelegate.isCancelledNoVehicleAvailable() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.NO_VEHICLE_AVAILABLE

private fun RideStatusDelegate.isCancelledNoStationsFound() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.NO_STATIONS_FOUND

private fun RideStatusDelegate.isCancelledApplyFailed() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.APPLY_FAILED

private fun RideStatusDelegate.isCancelledTransactionSaveFailed() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.TRANSACTIONAL_SAVE_FAILED

private fun RideStatusDelegate.isCancelledNoTaskListFound() =
    ride.state == ApiBookingState.CANCELLED && ride.cancellationReason == ApiCancellationReason.NO_TASK_LIST_FOUND

private fun RideStatusDelegate.isCancelled() = ride.state == ApiBookingState.CANCELLED

/**
 * The prebooked flag alone is not enough: the ride also needs a non-null booking. Without one it
 * falls through to the MovingToPickup or ArrivedAtPickup checks.
 */
private fun RideStatusDelegate.isPrebookedRide() =
    ride.state == ApiBookingState.DRIVER_ACCEPTED &&
            ride.prebooked &&
            ride.booking != null

// Pickup (or origin) time is no later than now + PICKUP_SOON_DURATION
private fun RideStatusDelegate.isStartingSoon() =
    isPrebookedRide() && ((ride.pickup ?: ride.origin).time?.isAfter(now + PICKUP_SOON_DURATION)?.not() ?: false)

private fun RideStatusDelegate.isMovingToPickup() =
    ride.state == ApiBookingState.DRIVER_ACCEPTED && !ride.vehicleReachedPickup

private fun RideStatusDelegate.isArrivedAtPickup() =
    ride.state == ApiBookingState.DRIVER_ACCEPTED && ride.vehicleReachedPickup

private fun RideStatusDelegate.isMovingToDropoff() =
    ride.state == ApiBookingState.PICKED_UP && !ride.vehicleReachedDropoff

private fun RideStatusDelegate.isArrivedAtDropoff() =
    ride.state == ApiBookingState.PICKED_UP && ride.vehicleReachedDropoff

private fun RideStatusDelegate.isFinishedUnrated() =
    ride.state == ApiBookingState.DROPPED_OFF && ride.rating == null

private fun RideStatusDelegate.isFinishedRated() =
    ride.state == ApiBookingState.DROPPED_OFF && ride.rating != null
