/*
 * Reacts to a successful ride creation. It stores the first returned passenger as the default,
 * together with the options step's constraints when that step is shown, and sends navigation to
 * the new ride's status screen. On the options step it also clears the creating flag. Both side
 * effects happen inside the reducer, before the new state is returned.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultOptionsDelegate.Action
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultOptionsDelegate.Change
import com.dormeria.lib.navigator.destination.Destination
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class CreateRideSuccessReducer(
	private val changes: PrimeBuilder.ChangesBuilder<State, Change, Action>,
	private val delegate: DefaultOptionsDelegate,
) : (State, Change.CreateRide.Success) -> Effect<State, Action> {

	override fun invoke(
		state: State,
		change: Change.CreateRide.Success
	): Effect<State, Action> {
		return with(changes) {
			when (state) {
				is State.Starting -> state.unexpected(change)
				is State.Ready -> {
					// first() throws if the change carries no passengers, so a success must list
					// at least one.
					val passenger = change.passengers.first()
					// Save the passenger as a default
					delegate.saveDefaultPassengerAction.invoke(
						passenger,
						(state.step as? Step.Options)?.constraints
					)
					// Navigate to the ride screen
					delegate.navigationEvents.accept(Destination.Ride.Status(change.rideId, false))

					// Disable the loading indicator
					if (state.step is Step.Options) {
						state.copy(step = state.step.copy(creatingRide = false)).only
					} else {
						state.only
					}
				}
			}
		}
	}
}
