/*
 * Holds the ride id passed to the rating screen.
 */
package com.dormeria.ui.screens.ride.rating

data class RatingArgs(val rideId: String)
