/*
 * Rebuilds the map viewport held by the current step of a ready ride-creation state and returns a
 * copy with only that viewport replaced.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.destinationPoint
import com.dormeria.feature.ride.creation.utils.mapViewportFrom
import com.dormeria.feature.ride.creation.utils.toBoundingBox

internal fun State.Ready.recalculateViewport(): State.Ready = when (val step = step) {
    is Step.Options -> {
        // An options step always has an origin, so its viewport always frames origin and
        // destination at the step's location zoom.
        copy(
            step = step.copy(
                mapViewport = mapViewportFrom(
                    origin = step.origin.point,
                    destination = step.destinationPoint,
                    originZoomLevel = step.locationZoom,
                ),
            ),
        )
    }
    is Step.Destination, is Step.Origin -> {
        // Destination and origin steps keep their viewport, so the same state instance is returned
        // unchanged.
        this
    }
    is Step.Time -> {
        // Falls through three choices in order: frame origin and destination at the fallback
        // viewport's zoom when an origin is set, otherwise fit the product's bounding box when it
        // exists, otherwise use the fallback viewport itself.
        val newViewport =
            step.origin?.let {
                mapViewportFrom(
                    origin = it.value.point,
                    destination = step.destinationPoint,
                    originZoomLevel = step.fallbackLocationViewport.zoom,
                )
            } ?: product.boundingBox?.let { MapViewport.FitBoundingBox(it.toBoundingBox()) }
                ?: step.fallbackLocationViewport

        copy(
            step = step.copy(
                mapViewport = newViewport,
            ),
        )
    }
}
