/*
 * Defines the contract between the ride status screen and its logic. Read-only RxJava streams
 * carry text, visibility, markers, tracks, positions and one-off actions out to the fragment, and
 * the on-methods carry clicks and map interaction back in. The marker pair type matches what
 * OriginMarkerUpdate and DestinationMarkerUpdate consume, and actionMapUpdate carries the type
 * MapUpdateListener consumes.
 */
package com.dormeria.ui.screens.ride.status

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiStation
import com.dormeria.api.models.ApiTrack
import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.domain.ride.models.TicketData
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.rating.RatingArgs
import com.dormeria.ui.screens.ride.status.delegates.FooterContent
import com.dormeria.ui.screens.ride.status.map.MapUpdate
import com.dormeria.ui.screens.ride.status.model.CancellationNote
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.utils.CallableTextItem
import com.dormeria.ui.widgets.itinerary.ItineraryItem
import com.dormeria.ui.widgets.itinerary.RideProgress
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import se.gustavkarlsson.koptional.Optional

interface RideStatusViewModel {
    val followMeEnabled: Observable<Boolean>

    // outputs to the fragment
    val backButtonVisible: Observable<Boolean>
    val headerText: Observable<TextRef>
    /**
     * An empty Optional means the ride is not cancelled; a present one carries the note to show.
     */
    val rideCancelled: Observable<Optional<CancellationNote>>
    val errors: Observable<TextRef>

    val bookingDateAndPassengers: Observable<TextRef>
    /**
     * Optional-typed streams can emit empty to clear what they drive, while the plain streams
     * always deliver a value with each emission.
     */
    val shuttleName: Observable<Optional<TextRef>>

    val origin: Observable<Optional<ItineraryItem>>
    val destination: Observable<Optional<ItineraryItem>>
    val pickup: Observable<ItineraryItem>
    val dropoff: Observable<ItineraryItem>
    val progress: Observable<Optional<RideProgress>>

    val farePassengerVisible: Observable<Boolean>
    val fare: Observable<TextRef>
    val footerViewContent: Observable<FooterContent>

    val progressBarVisible: Observable<Boolean>
    val progressBarText: Observable<TextRef>
    val progressBarCancelVisible: Observable<Boolean>
    val paymentMethodSelectorVisible: Observable<Boolean>

    val highlightBoxVisible: Observable<Boolean>
    val highlightBoxIsInTextMode: Observable<Boolean>
    /**
     * The first text is nullable and may be absent, while the second is always supplied.
     */
    val highlightBoxTexts: Observable<Pair<TextRef?, TextRef>>
    val highlightImageDrawable: Observable<Int>
    val editPassengerButtonVisible: Observable<Boolean>

    // markers
    val pickupMarkerInfo: Observable<Pair<LatLng, MarkerInfoData>>
    val dropoffMarkerInfo: Observable<Pair<LatLng, MarkerInfoData>>
    /**
     * Origin and destination markers are optional, unlike pickup and dropoff, so an empty emission
     * means there is no such marker to place.
     */
    val originMarkerInfo: Observable<Optional<Pair<LatLng, MarkerInfoData>>>
    val destinationMarkerInfo: Observable<Optional<Pair<LatLng, MarkerInfoData>>>

    // tracks
    val pickupWalkingTrack: Observable<Optional<ApiTrack>>
    /**
     * Carries only the two end coordinates, not a track, unlike the walking and driving routes.
     */
    val pickupToDropOffRoute: Observable<Pair<LatLng, LatLng>>
    val dropoffWalkingTrack: Observable<Optional<ApiTrack>>
    val drivingTrack: Observable<Optional<ApiTrack>>

    // positions
    val userPositions: Observable<LatLng>
    val vehiclePositions: Observable<ApiVehiclePosition>

    // actions
    val actionSceneCompleted: Observable<Unit>
    val actionGoogleMapsDirections: Observable<Pair<ApiLocation, ApiLocation>>
    val actionNavigateToStationDetails: Observable<Triple<ApiStation, TextRef, Boolean>>
    /**
     * As a Single, this yields at most one rating navigation per subscription rather than a stream
     * of them.
     */
    val actionNavigateToRating: Single<RatingArgs>
    val actionFinishActivity: Observable<Unit>
    val actionShowPaymentSelectionDialog: Observable<List<CallableTextItem>>
    val actionHidePaymentSelectionDialog: Observable<Unit>
    val actionNavigateToVehicleDetails: Observable<String>
    val actionNavigateBack: Observable<Unit>
    val actionNavigateBackOrToTripSelection: Observable<Unit>
    val actionMapUpdate: Observable<MapUpdate>
    val actionClearOtherWorkflows: Observable<Unit>
    val actionNavigateToTicket: Observable<TicketData>
    val actionNavigateToEditPassengers: Observable<Signal.NavigateToEditPassengers>
    /**
     * As a Completable, completion itself is the signal to show tipping; it carries no value.
     */
    val actionShowTipping: Completable
    /**
     * Empty means no countdown; a present range is in the form
     * RideStatusBottomView.bookButtonTimeFrame accepts.
     */
    val bookButtonCountdownValue: Observable<Optional<ClosedRange<Instant>>>

    fun onBackClicked()
    fun onCancelClicked()
    /**
     * Meant to be called in pairs with onUserStoppedInteractingWithMap: a map touch starts the
     * interaction, the my-location button ends it.
     */
    fun onUserStartedInteractingWithMap()
    fun onUserStoppedInteractingWithMap()
    fun onPickupStationClicked()
    fun onDropoffStationClicked()
    fun onShuttleClicked()
    fun onRouteToPickupClicked()
    fun onRouteToDestinationClicked()
    fun onDoneClicked()
    fun onPaymentMethodSelectorClicked()
    /**
     * Unlike the other callbacks, booking takes the host fragment as an argument.
     */
    fun onBookClicked(hostFragment: Fragment)
    fun onTicketClicked()
    /**
     * Receives the identifier string of the ticketing entry that was clicked.
     */
    fun onTicketingIdentifierClicked(ticketIdent: String)
    fun onEditPassengersClicked()
}
