package com.dormeria.lib.passenger.options

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.ui.screens.ride.InfoFragment
import io.reactivex.Observable

fun createPassengerOptionsExistingRideFragment(passengers: List<Passenger>, constraints: BookingConstraints, rideId: String): Fragment =
    PassengerOptionsFragment().apply { this.passengers = passengers }

internal class PassengerOptionsFragment : InfoFragment(R.string.ride_options_title) {
    var passengers: List<Passenger> = emptyList()

    override fun text(): Observable<String> =
        Observable.just(resources.getQuantityString(R.plurals.ride_options_number_of_passengers, passengers.size, passengers.size))
}
