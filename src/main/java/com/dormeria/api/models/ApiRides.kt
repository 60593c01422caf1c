/*
 * The current-ride reply, whose ride may be null, and the Firebase token reply.
 */
package com.dormeria.api.models

data class ApiCurrentRide(val ride: ApiRideResponse?)

data class ApiFirebaseToken(val token: String)
