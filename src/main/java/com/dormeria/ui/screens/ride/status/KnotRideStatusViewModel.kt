/*
 * Adapts a Knot-based ride status state machine to the RideStatusViewModel interface. User events
 * are forwarded to the composite knot's change consumer, and every screen property is an Rx stream
 * that delegate extension functions derive from either the knot state or the shared signal
 * subject. Construction registers each injected prime with the knot and only then composes it.
 * Streams that need formatting go through Mappable, which pairs each emitted value with the
 * current time, resources and formatters; the others read the raw knot state or the signaler
 * directly. The knot is added to the injected CompositeDisposable, so disposing that composite
 * also disposes the knot.
 */
package com.dormeria.ui.screens.ride.status

import android.content.res.Resources

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiStation
import com.dormeria.api.models.ApiTrack
import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.ride.models.TicketData
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.address.AddressFormatter
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.formatters.time.TimeRangeFormatter
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.rating.RatingArgs
import com.dormeria.ui.screens.ride.status.delegates.ShowTippingDelegate
import com.dormeria.ui.screens.ride.status.delegates.getBookButtonCountdownValue
import com.dormeria.ui.screens.ride.status.delegates.onBookClicked
import com.dormeria.ui.screens.ride.status.delegates.onCancelClicked
import com.dormeria.ui.screens.ride.status.delegates.getProgressBarCancelVisible
import com.dormeria.ui.screens.ride.status.delegates.getActionClearOtherWorkflows
import com.dormeria.ui.screens.ride.status.delegates.getEditPassengersButtonVisible
import com.dormeria.ui.screens.ride.status.delegates.onEditPassengersClicked
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateToEditPassengers
import com.dormeria.ui.screens.ride.status.delegates.getErrors
import com.dormeria.ui.screens.ride.status.delegates.getFooterViewContent
import com.dormeria.ui.screens.ride.status.delegates.FooterContent
import com.dormeria.ui.screens.ride.status.delegates.getHighlightBoxVisible
import com.dormeria.ui.screens.ride.status.delegates.getHighlightBoxIsInTextMode
import com.dormeria.ui.screens.ride.status.delegates.getHighlightBoxTexts
import com.dormeria.ui.screens.ride.status.delegates.getHighlightImageDrawable
import com.dormeria.ui.screens.ride.status.delegates.getHeaderText
import com.dormeria.ui.screens.ride.status.delegates.onRouteToPickupClicked
import com.dormeria.ui.screens.ride.status.delegates.onRouteToDestinationClicked
import com.dormeria.ui.screens.ride.status.delegates.onPickupStationClicked
import com.dormeria.ui.screens.ride.status.delegates.onDropoffStationClicked
import com.dormeria.ui.screens.ride.status.delegates.getActionGoogleMapsDirections
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateToStation
import com.dormeria.ui.screens.ride.status.delegates.getOrigin
import com.dormeria.ui.screens.ride.status.delegates.getPickup
import com.dormeria.ui.screens.ride.status.delegates.getDropoff
import com.dormeria.ui.screens.ride.status.delegates.getDestination
import com.dormeria.ui.screens.ride.status.delegates.getRideProgress
import com.dormeria.ui.screens.ride.status.delegates.getShuttleName
import com.dormeria.ui.screens.ride.status.delegates.onShuttleClicked
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateToVehicleDetails
import com.dormeria.ui.screens.ride.status.delegates.getFollowMeEnabled
import com.dormeria.ui.screens.ride.status.delegates.onUserStartedInteractingWithMap
import com.dormeria.ui.screens.ride.status.delegates.onUserStoppedInteractingWithMap
import com.dormeria.ui.screens.ride.status.delegates.getOriginMarkerInfo
import com.dormeria.ui.screens.ride.status.delegates.getPickupMarkerInfo
import com.dormeria.ui.screens.ride.status.delegates.getDropoffMarkerInfo
import com.dormeria.ui.screens.ride.status.delegates.getDestinationMarkerInfo
import com.dormeria.ui.screens.ride.status.delegates.getPickupWalkingTrack
import com.dormeria.ui.screens.ride.status.delegates.getDropoffWalkingTrack
import com.dormeria.ui.screens.ride.status.delegates.getDrivingTrack
import com.dormeria.ui.screens.ride.status.delegates.getPickupToDropOffRoute
import com.dormeria.ui.screens.ride.status.delegates.getFarePassengerVisible
import com.dormeria.ui.screens.ride.status.delegates.getDateAndPassengersCountText
import com.dormeria.ui.screens.ride.status.delegates.getActionMapUpdate
import com.dormeria.ui.screens.ride.status.delegates.getBackButtonVisible
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateBack
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateBackOrToTripSelection
import com.dormeria.ui.screens.ride.status.delegates.getActionFinishActivity
import com.dormeria.ui.screens.ride.status.delegates.onBackPressed
import com.dormeria.ui.screens.ride.status.delegates.onDoneClicked
import com.dormeria.ui.screens.ride.status.delegates.getRideCancelled
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateToTicket
import com.dormeria.ui.screens.ride.status.delegates.onTicketClicked
import com.dormeria.ui.screens.ride.status.delegates.onTicketingIdentifierClicked
import com.dormeria.ui.screens.ride.status.delegates.getActionNavigateToRating
import com.dormeria.ui.screens.ride.status.delegates.getPaymentSelectionVisible
import com.dormeria.ui.screens.ride.status.delegates.getFare
import com.dormeria.ui.screens.ride.status.delegates.getActionShowPaymentsDialog
import com.dormeria.ui.screens.ride.status.delegates.getActionHidePaymentsDialog
import com.dormeria.ui.screens.ride.status.delegates.onPaymentMethodClicked
import com.dormeria.ui.screens.ride.status.delegates.getProgressBarVisible
import com.dormeria.ui.screens.ride.status.delegates.getProgressBarText
import com.dormeria.ui.screens.ride.status.delegates.getActionSceneCompleted
import com.dormeria.ui.screens.ride.status.delegates.getUserPosition
import com.dormeria.ui.screens.ride.status.delegates.getVehiclePosition
import com.dormeria.ui.screens.ride.status.map.MapUpdate
import com.dormeria.ui.screens.ride.status.model.CancellationNote
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.ui.utils.CallableTextItem
import com.dormeria.ui.widgets.itinerary.ItineraryItem
import com.dormeria.ui.widgets.itinerary.RideProgress
import com.dormeria.utils.datetime.TimeProvider

