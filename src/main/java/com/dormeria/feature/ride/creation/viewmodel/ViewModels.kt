/*
 * Defines the three scoped view models the screen binds: main, map and buttons. None holds state
 * of its own; each implements its interfaces through Kotlin class delegation, forwarding every
 * member to the injected delegate, so behaviour changes belong in the delegates. If two interfaces
 * of one class ever declare a member with the same signature, Kotlin requires an explicit override
 * in that class. BackButtonClickDelegate is implemented by both MainViewModel and
 * ButtonsViewModel.
 */
package com.dormeria.feature.ride.creation.viewmodel

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonClickDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonVisibilityDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.DialogDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationPermissionDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.MapDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.MarkerDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.MenuIconDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.MyLocationButtonDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.NavigateBackDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.NavigateDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.PaymentMethodReminderDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.RideStateTrackingDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.ServiceAreaDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.SnackbarDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.TicketReminderDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.UserLocationDelegate
import javax.inject.Inject

/**
 * What the screen itself binds: requests, messages, dialogs, navigation and the user's choices.
 */
@RideCreationScope
class MainViewModel @Inject constructor(
    locationPermissionDelegate: LocationPermissionDelegate,
    snackbarDelegate: SnackbarDelegate,
    navigateDelegate: NavigateDelegate,
    backButtonClickDelegate: BackButtonClickDelegate,
    navigateBackDelegate: NavigateBackDelegate,
    timeSelectionDelegate: TimeSelectionDelegate,
    locationSelectionDelegate: LocationSelectionDelegate,
    paymentMethodReminderDelegate: PaymentMethodReminderDelegate,
    ticketReminderDelegate: TicketReminderDelegate,
    dialogDelegate: DialogDelegate,
) : LocationPermissionDelegate by locationPermissionDelegate,
    SnackbarDelegate by snackbarDelegate,
    NavigateDelegate by navigateDelegate,
    BackButtonClickDelegate by backButtonClickDelegate,
    NavigateBackDelegate by navigateBackDelegate,
    TimeSelectionDelegate by timeSelectionDelegate,
    LocationSelectionDelegate by locationSelectionDelegate,
    PaymentMethodReminderDelegate by paymentMethodReminderDelegate,
    TicketReminderDelegate by ticketReminderDelegate,
    DialogDelegate by dialogDelegate

/**
 * Groups what the map binds: the map itself, its markers, the service area and the user's
 * location. Each of the four interfaces is forwarded unchanged to its own delegate.
 */
@RideCreationScope
class MapViewModel @Inject constructor(
    mapDelegate: MapDelegate,
    markerDelegate: MarkerDelegate,
    serviceAreaDelegate: ServiceAreaDelegate,
    userLocationDelegate: UserLocationDelegate,
) : MapDelegate by mapDelegate,
    MarkerDelegate by markerDelegate,
    ServiceAreaDelegate by serviceAreaDelegate,
    UserLocationDelegate by userLocationDelegate

/**
 * Groups the on-screen buttons: the menu icon, the my-location button, back button visibility and
 * clicks, and ride state tracking. It forwards BackButtonClickDelegate as MainViewModel does, so
 * back clicks are reachable from both view models; whether they share one delegate instance
 * depends on how that delegate is scoped.
 */
@RideCreationScope
class ButtonsViewModel @Inject constructor(
    menuIconDelegate: MenuIconDelegate,
    myLocationButtonDelegate: MyLocationButtonDelegate,
    backButtonVisibilityDelegate: BackButtonVisibilityDelegate,
    backButtonClickDelegate: BackButtonClickDelegate,
    rideStateTrackingDelegate: RideStateTrackingDelegate,
) : MenuIconDelegate by menuIconDelegate,
    MyLocationButtonDelegate by myLocationButtonDelegate,
    BackButtonVisibilityDelegate by backButtonVisibilityDelegate,
    BackButtonClickDelegate by backButtonClickDelegate,
    RideStateTrackingDelegate by rideStateTrackingDelegate
