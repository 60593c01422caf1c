/*
 * Models each stage of building a ride as a sealed hierarchy whose fields become less optional
 * from Time through Origin and Destination to Options. Time may lack everything, Origin needs a
 * booking time, Destination a resolved origin address, and Options both addresses, options and
 * constraints. Every step exposes its Type and a map viewport.
 */
package com.dormeria.feature.ride.creation.domain

import com.dormeria.api.models.ApiArea
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.utils.toMapViewport

sealed class Step {

    enum class Type {

        TIME, ORIGIN, DESTINATION, OPTIONS
    }

    abstract val type: Type
    abstract val mapViewport: MapViewport

    /**
     * Every selection here is nullable, so this step can exist before any choice has been made.
     */
    data class Time(
        val bookingTime: Setting<BookingTime>?,
        val origin: Setting<Location>?,
        val destination: Setting<Location>?,
        val options: BookingOptions?,
        override val mapViewport: MapViewport,
        val fallbackLocationViewport: MapViewport.CenterOnPoint
    ) : Step() {

        override val type = Step.Type.TIME
    }

    data class Origin(
        val bookingTime: BookingTime,
        val origin: Setting<Location>,
        val destination: Setting<Location>?,
        val options: BookingOptions?,
        val zoom: Float,
        val area: ApiArea
    ) : Step() {

        override val type = Type.ORIGIN
        /**
         * Recomputed from origin.value and zoom on each read; being outside the constructor, it is
         * not part of the data class's equals or copy.
         */
        override val mapViewport: MapViewport.CenterOnPoint
            get() = origin.value.toMapViewport(zoom)
    }

    data class Destination(
        val bookingTime: BookingTime,
        val origin: Location.Address,
        val destination: Setting<Location>,
        val options: BookingOptions?,
        val zoom: Float,
        val originArea: ApiArea,
        val area: ApiArea
    ) : Step() {

        override val type = Type.DESTINATION
        /**
         * Follows the destination setting, as Origin does with origin.
         */
        override val mapViewport: MapViewport.CenterOnPoint
            get() = destination.value.toMapViewport(zoom)
    }

    /**
     * Unlike the earlier steps, the viewport here is stored rather than derived.
     */
    data class Options(
        val bookingTime: BookingTime,
        val origin: Location.Address,
        val destination: Location.Address,
        val options: BookingOptions,
        val constraints: BookingConstraints,
        val originArea: ApiArea,
        val destinationArea: ApiArea,
        val locationZoom: Float,
        val creatingRide: Boolean,
        override val mapViewport: MapViewport
    ) : Step() {

        override val type = Type.OPTIONS
    }
}
