/*
 * Handles an UnfollowMe change by setting followMe to false on a ready state and returning every
 * other state unchanged.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class UnfollowMeReducer(
    private val changes: PrimeBuilder.ChangesBuilder<State, MapFollowMeDelegate.Change, Action>
) : (State, MapFollowMeDelegate.Change.UnfollowMe) -> Effect<State, Action> {
    override fun invoke(state: State, change: MapFollowMeDelegate.Change.UnfollowMe): Effect<State, Action> =
        when (state) {
            // A state that is not Ready passes through unchanged, with a null action.
            !is State.Ready -> Effect.WithAction(state, null)
            else -> with(changes) {
                // When followMe is already false, the same state comes back, so repeated
                // UnfollowMe changes have no further effect.
                when (state.followMe) {
                    true -> state.copy(followMe = false).only
                    else -> state.only
                }
            }
        }
}