import de.halfbit.knot.CompositeKnot

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.time.Instant

import javax.inject.Inject

import kotlin.ranges.ClosedRange

import se.gustavkarlsson.koptional.Optional

class KnotRideStatusViewModel @Inject constructor(
    primes: Set<@JvmSuppressWildcards PrimeRegistrar<State>>,
    disposables: CompositeDisposable,
    private val showTippingDelegate: ShowTippingDelegate,
    private val knot: CompositeKnot<State>,
    private val signaler: PublishSubject<Signal>,
    private val resources: Resources,
    private val timeFormatter: TimeFormatter,
    private val timeRangeFormatter: TimeRangeFormatter,
    private val addressFormatter: AddressFormatter,
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val timeProvider: TimeProvider
) : RideStatusViewModel {

    /**
     * Order matters here. The Knot library expects every prime to be registered on a CompositeKnot
     * before compose() is called, so the registration loop must stay ahead of compose().
     */
    init {
        // Adding the knot to the composite ties its lifetime to whoever disposes that
        // CompositeDisposable.
        disposables += knot
        primes.forEach { it.registerPrime(knot) }
        knot.compose()
    }

    /**
     * This is a getter, not a stored property, so each read builds a fresh mapped chain. share()
     * therefore only multicasts among subscribers of the same returned instance, and every
     * property below that reads state gets its own mapping.
     */
    private val state: Observable<Mappable<State>>
        get() = knot.state.map { it.asMappable() }.share()

    /**
     * Signals are wrapped the same way, so the error, payment dialog and station navigation
     * delegates receive resources and formatters. The navigation actions that read signaler use
     * the raw signal without this context.
     */
    private val signal: Observable<Mappable<Signal>>
        get() = signaler.map { it.asMappable() }.share()

    override val headerText: Observable<TextRef>
        get() = state.getHeaderText()

    override val highlightBoxVisible: Observable<Boolean>
        get() = state.getHighlightBoxVisible()

    override val highlightBoxIsInTextMode: Observable<Boolean>
        get() = state.getHighlightBoxIsInTextMode()

    override val highlightBoxTexts: Observable<Pair<TextRef?, TextRef>>
        get() = state.getHighlightBoxTexts()

    override val highlightImageDrawable: Observable<Int>
        get() = state.getHighlightImageDrawable()

    override val paymentMethodSelectorVisible: Observable<Boolean>
        get() = state.getPaymentSelectionVisible()

    override val fare: Observable<TextRef>
        get() = state.getFare()

    override val actionShowPaymentSelectionDialog: Observable<List<CallableTextItem>>
        get() = signal.getActionShowPaymentsDialog()

    override val actionHidePaymentSelectionDialog: Observable<Unit>
        get() = signal.getActionHidePaymentsDialog()

    /**
     * Unlike the other outputs, tipping comes from its own delegate rather than from the knot
     * state or signals. It is a Completable, so it signals completion instead of emitting values.
     */
    override val actionShowTipping: Completable
        get() = showTippingDelegate.getActionShowTipping()

    /**
     * User events carry no logic here. Each one is forwarded as an extension call on knot.change,
     * and the primes registered with the knot decide how the state changes.
     */
    override fun onPaymentMethodSelectorClicked() {
        knot.change.onPaymentMethodClicked()
    }

    /**
     * Holds an Optional closed range of Instants, derived by the delegate from the mapped state,
     * which also carries the clock reading taken at mapping time.
     */
    override val bookButtonCountdownValue: Observable<Optional<ClosedRange<Instant>>> get() = state.getBookButtonCountdownValue()

    /**
     * Reads knot.state directly instead of the Mappable stream, so the footer delegate gets no
     * formatters and no mapping-time clock.
     */
    override val footerViewContent: Observable<FooterContent> get() = knot.state.getFooterViewContent()

    /**
     * The host Fragment is passed into the change and is not stored as a field of this view model.
     */
    override fun onBookClicked(hostFragment: Fragment) {
        knot.change.onBookClicked(hostFragment)
    }

    override fun onEditPassengersClicked() {
        knot.change.onEditPassengersClicked()
    }

    override fun onCancelClicked() {
        knot.change.onCancelClicked()
    }

    /**
     * Errors come from signals rather than state. Because signaler is a PublishSubject, an error
     * signalled before the view subscribes is not delivered to it.
     */
    override val errors: Observable<TextRef> get() = signal.getErrors()

    override val progressBarCancelVisible: Observable<Boolean> get() = state.getProgressBarCancelVisible()

    override val backButtonVisible: Observable<Boolean> get() = state.getBackButtonVisible()

    override val editPassengerButtonVisible: Observable<Boolean> get() = state.getEditPassengersButtonVisible()

    /**
     * Uses the raw signaler without a Mappable wrapper, as do the other navigation actions below
     * that read signaler.
     */
    override val actionNavigateBack: Observable<Unit> get() = signaler.getActionNavigateBack()

    override val actionNavigateToEditPassengers: Observable<Signal.NavigateToEditPassengers>
        get() = signaler.getActionNavigateToEditPassengers()

    override val actionNavigateBackOrToTripSelection: Observable<Unit>
        get() = signaler.getActionNavigateBackOrToTripSelection()

    override val actionFinishActivity: Observable<Unit> get() = signaler.getActionFinishActivity()
    override val actionNavigateToTicket: Observable<TicketData> get() = signaler.getActionNavigateToTicket()

    /**
     * Back sends two changes on the same consumer: first the same change the Cancel button sends,
     * then the back-pressed change. Keep this order, so the cancel change is dispatched before the
     * back-pressed one.
     */
    override fun onBackClicked() {
        knot.change.onCancelClicked()
        knot.change.onBackPressed()
    }

    override fun onTicketClicked() {
        knot.change.onTicketClicked()
    }

    /**
     * The identifier string is handed to the change unchanged.
     */
    override fun onTicketingIdentifierClicked(ticketIdent: String) {
        knot.change.onTicketingIdentifierClicked(ticketIdent)
    }

    /**
     * Derived from the raw knot state, so the delegate works without the formatting context.
     */
    override val rideCancelled: Observable<Optional<CancellationNote>> get() = knot.state.getRideCancelled()

    override val progressBarVisible: Observable<Boolean> get() = knot.state.getProgressBarVisible()
    override val progressBarText: Observable<TextRef> get() = knot.state.getProgressBarText()

    /**
     * Exposed as a Single, so a subscriber receives at most one rating navigation before its
     * subscription ends.
     */
    override val actionNavigateToRating: Single<RatingArgs>
        get() = signaler.getActionNavigateToRating()

    /**
     * Ride progress is read from the raw state and wrapped in an Optional by the delegate.
     */
    override val progress: Observable<Optional<RideProgress>> get() = knot.state.getRideProgress()

    override fun onDoneClicked() {
        knot.change.onDoneClicked()
    }

    /**
     * Scene completion and clearing other workflows are both raw signals that carry no payload
     * beyond Unit.
     */
    override val actionSceneCompleted: Observable<Unit>
        get() = signaler.getActionSceneCompleted()

    override val actionClearOtherWorkflows: Observable<Unit> get() = signaler.getActionClearOtherWorkflows()

    /**
     * Vehicle and user positions are derived from the raw state and emitted as single positions,
     * not as lists.
     */
    override val vehiclePositions: Observable<ApiVehiclePosition> get() = knot.state.getVehiclePosition()

    override val userPositions: Observable<LatLng> get() = knot.state.getUserPosition()

    /**
     * Origin and destination markers are Optional, while pickup and dropoff markers are not. All
     * four read the mapped state, so their delegates receive resources and formatters.
     */
    override val originMarkerInfo: Observable<Optional<Pair<LatLng, MarkerInfoData>>> get() = state.getOriginMarkerInfo()
    override val pickupMarkerInfo: Observable<Pair<LatLng, MarkerInfoData>> get() = state.getPickupMarkerInfo()
    override val dropoffMarkerInfo: Observable<Pair<LatLng, MarkerInfoData>> get() = state.getDropoffMarkerInfo()
    override val destinationMarkerInfo: Observable<Optional<Pair<LatLng, MarkerInfoData>>> get() = state.getDestinationMarkerInfo()

    /**
     * The walking and driving tracks come from the raw state, and each is Optional in its own
     * stream.
     */
    override val pickupWalkingTrack: Observable<Optional<ApiTrack>> get() = knot.state.getPickupWalkingTrack()

    override val dropoffWalkingTrack: Observable<Optional<ApiTrack>> get() = knot.state.getDropoffWalkingTrack()

    override val drivingTrack: Observable<Optional<ApiTrack>> get() = knot.state.getDrivingTrack()

    override val pickupToDropOffRoute: Observable<Pair<LatLng, LatLng>> get() = knot.state.getPickupToDropOffRoute()

    override val farePassengerVisible: Observable<Boolean> get() = knot.state.getFarePassengerVisible()

    /**
     * This text reads the mapped state, so the date part can use the formatters and the time taken
     * at mapping.
     */
    override val bookingDateAndPassengers: Observable<TextRef> get() = state.getDateAndPassengersCountText()

    /**
     * Follow-me mode is derived from state. The two map interaction callbacks below change it only
     * through the knot.
     */
    override val followMeEnabled: Observable<Boolean> get() = knot.state.getFollowMeEnabled()

    /**
     * This class keeps no interaction flag of its own. Both callbacks only dispatch changes, so
     * whether the map is being touched is held only in the knot state.
     */
    override fun onUserStartedInteractingWithMap() {
        knot.change.onUserStartedInteractingWithMap()
    }

    override fun onUserStoppedInteractingWithMap() {
        knot.change.onUserStoppedInteractingWithMap()
    }

    /**
     * Map updates are computed from the raw state, separately from the individual track and marker
     * streams above.
     */
    override val actionMapUpdate: Observable<MapUpdate> get() = knot.state.getActionMapUpdate()

    override val shuttleName: Observable<Optional<TextRef>> get() = knot.state.getShuttleName()

    /**
     * The click only dispatches a change. The vehicle details navigation arrives as a String
     * through actionNavigateToVehicleDetails, which reads the raw signaler.
     */
    override fun onShuttleClicked() {
        knot.change.onShuttleClicked()
    }

    override val actionNavigateToVehicleDetails: Observable<String>
        get() = signaler.getActionNavigateToVehicleDetails()

    /**
     * The itinerary items mirror the marker streams: origin and destination are Optional, pickup
     * and dropoff are not, and all four read the mapped state.
     */
    override val origin: Observable<Optional<ItineraryItem>> get() = state.getOrigin()

    override val pickup: Observable<ItineraryItem> get() = state.getPickup()

    override val dropoff: Observable<ItineraryItem> get() = state.getDropoff()

    override val destination: Observable<Optional<ItineraryItem>> get() = state.getDestination()

    /**
     * The route and station clicks below only dispatch changes through knot.change and return
     * immediately.
     */
    override fun onRouteToPickupClicked() {
        knot.change.onRouteToPickupClicked()
    }

    override fun onRouteToDestinationClicked() {
        knot.change.onRouteToDestinationClicked()
    }

    override fun onPickupStationClicked() {
        knot.change.onPickupStationClicked()
    }

    override fun onDropoffStationClicked() {
        knot.change.onDropoffStationClicked()
    }

    /**
     * A raw signal carrying a pair of ApiLocation values, with no formatting context.
     */
    override val actionGoogleMapsDirections: Observable<Pair<ApiLocation, ApiLocation>>
        get() = signaler.getActionGoogleMapsDirections()

    /**
     * Carries a station, a text and a flag. It reads the wrapped signal, so its delegate can build
     * the text using the formatting context.
     */
    override val actionNavigateToStationDetails: Observable<Triple<ApiStation, TextRef, Boolean>>
        get() = signal.getActionNavigateToStation()

    /**
     * Wraps any value together with the formatting context. timeProvider.now() is read on every
     * call, so each emitted state or signal carries the time of its own mapping rather than the
     * time this view model was created.
     */
    private fun <T> T.asMappable() = Mappable(
        value = this,
        now = timeProvider.now(),
        resources = resources,
        timeFormatter = timeFormatter,
        timeRangeFormatter = timeRangeFormatter,
        addressFormatter = addressFormatter,
        formatMoneyAction = formatMoneyAction,
        formatPaymentMethodAction = formatPaymentMethodAction
    )
}
