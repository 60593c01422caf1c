/*
 * Info screen showing a ride's fare. The ride id travels as a fragment argument set by
 * newInstance. text() fetches the details view model, observes its fare for that id and resolves
 * each text against the context.
 */
package com.dormeria.ui.screens.ride.status.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ride.InfoFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import io.reactivex.Observable

class RideDetailsFragment : InfoFragment(R.string.ride_details_title) {
    private var rideId: String by FragmentArgumentDelegate()

    override fun text(): Observable<String> = ViewModelProvider(this, AppComponent.getInstance().viewModelFactory)
        .get(RideDetailsViewModel::class.java).fare(rideId).map { it.resolve(requireContext()) }

    companion object {
        fun newInstance(rideId: String): Fragment = RideDetailsFragment().apply { this.rideId = rideId }
    }
}
