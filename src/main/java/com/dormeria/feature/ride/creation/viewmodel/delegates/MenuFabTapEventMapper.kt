/*
 * Maps the current state to the analytics event for a tap on the menu button, choosing the event
 * by the step shown. No event is produced before the state is Ready.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.lib.tracking.event.AnalyticsEvent
import com.dormeria.lib.tracking.event.RideOptions
import com.dormeria.lib.tracking.event.SetRoute
import io.reactivex.functions.Function
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

internal class MenuFabTapEventMapper : Function<State, Optional<AnalyticsEvent>> {

	override fun apply(state: State): Optional<AnalyticsEvent> {
		return when (state) {
			is State.Ready -> {
				// The when is exhaustive over Step, so a new step type needs its own event here or
				// this stops compiling.
				val event: AnalyticsEvent = when (state.step) {
					is Step.Time -> SetRoute.MenuFabTap
					is Step.Origin -> SetRoute.OriginMenuFabTap
					is Step.Destination -> SetRoute.DestinationMenuFabTap
					is Step.Options -> RideOptions.MenuFabTap
				}

				event.toOptional()
			}
			else -> Absent
		}
	}
}
