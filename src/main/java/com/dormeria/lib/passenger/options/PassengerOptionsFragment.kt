/*
 * Lets the user add passengers to an existing ride and buys the extra seats. The creator function
 * fills the fields, and onViewCreated starts show at the existing passenger count. Every add or
 * remove tap calls show again with the new count, rebinding all listeners so their closures hold
 * that count. Booking hands the added passengers to purchase, which goes back on success or shows
 * an error and re-enables booking.
 */
package com.dormeria.lib.passenger.options

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.util.toPaymentMethod
import com.dormeria.domain.ride.actions.RideActionsComponent
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.binding.bind
import io.reactivex.Single

/**
 * Sets the fields that onViewCreated and purchase read later; passengers also sets the lowest
 * count the screen allows.
 */
fun createPassengerOptionsExistingRideFragment(passengers: List<Passenger>, constraints: BookingConstraints, rideId: String): Fragment =
    PassengerOptionsFragment().apply {
        this.passengers = passengers
        this.constraints = constraints
        this.rideId = rideId
    }

/**
 * The ride's passengers, up to its maximum; those added are booked for the ride with its payment method, else the
 * preferred one.
 */
internal class PassengerOptionsFragment : IokiFragment() {
    var passengers: List<Passenger> = emptyList()
    var constraints = BookingConstraints(1)
    var rideId = ""

    override val layoutId = R.layout.fragment_passenger_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.string.ride_options_title)
        show(passengers.size)
    }

    /**
     * Taps step the count by one: remove is enabled only above the existing count, and add only
     * below maxPassengers. With 2 passengers and a maximum of 4, the screen opens at 2 with remove
     * and book off. Two adds reach 4, where add turns off.
     */
    private fun show(count: Int): Unit = requireView().run {
        val book = findViewById<View>(R.id.bookButton)
        findViewById<TextView>(R.id.passengersText).text = resources.getQuantityString(R.plurals.ride_options_number_of_passengers, count, count)
        findViewById<View>(R.id.removePassengerButton).apply { isEnabled = count > passengers.size }.setOnClickListener { show(count - 1) }
        findViewById<View>(R.id.addPassengerButton).apply { isEnabled = count < constraints.maxPassengers }.setOnClickListener { show(count + 1) }
        book.isEnabled = count > passengers.size
        book.setOnClickListener {
            // Turned off first so a second tap cannot start another purchase while one is running.
            book.isEnabled = false
            // The added passengers are copies of the last existing one: 2 existing passengers and
            // a count of 4 give that passenger twice.
            purchase(List(count - passengers.size) { passengers.last() }) { book.isEnabled = true }
        }
    }

    private fun purchase(added: List<Passenger>, onFailure: () -> Unit) {
        val payment = PaymentActionsComponent.instance
        // Waits for both the ride and the payment methods. The ride's own method is used first,
        // and the preferred method among those loaded is used when the ride yields none.
        val purchase = Single.zip(RideActionsComponent.instance.getRideAction()(rideId), payment.getPaymentMethodsAction()()) { ride, methods ->
            ride.version to (ride.paymentMethod?.toPaymentMethod() ?: payment.findPreferredPaymentMethodAction()(methods))
        }.flatMap { (version, method) -> payment.purchaseAdditionalPassengersAction()(rideId, version, method, added) }
        // An error at any step becomes UnknownError without a message, so the handler runs for
        // every outcome and shows the generic error text.
        bind(purchase.onErrorReturnItem(PurchaseResult.UnknownError(null))) { result ->
            when (result) {
                PurchaseResult.Success -> getNavigator().navigateBack()
                PurchaseResult.ConnectivityError -> showSnackbar(TextRef.stringRes(R.string.common_no_connection))
                is PurchaseResult.UnknownError -> showSnackbar(result.message ?: TextRef.stringRes(R.string.common_error_generic))
            }
            // Only a failed result re-enables book; on success the screen is left.
            if (result != PurchaseResult.Success) onFailure()
        }
    }
}
