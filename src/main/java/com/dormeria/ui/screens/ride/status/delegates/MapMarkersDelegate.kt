/*
 * Derives map markers, walking and driving tracks and the pickup-to-dropoff route from the ride
 * state. Each marker getter passes a location selector to marker. That function reads the ride
 * from Ready states, labels the point with its name or a fixed string plus its formatted time, and
 * emits only changes.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiTrack
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.State
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

private fun Observable<Mappable<State>>.marker(type: MarkerType, title: Int, location: (RideData) -> ApiLocation?): Observable<Optional<Pair<LatLng, MarkerInfoData>>> =
    filter { it.value is State.Ready }.map { mappable ->
        val ride = (mappable.value as State.Ready).rideData
        location(ride)?.let {
            // The time is formatted in the ride's own timezone; a location without a time gets an
            // empty label.
            val time = it.time?.let { time -> TextRef.string(mappable.timeFormatter.format(time, ride.timezone, TimeFormatter.Style.TIME)) } ?: TextRef.EMPTY
            it.latLng() to MarkerInfoData(type, it.locationName?.let(TextRef::string) ?: TextRef.stringRes(title), time)
        }.toOptional()
    }.distinctUntilChanged()

/**
 * The origin becomes Absent when isAt matches it with the pickup; with no pickup it is checked
 * against itself.
 */
fun Observable<Mappable<State>>.getOriginMarkerInfo() = marker(MarkerType.ORIGIN, R.string.ride_start) { ride -> ride.origin.takeUnless { it.isAt(ride.pickup ?: it) } }

/**
 * Origin is non-null, so this selector always finds a location and the !! unwrap holds.
 */
fun Observable<Mappable<State>>.getPickupMarkerInfo(): Observable<Pair<LatLng, MarkerInfoData>> =
    marker(MarkerType.PICKUP, R.string.ride_pickup) { it.pickup ?: it.origin }.map { it.value!! }

/**
 * Dropoff and destination may both be null, so absent values are filtered out instead of
 * unwrapped.
 */
fun Observable<Mappable<State>>.getDropoffMarkerInfo(): Observable<Pair<LatLng, MarkerInfoData>> =
    marker(MarkerType.DROPOFF, R.string.ride_dropoff) { it.dropoff ?: it.destination }.filter { it.isPresent }.map { it.value!! }

fun Observable<Mappable<State>>.getDestinationMarkerInfo() = marker(MarkerType.DESTINATION, R.string.ride_destination) { ride -> ride.destination?.takeUnless { it.isAt(ride.dropoff ?: it) } }

private fun Observable<State>.track(track: (RideData) -> ApiTrack?): Observable<Optional<ApiTrack>> =
    readyRides().map { track(it).toOptional() }.distinctUntilChanged()

fun Observable<State>.getPickupWalkingTrack() = track { it.pickupWalkingTrack }

fun Observable<State>.getDropoffWalkingTrack() = track { it.dropoffWalkingTrack }

fun Observable<State>.getDrivingTrack() = track { it.drivingTrack }

/**
 * Emitted only when a dropoff or destination exists; the start point falls back from pickup to
 * origin.
 */
fun Observable<State>.getPickupToDropOffRoute(): Observable<Pair<LatLng, LatLng>> =
    readyRides().filter { (it.dropoff ?: it.destination) != null }
        .map { (it.pickup ?: it.origin).latLng() to (it.dropoff ?: it.destination)!!.latLng() }.distinctUntilChanged()
