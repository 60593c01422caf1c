/*
 * Rating screen built on InfoFragment: it shows a fixed rating question under the rating title and
 * stores the ride id given at creation.
 */
package com.dormeria.ui.screens.ride.rating

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.ui.screens.ride.InfoFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import io.reactivex.Observable

class RatingFragment : InfoFragment(R.string.rating_rate) {
    /**
     * Set in newInstance through the argument delegate; the text here does not read it.
     */
    private var rideId: String by FragmentArgumentDelegate()

    override fun text(): Observable<String> = Observable.just(getString(R.string.rating_ride_question))

    companion object {
        // The id is assigned before the fragment is returned.
        fun newInstance(args: RatingArgs): Fragment = RatingFragment().apply { rideId = args.rideId }
    }
}
