/*
 * A list screen of the user's rides, fed from a subject that each load() refills from the service.
 * Clicking a row opens that ride's status. When asked to, it adds a failed-payment header
 * fragment. When that fragment posts a result, the header is removed and the rides are reloaded.
 */
package com.dormeria.ui.screens.bookings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.screens.ListFragment
import com.dormeria.ui.screens.bookings.list.failedpayment.createFailedPaymentFragment
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.time.ZoneId

/**
 * The user's rides; each opens its ride status. Asked to, it shows the outstanding payments above
 * them until they are paid.
 */
class BookingsFragment : ListFragment(R.string.nav_item_booked_rides, R.string.booked_rides_no_rides) {
    /**
     * Set by newInstance before the fragment is attached and read in onViewCreated.
     */
    private var navigateToFailedPayments by FragmentArgumentDelegate<Boolean>()

    /**
     * It keeps the latest rides, so that item clicks can index into them and a new subscriber gets
     * the current list at once.
     */
    private val rides = BehaviorSubject.create<List<ApiRideResponse>>()

    /**
     * Labels keep the order of rides, so a list position is also an index into rides.value.
     */
    override val items: Observable<List<String>> = rides.map { list -> list.map(::label) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
        // The listener is tied to the view's lifecycle. A result under FAILED_PAYMENTS removes the
        // header fragment and reloads the rides.
        childFragmentManager.setFragmentResultListener(FAILED_PAYMENTS, viewLifecycleOwner) { _, _ ->
            childFragmentManager.findFragmentById(R.id.screenHeader)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
            load()
        }
        // This is skipped on recreation, because the fragment manager restores the child itself
        // and adding it again would stack a second header.
        if (navigateToFailedPayments && savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.screenHeader, createFailedPaymentFragment(FAILED_PAYMENTS)).commit()
        }
    }

    override fun onItemClicked(index: Int) {
        // A row can only be clicked after a list is shown, which requires rides to hold a value,
        // so the non-null assertion holds for shown rows.
        getNavigator().navigateTo(Destination.Ride.Status(rideId = rides.value!![index].id, fromBookings = true))
    }

    private fun load() {
        // Each successful load pushes a new list to rides. Errors are dropped, so the previous
        // list stays on screen.
        BaseComponent.getInstance().iokiService().getRides().mapResultOrError().subscribe(rides::onNext) {}
    }

    /**
     * The label is the origin time in the DAY style, then the state name, joined by " · "; without
     * an origin time, only the state name remains.
     */
    private fun label(ride: ApiRideResponse) = listOfNotNull(
        ride.origin.time?.let { BaseComponent.getInstance().timeFormatter().format(it, ZoneId.systemDefault(), TimeFormatter.Style.DAY) },
        ride.state.name,
    ).joinToString(" · ")

    companion object {
        private const val FAILED_PAYMENTS = "failed_payments"

        // The flag is written after construction, through the delegate, before the fragment is
        // returned.
        fun newInstance(navigateToFailedPayments: Boolean): Fragment =
            BookingsFragment().apply { this.navigateToFailedPayments = navigateToFailedPayments }
    }
}
