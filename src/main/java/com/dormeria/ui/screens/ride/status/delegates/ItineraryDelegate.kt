/*
 * Turns the ready ride's origin, pickup, dropoff and destination into itinerary rows with a name
 * and a time or time range, and maps the ride status onto a progress step. The row mappers skip
 * non-Ready states, so the rows change only on a Ready state.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.api.models.ApiLocation
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.ui.widgets.itinerary.ItineraryItem
import com.dormeria.ui.widgets.itinerary.RideProgress
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import java.time.ZoneId
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * Ignores every non-Ready state and drops a row equal to the previous one.
 */
private fun <T : Any> Observable<Mappable<State>>.mapReady(block: Mappable<State>.(RideData) -> T): Observable<T> =
    filter { it.value is State.Ready }.map { it.block((it.value as State.Ready).rideData) }.distinctUntilChanged()

private fun Mappable<State>.item(location: ApiLocation, title: Int, timezone: ZoneId): ItineraryItem {
    // Non-empty displayTimes take priority, otherwise the single time is used if present. Three
    // display times show a range from the first to the last, one shows a plain time, and none
    // shows an empty string.
    val times = location.displayTimes.ifEmpty { listOfNotNull(location.time) }
    val time = when (times.size) {
        0 -> ""
        1 -> timeFormatter.format(times[0], timezone, TimeFormatter.Style.TIME)
        else -> timeRangeFormatter.format(times.first(), times.last(), timezone)
    }
    // The location's own name is used when present, otherwise the title passed in.
    return ItineraryItem(location.locationName?.let(TextRef::string) ?: TextRef.stringRes(title), TextRef.string(time))
}

/**
 * Coordinates must match exactly; any difference in latitude or longitude counts as another place.
 */
internal fun ApiLocation.isAt(other: ApiLocation) = lat == other.lat && lng == other.lng

/**
 * The origin and destination are shown only where they differ from the stops, i.e. with a walk.
 */
fun Observable<Mappable<State>>.getOrigin(): Observable<Optional<ItineraryItem>> =
    mapReady { ride -> ride.origin.takeUnless { it.isAt(ride.pickup ?: it) }?.let { item(it, R.string.ride_start, ride.timezone) }.toOptional() }

/**
 * With no pickup, the row falls back to the origin.
 */
fun Observable<Mappable<State>>.getPickup(): Observable<ItineraryItem> =
    mapReady { ride -> item(ride.pickup ?: ride.origin, R.string.ride_pickup, ride.timezone) }

/**
 * The filter guarantees a dropoff or destination, so the !! below is always reached with a value.
 */
fun Observable<Mappable<State>>.getDropoff(): Observable<ItineraryItem> =
    filter { (it.value as? State.Ready)?.rideData?.let { ride -> ride.dropoff ?: ride.destination } != null }
        .mapReady { ride -> item(ride.dropoff ?: ride.destination!!, R.string.ride_dropoff, ride.timezone) }

/**
 * A missing destination, one at the dropoff, or one with no dropoff to compare against gives an
 * empty Optional.
 */
fun Observable<Mappable<State>>.getDestination(): Observable<Optional<ItineraryItem>> =
    mapReady { ride -> ride.destination?.takeUnless { it.isAt(ride.dropoff ?: it) }?.let { item(it, R.string.ride_destination, ride.timezone) }.toOptional() }

/**
 * StartingSoon and any status that is neither a listed Current step nor Finished map to an empty
 * Optional.
 */
fun Observable<State>.getRideProgress(): Observable<Optional<RideProgress>> =
    map { state ->
        when ((state as? State.Ready)?.rideStatus) {
            RideStatus.Booked.Current.MovingToPickup -> RideProgress.MovingToPickup
            RideStatus.Booked.Current.ArrivedAtPickup -> RideProgress.ArrivedAtPickup
            RideStatus.Booked.Current.MovingToDropoff -> RideProgress.MovingToDropoff
            RideStatus.Booked.Current.ArrivedAtDropoff -> RideProgress.ArrivedAtDropoff
            is RideStatus.Booked.Finished -> RideProgress.DroppedOff
            else -> null
        }.toOptional()
    }.distinctUntilChanged()

/**
 * Has no distinctUntilChanged, so equal rides are emitted again.
 */
internal fun Observable<State>.readyRides(): Observable<RideData> = ofType<State.Ready>().map { it.rideData }
