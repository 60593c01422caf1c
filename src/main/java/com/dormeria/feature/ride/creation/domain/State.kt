/*
 * Models ride creation either as Starting, which holds optional start settings while data loads,
 * or as Ready, which holds a product and a Step. Both variants expose the shared map and location
 * fields.
 */
package com.dormeria.feature.ride.creation.domain

import com.dormeria.api.models.ApiProduct
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.plugins.permission.Permission

/**
 * The state of the ride creation.
 */
internal sealed class State {

    abstract val mapViewport: MapViewport
    abstract val mapMovement: MapMovement
    /**
     * Null in the initial Starting state.
     */
    abstract val userLocation: Point?
    abstract val locationPermission: Permission?

    /**
     * Required data has not been fully loaded yet.
     */
    data class Starting(
        override val mapViewport: MapViewport,
        override val mapMovement: MapMovement,
        override val userLocation: Point?,
        override val locationPermission: Permission?,
        val origin: Setting<Point>?,
        val destination: Setting<Point>?,
        val bookingTime: Setting<BookingTime>?
    ) : State()

    data class Ready(
        override val mapMovement: MapMovement,
        override val userLocation: Point?,
        override val locationPermission: Permission?,
        val product: ApiProduct,
        val step: Step
    ) : State() {

        // Ready has no viewport of its own, so replacing the step is the only way to change it.
        override val mapViewport: MapViewport
            get() = step.mapViewport
    }
}
