/*
 * Feeds the ride's vehicle position into the state. The delegate observes the repository for the
 * injected ride id and wraps each value in a VehiclePositionChange for the vehicle-position
 * reducer, including a missing value. getVehiclePosition exposes the stored position.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.plugins.vehicleposition.VehiclePositionRepository
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject

class VehiclePositionDelegate @Inject constructor(
    private val rideId: String,
    private val vehiclePositionRepository: VehiclePositionRepository,
) : PrimeRegistrar<State> {
    class VehiclePositionChange(val vehiclePosition: ApiVehiclePosition?)

    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<VehiclePositionChange, Action> {
        changes { reduce<VehiclePositionChange>(VehiclePositionReducer(this)) }
        /**
         * A null value still becomes a change, carrying a null position.
         */
        events { source { vehiclePositionRepository.observeVehiclePosition(rideId).map { VehiclePositionChange(it.value) } } }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: VehiclePositionDelegate): PrimeRegistrar<State>
    }
}

/**
 * Skips states without a vehicle position and repeats of the same position.
 */
fun Observable<State>.getVehiclePosition(): Observable<ApiVehiclePosition> =
    filter { it.positionData.vehiclePosition != null }.map { it.positionData.vehiclePosition!! }.distinctUntilChanged()
