/*
 * Shows a station's title as the text of an InfoFragment built with R.string.station_info.
 */
package com.dormeria.ui.screens.ride.station

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.api.models.ApiStation
import com.dormeria.ui.screens.ride.InfoFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import io.reactivex.Observable

class StationsFragment : InfoFragment(R.string.station_info) {
    private var stationTitle: String by FragmentArgumentDelegate()

    /**
     * Emits the stored title once and then completes, so this text never changes while the
     * fragment lives.
     */
    override fun text(): Observable<String> = Observable.just(stationTitle)

    companion object {
        fun newInstance(station: ApiStation, title: String, rideId: String, showPTSchedules: Boolean): Fragment =
            StationsFragment().apply { stationTitle = title }
    }
}
