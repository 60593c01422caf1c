package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.isPickingFixedStation
import io.reactivex.functions.Function

/**
 * True unless the current origin or destination step already holds a [Setting.Confirmed]
 * value or a fixed station is being picked.
 */
internal class ConfirmedSettingVisibility : Function<State, Boolean> {
	/**
	 * The trailing isPickingFixedStation check applies to every branch, including Starting. While
	 * a fixed station is being picked, the result is always false.
	 */
	override fun apply(state: State) = when (state) {
		is State.Starting -> true
		is State.Ready -> when (val step = state.step) {
			is Step.Time -> true
			is Step.Origin ->
				(step.origin !is Setting.Confirmed)
			is Step.Destination ->
				(step.destination !is Setting.Confirmed)
			is Step.Options -> true
		}
	} && !state.isPickingFixedStation
}
