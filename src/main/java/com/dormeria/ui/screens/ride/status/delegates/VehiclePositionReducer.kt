/*
 * Reducer for the ride status Knot that copies each incoming vehicle position into the
 * positionData of the current State and emits no action.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class VehiclePositionReducer(
    private val changesBuilder: PrimeBuilder.ChangesBuilder<State, VehiclePositionDelegate.VehiclePositionChange, Action>
) : (State, VehiclePositionDelegate.VehiclePositionChange) -> Effect<State, Action> {

    /**
     * Initial and Ready are handled alike. Only vehiclePosition inside positionData is replaced,
     * so the user position and all other fields stay as they were. The builder's `only` wraps the
     * new state in an Effect that carries no actions, so a position update never triggers further
     * work.
     */
    override fun invoke(currentState: State, change: VehiclePositionDelegate.VehiclePositionChange): Effect<State, Action> {
        val newState = when (currentState) {
            is State.Initial ->
                currentState.copy(
                    positionData = currentState.positionData.copy(vehiclePosition = change.vehiclePosition)
                )
            is State.Ready ->
                currentState.copy(
                    positionData = currentState.positionData.copy(vehiclePosition = change.vehiclePosition)
                )
        }

        return with(changesBuilder) { newState.only }
    }
}
