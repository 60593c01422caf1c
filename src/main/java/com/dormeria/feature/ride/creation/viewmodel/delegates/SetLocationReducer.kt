/*
 * Stores a location picked on the origin or destination step as that step's setting, marked
 * unconfirmed, and returns the new state without an action. Starting states, and the time or
 * options steps, are handed to unexpected.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.unconfirmed
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationSelectionDelegate.Change
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class SetLocationReducer(
	private val changes: PrimeBuilder.ChangesBuilder<State, Change, Action>,
) : (State, Change.SetLocation) -> Effect<State, Action> {

	override fun invoke(
		state: State,
		change: Change.SetLocation,
	): Effect<State, Action> {
		return with(changes) {
			when (state) {
				is State.Starting -> state.unexpected(change)
				is State.Ready -> {
					// A new location always drops the confirmation, so a location that was
					// confirmed before must be confirmed again.
					val step = when (val currentStep = state.step) {
						is Step.Origin -> currentStep.copy(origin = change.location.unconfirmed())
						is Step.Destination -> currentStep.copy(destination = change.location.unconfirmed())
						is Step.Time, is Step.Options -> state.unexpected(change)
					}
					state.copy(step = step).only
				}
			}
		}
	}
}
