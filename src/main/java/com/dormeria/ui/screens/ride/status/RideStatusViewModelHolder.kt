/*
 * Builds the ride status Dagger component on the first request, caches it in the holder and
 * returns its view model. The holder's shared disposables go into the module, so the component's
 * work is tied to the holder.
 */
package com.dormeria.ui.screens.ride.status

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.ui.screens.ViewModelHolder
import com.dormeria.ui.screens.ride.status.model.RideMode
import javax.inject.Inject

/**
 * This view models holder is used for caching the view model.
 */
class RideStatusViewModelHolder @Inject constructor() : ViewModelHolder() {

    private var rideStatusComponent: RideStatusComponent? = null

    internal fun getViewModel(rideId: String, fromBookingList: Boolean): RideStatusViewModel {
        val rideMode = if (fromBookingList) RideMode.Historical else RideMode.Active
        // The component is built only when none is cached. Later calls reuse it, and their
        // arguments serve only for the check below.
        val component = rideStatusComponent ?: DaggerRideStatusComponent.builder()
            .baseComponent(BaseComponent.getInstance())
            .paymentActionsComponent(PaymentActionsComponent.getInstance())
            .rideStatusModule(
                RideStatusModule(
                    rideId = rideId,
                    rideMode = rideMode,
                    disposables = disposables
                )
            )
            .build().also {
                rideStatusComponent = it
            }

        // Throws IllegalStateException if a later call asks for another ride or mode than the
        // cached component holds. For example, fromBookingList true and then false turns
        // Historical into Active and fails.
        check(component.rideId == rideId && component.rideMode == rideMode)

        return component.rideStatusViewModel
    }
}
