/*
 * Shows the options step. Each emission of the delegate's options rewrites the origin, the
 * destination and the passenger count, sets each button's enabled state, and re-attaches the
 * passenger listeners so they act on that emission's list. The booking time text arrives on its
 * own stream, and both subscriptions end with the returned Disposable.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dormeria.feature.ride.creation.R
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.ride.creation.viewmodel.delegates.OptionsDelegate
import com.dormeria.lib.dynamic.bottom.sheet.BottomSheetContent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The chosen ride with its number of passengers, up to the product's maximum, and its booking.
 */
class OptionsBottomSheetContent(private val delegate: OptionsDelegate) : BottomSheetContent<RideCreationFragment> {
    override fun show(fragment: RideCreationFragment, sheet: ViewGroup): Disposable {
        val view = sheet.inflate(R.layout.sheet_options)
        val text = { id: Int -> view.findViewById<TextView>(id) }
        val remove = view.findViewById<View>(R.id.removePassengerButton)
        val add = view.findViewById<View>(R.id.addPassengerButton)
        val book = view.findViewById<View>(R.id.bookButton)
        book.setOnClickListener { delegate.onCreateRideClicked() }
        return CompositeDisposable(
            delegate.options.bindTo { step ->
                val passengers = step.options.passengers
                text(R.id.originText).text = step.origin.name
                text(R.id.destinationText).text = step.destination.name
                text(R.id.passengersText).text =
                    view.resources.getQuantityString(R.plurals.ride_options_number_of_passengers, passengers.size, passengers.size)
                remove.isEnabled = passengers.size > 1
                // E.g. with a maximum of 4: at 1 passenger remove is off and add is on; at 4, add
                // is off.
                add.isEnabled = passengers.size < step.constraints.maxPassengers
                remove.setOnClickListener { delegate.onPassengersChanged(passengers.dropLast(1)) }
                // Adding copies the last passenger's type; removing drops the last entry.
                add.setOnClickListener { delegate.onPassengersChanged(passengers + passengers.last()) }
                // The book button stays off while a ride is being created, so a second tap cannot
                // start another.
                book.isEnabled = !step.creatingRide
            },
            delegate.bookingTimeText.bindTo { text(R.id.timeText).text = it.resolve(view.context) },
        )
    }
}
