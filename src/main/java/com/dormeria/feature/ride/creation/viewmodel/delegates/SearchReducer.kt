/*
 * Starts a location search from the origin or destination step. It sends search arguments, made of
 * the product id and a lounge, on the delegate's startSearchEvents. The state is left unchanged.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.ride.models.Lounge
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationSelectionDelegate.Change
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class SearchReducer(
	private val changes: PrimeBuilder.ChangesBuilder<State, Change, Action>,
	private val delegate: DefaultLocationSelectionDelegate,
) : (State, Change.Search) -> Effect<State, Action> {

	override fun invoke(
		state: State,
		change: Change.Search,
	): Effect<State, Action> {
		return with(changes) {
			when (state) {
				is State.Starting -> state.unexpected(change)
				is State.Ready -> {
					// Origin maps to Departure and Destination to Arrival. The other steps are
					// handed to unexpected, so the search is never sent from them.
					val lounge: Lounge = when (state.step) {
						is Step.Origin -> Lounge.Departure
						is Step.Destination -> Lounge.Arrival
						is Step.Time, is Step.Options -> state.unexpected(change)
					}
					delegate.startSearchEvents.accept(
						SearchArgs(
							state.product.id,
							lounge
						)
					)
					// The search is only requested here, so the state comes back as it was, with
					// no action.
					state.only
				}
			}
		}
	}
}
