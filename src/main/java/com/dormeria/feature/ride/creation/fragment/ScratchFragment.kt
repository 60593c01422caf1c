package com.dormeria.feature.ride.creation.fragment
// PLACEHOLDER (integration only): replaced by issue 13's real RideCreationFragment.kt
import com.dormeria.domain.ride.models.creation.Setting
class RideCreationFragment : androidx.fragment.app.Fragment()
fun createRideCreationFragment(productId: String?, origin: Setting<com.dormeria.domain.map.models.Point>?, destination: Setting<com.dormeria.domain.map.models.Point>?, bookingTime: Setting<com.dormeria.domain.ride.models.BookingTime>?): androidx.fragment.app.Fragment = RideCreationFragment()
