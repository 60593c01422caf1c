/*
 * Turns taps on itinerary rows into signals: directions between two places for the route rows, or
 * a station screen for the pickup and dropoff rows. Click objects are pushed into a Consumer by
 * the on-Clicked extensions and reduced in the knot, and the get mappers filter the signal stream
 * for the view.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiStation
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

/**
 * Events the on-Clicked extensions below push in; each has exactly one reducer.
 */
internal sealed class ItineraryLocationClick {
    object RouteToPickup : ItineraryLocationClick()
    object RouteToDestination : ItineraryLocationClick()
    object PickupStation : ItineraryLocationClick()
    object DropoffStation : ItineraryLocationClick()
}

/**
 * Directions from start to end, read by getActionGoogleMapsDirections as a pair in that order.
 */
data class GoogleMapsDirectionsSignal(val start: ApiLocation, val end: ApiLocation) : Signal

data class NavigateToStationSignal(val station: ApiStation, val isPickup: Boolean) : Signal

class ItineraryLocationsClickedDelegate @Inject constructor() : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<ItineraryLocationClick, Action> {
        changes {
            reduce<ItineraryLocationClick.RouteToPickup> {
                sendSignal {
                    // Directions start at the user's position when it is known, otherwise at the
                    // ride origin; without a pickup, no signal is built.
                    val start = positionData.userPosition?.let { ApiLocation(it.latitude, it.longitude) } ?: rideData.origin
                    rideData.pickup?.let { GoogleMapsDirectionsSignal(start, it) }
                }
            }
            // The leg runs from dropoff to destination and yields null when either is missing.
            reduce<ItineraryLocationClick.RouteToDestination> {
                sendSignal { rideData.dropoff?.let { start -> rideData.destination?.let { GoogleMapsDirectionsSignal(start, it) } } }
            }
            // Only a location with a station id yields a station signal; the Boolean marks the
            // pickup side.
            reduce<ItineraryLocationClick.PickupStation> { sendSignal { rideData.pickup?.station()?.let { NavigateToStationSignal(it, true) } } }
            reduce<ItineraryLocationClick.DropoffStation> { sendSignal { rideData.dropoff?.station()?.let { NavigateToStationSignal(it, false) } } }
        }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: ItineraryLocationsClickedDelegate): PrimeRegistrar<State>
    }
}

/**
 * Builds the station from the id and the location's own coordinates, or returns null without an
 * id.
 */
private fun ApiLocation.station() = stationId?.let { ApiStation(it, lat, lng) }

fun Consumer<Any>.onRouteToPickupClicked() = accept(ItineraryLocationClick.RouteToPickup)

fun Consumer<Any>.onRouteToDestinationClicked() = accept(ItineraryLocationClick.RouteToDestination)

fun Consumer<Any>.onPickupStationClicked() = accept(ItineraryLocationClick.PickupStation)

fun Consumer<Any>.onDropoffStationClicked() = accept(ItineraryLocationClick.DropoffStation)

fun Observable<Signal>.getActionGoogleMapsDirections(): Observable<Pair<ApiLocation, ApiLocation>> =
    ofType<GoogleMapsDirectionsSignal>().map { it.start to it.end }

/**
 * The public transport schedules are offered at the dropoff station, where the passenger goes on.
 */
fun Observable<Mappable<Signal>>.getActionNavigateToStation(): Observable<Triple<ApiStation, TextRef, Boolean>> =
    map { it.value }.ofType<NavigateToStationSignal>().map {
        // The title follows the side, and the third value is true only for the dropoff station.
        Triple(it.station, TextRef.stringRes(if (it.isPickup) R.string.ride_pickup_station else R.string.ride_dropoff_station), !it.isPickup)
    }
