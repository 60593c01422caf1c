/*
 * Turns a my-location click into one Change, handled by a single reducer registered in
 * registerPrime. If the user's location is known, the reducer recentres the map viewport on it.
 * With no location known, it keeps the state and emits a location permission request action.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.LOCATION_ZOOM
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.withMapViewport
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject

/**
 * Centres the map on the user, or asks for the location permission while no location is known.
 */
@RideCreationScope
internal class DefaultMyLocationButtonDelegate @Inject constructor(private val knot: CompositeKnot<State>) :
    MyLocationButtonDelegate, PrimeRegistrar<State> {

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                reduce<Change> {
                    // A null userLocation ends the reducer here, with the state unchanged and a
                    // permission request action added.
                    val location = userLocation ?: return@reduce this + Action.RequestLocationPermission
                    // An existing centred viewport keeps its zoom: for example, CenterOnPoint with
                    // zoom 12 recentres at zoom 12, while any other viewport falls back to
                    // LOCATION_ZOOM.
                    val zoom = (mapViewport as? MapViewport.CenterOnPoint)?.zoom ?: LOCATION_ZOOM
                    withMapViewport(MapViewport.CenterOnPoint(location, zoom)).only
                }
            }
        }
    }

    override fun onMyLocationButtonClicked() = knot.change.accept(Change)

    /**
     * A single private object, so reduce<Change> matches exactly this click and no other code can
     * send it.
     */
    private object Change
}

@Module
internal interface MyLocationButtonDelegateModule {
    @Binds
    fun bind(delegate: DefaultMyLocationButtonDelegate): MyLocationButtonDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultMyLocationButtonDelegate): PrimeRegistrar<State>
}
