/*
 * Info screen titled with the shuttle name string; it shows the vehicle identifier passed in
 * through newInstance.
 */
package com.dormeria.ui.screens.ride.vehicle

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.ui.screens.ride.InfoFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import io.reactivex.Observable

class VehicleDetailsFragment : InfoFragment(R.string.vehicle_accessibility_shuttle_name) {
    private var vehicleIdent: String by FragmentArgumentDelegate()

    /**
     * Emits the identifier once and completes.
     */
    override fun text(): Observable<String> = Observable.just(vehicleIdent)

    companion object {
        fun newInstance(vehicleIdent: String): Fragment = VehicleDetailsFragment().apply { this.vehicleIdent = vehicleIdent }
    }
}
