/*
 * Holds one ride's id and its price as a row of the booking list.
 */
package com.dormeria.ui.screens.bookings.list

import com.dormeria.domain.payment.models.Money

data class Booking(val rideId: String, val price: Money)
