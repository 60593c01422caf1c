package com.dormeria.ui.screens.ride.status
// PLACEHOLDER (integration only): replaced by issue 15's real RideStatusFragment.kt
class RideStatusFragment : androidx.fragment.app.Fragment() {
    override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: android.os.Bundle?) = android.widget.FrameLayout(i.context)
    var rideIdArg: String
        get() = requireArguments().getString("rideIdArg")!!
        set(v) { arguments = android.os.Bundle().apply { putString("rideIdArg", v) } }
    companion object { fun newInstance(rideId: String, fromBookingList: Boolean) = RideStatusFragment().apply { rideIdArg = rideId } }
}
