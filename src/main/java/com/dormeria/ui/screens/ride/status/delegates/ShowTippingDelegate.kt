/*
 * Decides whether tipping should be offered after a ride. The default implementation waits on the
 * knot's state for the first Ready state whose Finished status is tippable. It then loads the
 * payment setup for a ride purchase and completes only when that setup holds payment methods.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.domain.payment.models.PurchaseType
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import de.halfbit.knot.CompositeKnot
import io.reactivex.Completable
import javax.inject.Inject

interface ShowTippingDelegate {
    fun getActionShowTipping(): Completable

    @Module
    interface Binders {
        @Binds @RideStatusScope
        fun showTippingDelegate(delegate: DefaultShowTippingDelegate): ShowTippingDelegate
    }
}

/**
 * Completes once the ride is finished and tippable and the user has a payment method to tip with.
 */
class DefaultShowTippingDelegate @Inject constructor(
    private val loadPaymentSetupAction: LoadPaymentSetupAction,
    private val knot: CompositeKnot<State>,
) : ShowTippingDelegate {
    override fun getActionShowTipping(): Completable = knot.state
        .filter { it is State.Ready && (it.rideStatus as? RideStatus.Booked.Finished)?.tippable == true }
        .firstOrError()
        .flatMap { loadPaymentSetupAction.perform(PurchaseType.RIDE) }
        .flatMapCompletable {
            // A failed load or an empty method list yields never rather than an error, so
            // subscribers simply never see the prompt.
            if ((it as? LoadPaymentSetupAction.Result.Success)?.paymentSetup?.paymentMethods.isNullOrEmpty()) Completable.never() else Completable.complete()
        }
}
