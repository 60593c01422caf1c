/*
 * Emits the origin and destination points as one pair. It emits an empty Optional when either
 * point is missing, when the state is not Ready, or while the map is dragged on the origin or
 * destination step.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.destinationPoint
import com.dormeria.feature.ride.creation.utils.originPoint
import com.dormeria.feature.ride.creation.utils.isMapDragging
import io.reactivex.functions.Function
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

internal class OriginDestinationPointMapper : Function<State, Optional<Pair<Point, Point>>> {
	override fun apply(state: State): Optional<Pair<Point, Point>> {
		val points = when (state) {
			is State.Starting -> null
			is State.Ready -> {
				val step = state.step

				val originPoint = step.originPoint
				val destinationPoint = step.destinationPoint
				val points = if (originPoint != null && destinationPoint != null) {
					originPoint to destinationPoint
				} else null

				// Dragging hides the pair only on the origin and destination steps; the time and
				// options steps keep it while dragging.
				when (step) {
					is Step.Time -> points
					is Step.Origin,
					is Step.Destination -> if (state.isMapDragging) null else points
					is Step.Options -> points
				}
			}
		}
		return optionalOf(points)
	}
}
