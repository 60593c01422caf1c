package com.dormeria.ui.screens.ride.status.model

import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.TicketData
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.ui.screens.ride.rating.RatingArgs

/**
 * Not sealed: the delegates package adds its own subtypes, so a when over Signal needs an else
 * branch.
 */
interface Signal {
	object ClearOtherWorkflows : Signal

	object NavigateBack : Signal

	object CompleteScene : Signal

	data class NavigateToTicket(val ticketData: TicketData) : Signal

	data class NavigateToRating(val ratingArgs: RatingArgs) : Signal

	data class NavigateToEditPassengers(
		val passengers: List<Passenger>,
		val constraints: BookingConstraints,
		val rideId: String,
	) : Signal
}
