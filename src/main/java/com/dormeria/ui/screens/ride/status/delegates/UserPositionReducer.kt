/*
 * Reducer for the ride status Knot that writes each incoming user position into the positionData
 * of the current State and emits no action.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class UserPositionReducer(
    private val changesBuilder: PrimeBuilder.ChangesBuilder<State, UserPositionDelegate.UserPositionChange, Action>
) : (State, UserPositionDelegate.UserPositionChange) -> Effect<State, Action> {

    /**
     * Initial and Ready are handled the same way. Only userPosition inside positionData is
     * replaced, so the vehicle position and all other fields are kept. The builder's `only` wraps
     * the new state in an Effect that carries no actions.
     */
    override fun invoke(currentState: State, change: UserPositionDelegate.UserPositionChange): Effect<State, Action> {
        val newState = when (currentState) {
            is State.Initial ->
                currentState.copy(positionData = currentState.positionData.copy(userPosition = change.userPosition))
            is State.Ready ->
                currentState.copy(positionData = currentState.positionData.copy(userPosition = change.userPosition))
        }

        return with(changesBuilder) { newState.only }
    }
}
