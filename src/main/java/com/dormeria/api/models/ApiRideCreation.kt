package com.dormeria.api.models

import java.time.Instant

data class ApiRideLocation(val lat: Double, val lng: Double, val name: String? = null, val stationId: String? = null)

/**
 * A ride as far as it is chosen: the time (no time means now), then origin, then destination.
 */
data class ApiRideInquiryRequest(
    val productId: String,
    val departureTime: Instant? = null,
    val arrivalTime: Instant? = null,
    val origin: ApiRideLocation? = null,
    val destination: ApiRideLocation? = null,
)

data class ApiAssistance(val title: String, val text: String, val url: String? = null)

/**
 * Valid with the area where the next location has to lie and, once a destination is given, the
 * passenger limit; else which parts are invalid.
 */
data class ApiRideInquiry(
    val valid: Boolean,
    val area: ApiArea? = null,
    val maxPassengers: Int? = null,
    val invalidTime: Boolean = false,
    val invalidOrigin: Boolean = false,
    val invalidDestination: Boolean = false,
    val nextAvailability: Instant? = null,
    val assistance: ApiAssistance? = null,
)

data class ApiRideRequest(val inquiry: ApiRideInquiryRequest, val passengers: List<ApiPassenger>)
