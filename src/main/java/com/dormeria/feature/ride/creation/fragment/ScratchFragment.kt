package com.dormeria.feature.ride.creation.fragment
// PLACEHOLDER (integration only): replaced by issue 13's real RideCreationFragment.kt
import com.dormeria.domain.ride.models.creation.Setting
class RideCreationFragment : androidx.fragment.app.Fragment() { override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: android.os.Bundle?) = android.widget.FrameLayout(i.context) }
fun createRideCreationFragment(productId: String?, origin: Setting<com.dormeria.domain.map.models.Point>?, destination: Setting<com.dormeria.domain.map.models.Point>?, bookingTime: Setting<com.dormeria.domain.ride.models.BookingTime>?): androidx.fragment.app.Fragment = RideCreationFragment()
