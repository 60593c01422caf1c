/*
 * Builds a reducer effect that keeps the state unchanged and attaches a SendSignalAction only for
 * a Ready state whose block returns a signal.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.SendSignalAction
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import de.halfbit.knot.Effect

internal fun State.sendSignal(signal: State.Ready.() -> Signal?): Effect<State, Action> =
    Effect.WithAction(this, (this as? State.Ready)?.signal()?.let(::SendSignalAction))
