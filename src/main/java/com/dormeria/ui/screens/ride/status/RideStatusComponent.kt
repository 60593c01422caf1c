/*
 * Declares the Dagger graph for one ride status screen. The module list combines the screen's own
 * module and product bindings with a Binders module for each delegate and action, which together
 * build the composite state machine. Bindings from the base and payment-actions components come in
 * as component dependencies. The owner reads the ride id, mode, view model, knot and disposables
 * from the built component.
 */
package com.dormeria.ui.screens.ride.status

import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.lib.product.ProductModule
import com.dormeria.ui.screens.ride.status.actions.CancelRideAction
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction
import com.dormeria.ui.screens.ride.status.delegates.BookingDelegate
import com.dormeria.ui.screens.ride.status.delegates.ClearOtherWorkflowsDelegate
import com.dormeria.ui.screens.ride.status.delegates.EditPassengersDelegate
import com.dormeria.ui.screens.ride.status.delegates.ErrorMessageDelegate
import com.dormeria.ui.screens.ride.status.delegates.ItineraryLocationsClickedDelegate
import com.dormeria.ui.screens.ride.status.delegates.ItineraryShuttleDelegate
import com.dormeria.ui.screens.ride.status.delegates.MapFollowMeDelegate
import com.dormeria.ui.screens.ride.status.delegates.NavigateOnBackClickedDelegate
import com.dormeria.ui.screens.ride.status.delegates.NavigateOnDoneClickedDelegate
import com.dormeria.ui.screens.ride.status.delegates.NavigateOnTicketClickedDelegate
import com.dormeria.ui.screens.ride.status.delegates.PaymentSelectionDelegate
import com.dormeria.ui.screens.ride.status.delegates.RideResponseDelegate
import com.dormeria.ui.screens.ride.status.delegates.ShowTippingDelegate
import com.dormeria.ui.screens.ride.status.delegates.SignalerDelegate
import com.dormeria.ui.screens.ride.status.delegates.UserPositionDelegate
import com.dormeria.ui.screens.ride.status.delegates.VehiclePositionDelegate
import com.dormeria.ui.screens.ride.status.model.RideMode
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Component
import de.halfbit.knot.CompositeKnot
import io.reactivex.disposables.CompositeDisposable

/**
 * Every module listed here contributes bindings to a single graph, so two modules binding the same
 * type without qualifiers make the graph fail to compile.
 */
@Component(
    modules = [
        BookingDelegate.Binders::class,
        CancelRideAction.Binders::class,
        ErrorMessageDelegate.Binders::class,
        ItineraryLocationsClickedDelegate.Binders::class,
        ItineraryShuttleDelegate.Binders::class,
        LoadPaymentSetupAction.Binders::class,
        MapFollowMeDelegate.Binders::class,
        NavigateOnBackClickedDelegate.Binders::class,
        NavigateOnDoneClickedDelegate.Binders::class,
        PaymentSelectionDelegate.Binders::class,
        EditPassengersDelegate.Binders::class,
        RideStatusModule::class,
        RideResponseDelegate.Binders::class,
        SignalerDelegate.Binders::class,
        UserPositionDelegate.Binders::class,
        VehiclePositionDelegate.Binders::class,
        ClearOtherWorkflowsDelegate.Binders::class,
        NavigateOnTicketClickedDelegate.Binders::class,
        ShowTippingDelegate.Binders::class,
        ProductModule::class
    ],
    dependencies = [BaseComponent::class, PaymentActionsComponent::class]
)
/**
 * Bindings annotated with this scope yield one instance per built component, so the view model and
 * knot are shared across everything injected from the same instance.
 */
@RideStatusScope
interface RideStatusComponent {
    /**
     * The composite knot over State is where the listed delegates and actions plug in their
     * reducers and side effects.
     */
    fun compositeKnot(): CompositeKnot<State>
    /**
     * rideId and rideMode are provision properties; Dagger generates getters that return whatever
     * the graph binds for these types.
     */
    val rideId: String
    val rideMode: RideMode
    /**
     * Returns the graph's disposables container; if it is bound in this scope, each call returns
     * the same instance.
     */
    fun disposables(): CompositeDisposable
    val rideStatusViewModel: RideStatusViewModel
}
