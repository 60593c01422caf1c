/*
 * Derives read-only flags from a ride-creation State and returns changed copies of it without
 * mutating the receiver. Each writer branches on Starting versus Ready because each variant has
 * its own copy. A Ready state keeps its viewport and booking options inside its current Step, so
 * those writers rebuild the step as well. The station flags combine the product, the origin
 * location and the current step.
 */
package com.dormeria.feature.ride.creation.utils

import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.domain.BookingOptions
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.MapMovement
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.plugins.permission.Permission

/**
 * Compares against the single mapMovement value, so at most one of these three flags is true at a
 * time.
 */
internal val State.isMapIdle: Boolean
    get() {
        return mapMovement == MapMovement.IDLE
    }

internal val State.isMapDragging: Boolean
    get() {
        return mapMovement == MapMovement.DRAGGING
    }

internal val State.isMapAnimating: Boolean
    get() {
        return mapMovement == MapMovement.ANIMATING
    }

internal fun State.withMapViewport(mapViewport: MapViewport): State {
    // Starting stores the viewport directly, while Ready hands it to its current step's own
    // withMapViewport.
    return when (this) {
        is State.Starting -> copy(mapViewport = mapViewport)
        is State.Ready -> copy(step = step.withMapViewport(mapViewport))
    }
}

internal fun State.withMapMovement(mapMovement: MapMovement): State {
    return when (this) {
        is State.Starting -> copy(mapMovement = mapMovement)
        is State.Ready -> copy(mapMovement = mapMovement)
    }
}

internal fun State.withLocationPermission(locationPermission: Permission): State {
    return when (this) {
        is State.Starting -> copy(locationPermission = locationPermission)
        is State.Ready -> copy(locationPermission = locationPermission)
    }
}

internal fun State.withUserLocation(userLocation: Point?): State {
    return when (this) {
        is State.Starting -> copy(userLocation = userLocation)
        is State.Ready -> copy(userLocation = userLocation)
    }
}

/**
 * Applies block to the current step's options and rebuilds the state around them; change only
 * labels the error message. Calling this on a Starting state throws IllegalStateException.
 */
internal inline fun State.updateBookingOptions(
    change: Any,
    block: BookingOptions.() -> BookingOptions,
): State {
    val state = this
    // In the Origin, Destination and Time steps, null options stay null and block is not run; the
    // Options step always runs it.
    return when (state) {
        is State.Starting -> {
            error("Unexpected $change in $this")
        }

        is State.Ready -> when (val step = state.step) {
            is Step.Origin -> state.copy(step = step.copy(options = step.options?.let(block)))
            is Step.Destination -> state.copy(step = step.copy(options = step.options?.let(block)))
            is Step.Time -> state.copy(step = step.copy(options = step.options?.let(block)))
            is Step.Options -> state.copy(step = step.copy(options = block(step.options)))
        }
    }
}

internal val State.Ready.destinationMustBeStation: Boolean
    get() {
        val originLocation = step.originLocation
        // With a product that requires fixed stations and an Address origin whose stationId is
        // null, this is true. A non-null stationId or a non-Address origin makes it false.
        return product.requiresFixedStation &&
            originLocation is Location.Address &&
            originLocation.stationId == null
    }

internal val State.isPickingFixedStation: Boolean
    get() {
        // True only for a Ready state on the Destination step whose destination must be a station.
        return when (this) {
            is State.Starting -> false
            is State.Ready -> step is Step.Destination && destinationMustBeStation
        }
    }
