/*
 * Reducer for the confirm-current-location change. In a Ready state on the origin or destination
 * step, it marks that step's location as confirmed and returns the new state with no action. A
 * Starting state, or the time or options step, is handed to unexpected.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.confirmed
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationSelectionDelegate.Change
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class ConfirmCurrentLocationReducer(
	private val changes: PrimeBuilder.ChangesBuilder<State, Change, Action>,
) : (State, Change.ConfirmCurrentLocation) -> Effect<State, Action> {

	override fun invoke(
		state: State,
		change: Change.ConfirmCurrentLocation,
	): Effect<State, Action> {
		// with(changes) brings the builder's extensions, such as only, into scope.
		return with(changes) {
			when (state) {
				is State.Starting -> state.unexpected(change)
				is State.Ready -> {
					// Only the current step's setting is replaced; the location it already holds
					// is kept and is just wrapped as confirmed.
					val step = when (val currentStep = state.step) {
						is Step.Origin -> currentStep.copy(origin = currentStep.origin.value.confirmed())
						is Step.Destination -> currentStep.copy(destination = currentStep.destination.value.confirmed())
						is Step.Time, is Step.Options -> state.unexpected(change)
					}
					state.copy(step = step).only
				}
			}
		}
	}
}
