package com.dormeria.ui.screens.ride.status
// PLACEHOLDER (integration only): replaced by issue 15's real RideStatusFragment.kt
class RideStatusFragment : androidx.fragment.app.Fragment() {
    var rideIdArg: String
        get() = requireArguments().getString("rideIdArg")!!
        set(v) { arguments = android.os.Bundle().apply { putString("rideIdArg", v) } }
    companion object { fun newInstance(rideId: String, fromBookingList: Boolean) = RideStatusFragment().apply { rideIdArg = rideId } }
}
