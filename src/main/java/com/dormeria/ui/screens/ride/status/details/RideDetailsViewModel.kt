/*
 * View model that turns a ride's observed updates into fare text.
 */
package com.dormeria.ui.screens.ride.status.details

import androidx.lifecycle.ViewModel
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.plugins.ride.RideObserver
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import javax.inject.Inject

class RideDetailsViewModel @Inject constructor(
    private val rideObserver: RideObserver,
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction
) : ViewModel() {
    /**
     * Each ride update is formatted from its fare price and currency, and a ride with no fare
     * yields empty text; errors from the ride stream pass through unchanged.
     */
    fun fare(rideId: String): Observable<TextRef> = rideObserver.observeRide(rideId)
        .map { ride -> ride.fare?.let { formatMoneyAction(Money(it.price, it.currency)) } ?: TextRef.EMPTY }
}
