/*
 * Reports cancellation of an active ride. Only Ready states in Active mode with a Cancelled status
 * pass. The status is looked up in a fixed table and becomes a note with that string and no second
 * value, or Absent when there is no entry. Consecutive equal results are dropped.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.model.CancellationNote
import com.dormeria.ui.screens.ride.status.model.RideMode
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

/**
 * Emits once an active ride is cancelled: nothing to explain when the passenger cancelled it,
 * otherwise the reason. A ride opened from the bookings stays open to be looked at.
 */
fun Observable<State>.getRideCancelled(): Observable<Optional<CancellationNote>> =
    ofType<State.Ready>().filter { it.rideMode == RideMode.Active }.map { it.rideStatus }.ofType<RideStatus.Cancelled>()
        .map<Optional<CancellationNote>> { status -> cancellationReasons[status]?.let { optionalOf(CancellationNote(TextRef.stringRes(it), null)) } ?: Absent }
        .distinctUntilChanged()

/**
 * Lookup is by equality on these status values, so any Cancelled status not listed here yields
 * Absent rather than a note; OtherReason maps to the unknown-reason text.
 */
private val cancellationReasons = mapOf(
    RideStatus.Cancelled.PassengerNotAcceptedInTime to R.string.cancellation_passenger_did_not_accept_in_time,
    RideStatus.Cancelled.DriverNotAcceptedInTime to R.string.cancellation_driver_did_not_accept_in_time,
    RideStatus.Cancelled.DriverCancelled to R.string.cancellation_driver_cancelled,
    RideStatus.Cancelled.DriverRejected to R.string.cancellation_driver_rejected,
    RideStatus.Cancelled.NoVehicleAvailable to R.string.cancellation_no_vehicle_available,
    RideStatus.Cancelled.RideRequestOutdated to R.string.cancellation_request_outdated,
    RideStatus.Cancelled.NoStationsFound to R.string.cancellation_no_stations_found,
    RideStatus.Cancelled.TransactionSaveFailed to R.string.cancellation_transactional_save_failed,
    RideStatus.Cancelled.ApplyFailed to R.string.cancellation_apply_failed,
    RideStatus.Cancelled.NoTaskListFound to R.string.cancellation_no_task_list_found,
    RideStatus.Cancelled.OtherReason to R.string.cancellation_unknown_reason,
)
