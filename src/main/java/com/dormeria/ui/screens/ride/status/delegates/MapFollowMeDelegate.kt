/*
 * Keeps the map camera following the ride unless the user is handling the map. Map interaction
 * callbacks push UnfollowMe when the user starts and FollowMe when the user stops, and these are
 * handed to the follow and unfollow reducers. getActionMapUpdate turns each following Ready state
 * into a camera update, and getFollowMeEnabled reports whether following is off.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.api.models.ApiLocation
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.map.MapUpdate
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import com.google.android.gms.maps.model.LatLng
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class MapFollowMeDelegate @Inject constructor() : PrimeRegistrar<State> {
    sealed class Change {
        object FollowMe : Change()
        object UnfollowMe : Change()
    }

    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<Change, Action> {
        changes {
            reduce<Change.FollowMe>(FollowMeReducer(this))
            reduce<Change.UnfollowMe>(UnfollowMeReducer(this))
        }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: MapFollowMeDelegate): PrimeRegistrar<State>
    }
}

fun Consumer<Any>.onUserStartedInteractingWithMap() = accept(MapFollowMeDelegate.Change.UnfollowMe)

fun Consumer<Any>.onUserStoppedInteractingWithMap() = accept(MapFollowMeDelegate.Change.FollowMe)

/**
 * True only for a Ready state with followMe off; every other state maps to false.
 */
fun Observable<State>.getFollowMeEnabled(): Observable<Boolean> = map { it is State.Ready && !it.followMe }.distinctUntilChanged()

/**
 * While following, the camera keeps the points that matter now in view: the vehicle on its way,
 * and the stop it is heading for (before the pickup both stops).
 */
fun Observable<State>.getActionMapUpdate(): Observable<MapUpdate> =
    ofType<State.Ready>().filter { it.followMe }.map { state ->
        val rideData = state.rideData
        // The dropoff case is tested first, so those two statuses take it over the general Current
        // case; any status that is not Current takes the last branch.
        val stops = when (state.rideStatus) {
            is RideStatus.Booked.Current.MovingToDropoff, RideStatus.Booked.Current.ArrivedAtDropoff -> listOf(rideData.dropoff)
            is RideStatus.Booked.Current -> listOf(rideData.pickup)
            else -> listOf(rideData.pickup ?: rideData.origin, rideData.dropoff ?: rideData.destination)
        }
        val vehicle = state.positionData.vehiclePosition?.takeIf { state.rideStatus is RideStatus.Booked.Current }?.let { LatLng(it.lat, it.lng) }
        // Example: a Current status with a known pickup and vehicle position gives [pickup,
        // vehicle]; without a vehicle position the user position takes its place, and null stops
        // drop out.
        val points = stops.filterNotNull().map(ApiLocation::latLng) + listOfNotNull(vehicle ?: state.positionData.userPosition)
        // A single point is centred on; zero points give an empty FitBounds, which the filter
        // below discards.
        if (points.size == 1) MapUpdate.CenterOn(points.single()) else MapUpdate.FitBounds(points)
    }.filter { it !is MapUpdate.FitBounds || it.positions.isNotEmpty() }.distinctUntilChanged()

internal fun ApiLocation.latLng() = LatLng(lat, lng)
