/*
 * A list screen for finding an address by name. The query typed in a header field goes to the
 * Android Geocoder on the io scheduler; the results fill a BehaviorSubject, and the list shows
 * their names. Tapping an entry closes the screen and hands the Address at that index to a
 * Callback fragment.
 */
package com.dormeria.feature.ride.creation.search

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dormeria.BaseComponent
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.viewmodel.delegates.SearchArgs
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.ListFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentNullableArgumentDelegate
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * Upper bound on the results the geocoder returns for one query.
 */
private const val MAX_RESULTS = 5

/**
 * Finds addresses by name for the origin or destination; the chosen one goes to the screen below.
 */
class SearchFragment : ListFragment(R.string.common_search, 0) {

    interface Callback {
        fun onLocationSelected(location: Location.Address)
    }

    private var lounge: Lounge? by FragmentNullableArgumentDelegate()

    /**
     * Starts empty, so the list is empty before the first search. onItemClicked indexes into its
     * latest value, which keeps positions and names in step.
     */
    private val results = BehaviorSubject.createDefault(emptyList<Location.Address>())

    override val items: Observable<List<String>> = results.map { addresses -> addresses.map { it.name } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = EditText(requireContext()).apply {
            // Arrival gives the destination hint; any other lounge, null included, gives the
            // origin hint.
            setHint(if (lounge == Lounge.Arrival) R.string.trip_search_destination_title else R.string.trip_search_origin_title)
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        view.findViewById<ViewGroup>(R.id.screenHeader).addView(input)
        // Any editor action starts a search, not only the search key, and returning true consumes
        // the event.
        input.setOnEditorActionListener { _, _, _ ->
            bind(this, search(input.text.toString()).toObservable(), results::onNext)
            true
        }
    }

    @Suppress("DEPRECATION")
    private fun search(query: String): Single<List<Location.Address>> = with(BaseComponent.instance) {
        Single.fromCallable {
            // A blocking geocoder lookup; a null answer counts as no results.
            Geocoder(context()).getFromLocationName(query, MAX_RESULTS).orEmpty().map {
                Location.Address(Point(it.latitude, it.longitude), addressFormatter().format(it.thoroughfare, it.subThoroughfare, it.postalCode, it.locality))
            }
        }.subscribeOn(ioScheduler()).onErrorReturnItem(emptyList())
    }

    override fun onItemClicked(index: Int) {
        // Takes the last fragment in the parent's manager that implements Callback; at least one
        // must be present, or last throws.
        val callback = parentFragmentManager.fragments.filterIsInstance<Callback>().last()
        getNavigator().navigateBack()
        // Indexes the latest results, the same list the tapped row was drawn from.
        callback.onLocationSelected(results.value!![index])
    }

    companion object {
        /**
         * Only the lounge is kept from the args.
         */
        fun create(args: SearchArgs) = SearchFragment().apply { lounge = args.lounge }
    }
}
