/*
 * Holds screen state: Initial keeps only the ride mode, while Ready adds ride status, ride data,
 * and optional payment and booking details.
 */
package com.dormeria.ui.screens.ride.status.model

sealed class State {
	/**
	 * Both subtypes carry this, so it can be read without checking which state is current.
	 */
	abstract val positionData: PositionData

	data class Initial(
		val rideMode: RideMode,
		override val positionData: PositionData = PositionData(),
	) : State()

	data class Ready(
		val rideStatus: RideStatus,
		val rideData: RideData,
		val rideMode: RideMode,
		val paymentSelection: PaymentSelection? = null,
		val bookingOperation: BookingOperation? = null,
		val followMe: Boolean = true,
		override val positionData: PositionData,
	) : State()
}
