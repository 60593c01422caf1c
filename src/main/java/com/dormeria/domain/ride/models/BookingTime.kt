/*
 * When a ride is booked: now, or at a departure or arrival instant.
 */
package com.dormeria.domain.ride.models

import java.io.Serializable
import java.time.Instant

sealed class BookingTime : Serializable {
    object Now : BookingTime() {
        /**
         * readResolve keeps Now a single instance after deserialization.
         */
        private fun readResolve(): Any = Now
    }

    data class Departure(val time: Instant) : BookingTime()

    data class Arrival(val time: Instant) : BookingTime()
}
