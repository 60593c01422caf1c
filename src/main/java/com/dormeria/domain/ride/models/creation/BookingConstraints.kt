/*
 * Holds the most passengers a booking may have.
 */
package com.dormeria.domain.ride.models.creation

data class BookingConstraints(val maxPassengers: Int)
