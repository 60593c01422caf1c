/*
 * Supplies Knot with the ride creation's first state, a State.Starting that takes origin,
 * destination and booking time from the module's startData and begins with no user location or
 * permission result.
 */
package com.dormeria.feature.ride.creation

import com.dormeria.feature.ride.creation.domain.MapMovement
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import de.halfbit.knot.StateBuilder

internal class InitialStateBuilder(private val module: KnotModule) : (StateBuilder<State>) -> Unit {

    override fun invoke(builder: StateBuilder<State>) {
        // The map viewport and idle movement are fixed here and do not depend on startData.
        builder.initial =
            State.Starting(
                mapViewport = MapViewport.CenterOnPoint(IOKI_HQ, 0f),
                mapMovement = MapMovement.IDLE,
                userLocation = null,
                locationPermission = null,
                origin = module.startData.origin,
                destination = module.startData.destination,
                bookingTime = module.startData.bookingTime
            )
    }
}
