/*
 * Interfaces that split ride-creation behaviour into separate delegates, each covering one concern
 * of the screen. State is exposed as Observables, and triggers that carry no data use
 * Observable<Unit>. Snackbar messages, destinations and dialogs are wrapped in Consumable, and
 * user input arrives through plain on… callbacks.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.feature.ride.creation.DialogData
import com.dormeria.feature.ride.creation.DialogEvent
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.MapMovement
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.lib.event.Consumable
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import java.time.Instant
import se.gustavkarlsson.koptional.Optional

interface BackButtonClickDelegate {
    fun onBackButtonClicked()
}

interface BackButtonVisibilityDelegate {
    val backButtonVisible: Observable<Boolean>
}

/**
 * Emits Unit, so only the fact of each emission carries meaning.
 */
interface NavigateBackDelegate {
    val actionNavigateBack: Observable<Unit>
}

interface LocationPermissionDelegate {
    val actionRequestLocationPermission: Observable<Unit>
}

interface SnackbarDelegate {
    val snackbarMessages: Observable<Consumable<TextRef>>
}

interface NavigateDelegate {
    val actionNavigate: Observable<Consumable<Destination>>
}

interface DialogDelegate {
    val dialogs: Observable<Consumable<DialogData<DialogEvent>>>
}

/**
 * The implementation shown recomputes earliestBookingTime on every read instead of storing it.
 */
interface TimeSelectionDelegate {
    val earliestBookingTime: Instant

    /**
     * In DefaultTimeSelectionDelegate this requires the state to be Ready on a Time step.
     */
    fun onPreBookingTimeConfirmed(bookingTime: BookingTime)
}

interface LocationSelectionDelegate {
    /** The location the current origin or destination step is choosing. */
    val location: Observable<Optional<Location>>
    val confirmLocationVisible: Observable<Boolean>
    /**
     * Each SearchArgs holds the product id and lounge to search with.
     */
    val startSearch: Observable<SearchArgs>

    fun onSearchClicked()
    fun onLocationSelected(location: Location.Address)
    fun onConfirmLocationClicked()
}

/**
 * options emits the whole Options step, while bookingTimeText is already resolved to a TextRef.
 */
interface OptionsDelegate {
    val options: Observable<Step.Options>
    val bookingTimeText: Observable<TextRef>

    fun onPassengersChanged(passengers: List<Passenger>)
    fun onCreateRideClicked()
}

interface PaymentMethodReminderDelegate {
    fun onPaymentMethodReminderConfirmed()
}

interface TicketReminderDelegate {
    fun onTicketReminderAccepted()
    fun onTicketReminderRejected()
}

interface MapDelegate {
    val mapViewport: Observable<MapViewport>

    fun onMapMoved(mapViewport: MapViewport, mapMovement: MapMovement)
    fun onMapLaidOut()
}

interface MarkerDelegate {
    /**
     * Empty when no pair is available; otherwise the route's two points as a Pair.
     */
    val route: Observable<Optional<Pair<Point, Point>>>

    /** Whether the picked point of the origin or destination step lies in its area. */
    val pickedPointInArea: Observable<Boolean>
}

interface UserLocationDelegate {
    /**
     * DefaultUserLocationDelegate emits an empty optional when the state holds no location, and
     * drops repeats.
     */
    val userLocation: Observable<Optional<Point>>
}

interface MyLocationButtonDelegate {
    fun onMyLocationButtonClicked()
}
