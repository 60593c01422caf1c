/*
 * Maps the current state to the analytics event for a tap on the position button, choosing the
 * event by the step shown. The time, origin and destination steps use SetRoute events, and the
 * options step uses a RideOptions event. No event is produced before the state is Ready.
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

internal class PositionFabTapEventMapper : Function<State, Optional<AnalyticsEvent>> {

	override fun apply(state: State): Optional<AnalyticsEvent> {
		return when (state) {
			is State.Ready -> {
				val event: AnalyticsEvent = when (state.step) {
					is Step.Time -> SetRoute.PositionFabTap
					is Step.Origin -> SetRoute.OriginPositionFabTap
					is Step.Destination -> SetRoute.DestinationPositionFabTap
					is Step.Options -> RideOptions.PositionFabTap
				}

				event.toOptional()
			}
			else -> Absent
		}
	}
}
