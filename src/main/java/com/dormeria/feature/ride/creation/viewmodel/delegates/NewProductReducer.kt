/*
 * Applies a newly chosen product. A Starting state becomes Ready on the time step and carries over
 * what was gathered so far. A Ready state keeps its other fields but restarts at an empty time
 * step. In both cases the viewport falls back from the product's bounding box to the state's
 * current viewport.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.map
import com.dormeria.feature.ride.creation.utils.mapViewportFrom
import com.dormeria.feature.ride.creation.utils.toBoundingBox
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultProductDelegate.Change
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class NewProductReducer(
	private val changes: PrimeBuilder.ChangesBuilder<State, Change, Action>,
) : (State, Change.NewProduct) -> Effect<State, Action> {

	override fun invoke(
		state: State,
		change: Change.NewProduct
	): Effect<State, Action> {
		val product = change.product
		// This is null when the product has no bounding box, so the fallbacks below go to the
		// state's own viewport.
		val boundingBoxMapViewport = product.boundingBox
			?.let { MapViewport.FitBoundingBox(it.toBoundingBox()) }
		val recommendedMapViewport = change.recommendedMapViewport

		return with(changes) {
			when (state) {
				is State.Starting -> {
					// When an origin exists, the viewport is fitted around the origin and the
					// optional destination at the recommended zoom. Only without an origin are the
					// bounding box or the current viewport used.
					State.Ready(
						state.mapMovement,
						state.userLocation,
						state.locationPermission,
						product,
						Step.Time(
							state.bookingTime,
							state.origin?.map(ProductOriginLambda),
							state.destination?.map(ProductDestinationLambda),
							null,
							state.origin?.let { origin ->
								mapViewportFrom(
									origin.value,
									state.destination?.value,
									recommendedMapViewport.zoom
								)
							} ?: boundingBoxMapViewport ?: state.mapViewport,
							recommendedMapViewport
						)
					).only
				}
				is State.Ready -> state.copy(
					product = product,
					step = Step.Time(
						null,
						null,
						null,
						null,
						boundingBoxMapViewport ?: state.mapViewport,
						recommendedMapViewport
					)
				).only
			}
		}
	}
}
