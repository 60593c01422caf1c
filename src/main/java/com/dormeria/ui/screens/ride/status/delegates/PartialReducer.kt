/*
 * Gives reducers shorthand for wrapping a partial Ready state into an Effect, with or without an
 * action, around the reduce method that implementors supply.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State.Ready

import de.halfbit.knot.Effect

interface PartialReducer {
    val Ready.only: Effect<Ready, Action>
        get() = Effect.WithAction(state = this, action = null)

    /**
     * Passing null gives the same effect as only.
     */
    operator fun Ready.plus(action: Action?): Effect<Ready, Action> =
        Effect.WithAction(state = this, action = action)

    fun reduce(partialState: Ready): Effect<Ready, Action>
}
