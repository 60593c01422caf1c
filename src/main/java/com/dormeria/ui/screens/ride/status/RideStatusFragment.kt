/*
 * Shows the live status of one ride as a Google map with markers and route lines, under a bottom
 * sheet that holds the itinerary, a highlight box, the fare and footer buttons. The MapView
 * reports when its GoogleMap is ready, and that callback runs everything else in a fixed order:
 * wrap the map, create the marker and polyline helpers, wire clicks to the view model, then bind
 * each view-model stream to a view, a navigation step or a map change. The view model is built
 * lazily from the two fragment arguments set in newInstance. When content that changes the sheet's
 * height changes, a posted runnable recomputes the peek height and passes it on to the map.
 */
package com.dormeria.ui.screens.ride.status

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.domain.ride.models.TicketData
import com.dormeria.lib.cancellation.priming.CancellationPrimingFragment
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.passenger.options.createPassengerOptionsExistingRideFragment
import com.dormeria.lib.ticketing.model.Ticket
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.navigation.navigateToTickeosTicket
import com.dormeria.ui.screens.BackPressSupport
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.map.MapMarkersComponent
import com.dormeria.ui.screens.map.MapPolylinesComponent
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType
import com.dormeria.ui.screens.ride.rating.RatingFragment
import com.dormeria.ui.screens.ride.station.StationsFragment
import com.dormeria.ui.screens.ride.status.delegates.FooterContent
import com.dormeria.ui.screens.ride.status.details.RideDetailsFragment
import com.dormeria.ui.screens.ride.status.tipping.createTippingDialog
import com.dormeria.ui.screens.ride.vehicle.VehicleDetailsFragment
import com.dormeria.ui.utils.showItemSelectionDialog
import com.dormeria.ui.utils.setup
import com.dormeria.ui.utils.configure
import com.dormeria.ui.widgets.createBottomOptions
import com.dormeria.ui.widgets.MapViewTouchable
import com.dormeria.ui.widgets.ProgressView
import com.dormeria.ui.widgets.itinerary.ItineraryView
import com.dormeria.utils.focusForAccessibility
import com.dormeria.utils.isAccessibilityEnabled
import com.dormeria.utils.setAccessibilityTraversalBefore
import com.dormeria.utils.setContentDescription
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.setBottomSheetOutline
import com.dormeria.utils.extensions.expand
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import java.time.Duration

class RideStatusFragment : IokiFragment(), BackPressSupport {
    /**
     * Resolved on first access through a holder ViewModel from the app-wide factory. The holder's
     * getViewModel receives rideIdArg and fromBookingListArg, so both arguments must already be
     * set, as newInstance does, before anything reads viewModel.
     */
    private val viewModel: RideStatusViewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory)
            .get(RideStatusViewModelHolder::class.java)
            .getViewModel(rideIdArg, fromBookingListArg)
    }

    /**
     * Assigned inside the map-ready callback and cleared in onDestroyView.
     * updateBottomSheetPeekHeight reaches it through a safe call, so an update that runs after the
     * view is destroyed skips the map.
     */
    internal var googleMap: PaddedGoogleMap? = null
    /**
     * Assigned in initView. The marker bindings in bindViewModel read it, which is safe only
     * because the map-ready callback calls initView before bindViewModel.
     */
    internal lateinit var mapMarkers: MapMarkersComponent
    private lateinit var mapPolylines: MapPolylinesComponent
    override val layoutId: Int
        get() = R.layout.fragment_ride_status

    // Fragment arguments
    private var rideIdArg: String by FragmentArgumentDelegate()
    private var fromBookingListArg: Boolean by FragmentArgumentDelegate()

    // Dialogs
    private var paymentSelectionDialog: AlertDialog? = null

    /**
     * One shared instance, because removeCallbacks matches by identity.
     * postBottomSheetPeekHeightUpdate and onStop can only cancel a pending update if it is this
     * same object.
     */
    private val bottomSheetUpdateRunnable = Runnable { updateBottomSheetPeekHeight() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers topSpace, buttonContainer and progressView with EdgeToEdge for the activity
        // window, each with an empty block, and calls build() once after all three are added.
        EdgeToEdge(requireActivity().window).apply {
            fit(view.findViewById(R.id.topSpace)) { }
            fit(view.findViewById(R.id.buttonContainer)) { }
            fit(view.findViewById(R.id.progressView)) { }
        }.build()
        setupAccessibility()
        // The map is set up against the view lifecycle, and all map-dependent work happens inside
        // this callback. Until the GoogleMap arrives, no view-model stream is bound and no click
        // listener from bindView exists.
        view.findViewById<MapView>(R.id.mapView)!!.setup(savedInstanceState, viewLifecycleOwner.lifecycle, { map ->
            googleMap = PaddedGoogleMap(map, resources)
            initView(map)
            bindView(viewModel, map)
            bindViewModel(viewModel)
        })
    }

    private fun initView(map: GoogleMap) {
        map.configure(requireContext(), true)
        mapMarkers = MapMarkersComponent(map, requireContext())
        mapPolylines = MapPolylinesComponent(map, requireContext())

        // The sheet starts expanded. With accessibility enabled it cannot be dragged and no
        // peek-height update is posted here. Otherwise one is scheduled to run after layout. The
        // bindings in bindViewModel post further updates either way.
        BottomSheetBehavior.from(view?.findViewById<ConstraintLayout>(R.id.bookingAcceptBottomSheet)!!).apply {
            expand()
            if (requireView().isAccessibilityEnabled()) {
                isDraggable = false
            } else {
                postBottomSheetPeekHeightUpdate()
            }
            addBottomSheetCallback(RideStatusBottomSheetCallback(map, arrayOf(
                view?.findViewById<View>(R.id.fabMyLocation)!!,
                view?.findViewById<View>(R.id.editPassengersButton)!!
            )))
        }
        view?.findViewById<View>(R.id.bookingAcceptBottomSheet)!!.setBottomSheetOutline()

        // After each layout change of the itinerary, the map's bottom padding is set to the
        // sheet's full current height, which keeps the map's controls and camera centre above the
        // sheet.
        view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            map.setPadding(
                0,
                0,
                0,
                view?.findViewById<ConstraintLayout>(R.id.bookingAcceptBottomSheet)!!.height
            )
        }
    }

    private fun setupAccessibility() {
        // Screen readers visit the back button before the my-location button.
        view?.findViewById<View>(R.id.backButton)!!.setAccessibilityTraversalBefore(view?.findViewById<View>(R.id.fabMyLocation)!!)
    }

    /**
     * The wrapper is dropped before the view is torn down, so later work cannot reach the map of a
     * destroyed view.
     */
    override fun onDestroyView() {
        googleMap = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Cancels any peek-height update still queued on the view. Bindings that fire later post a
        // new one.
        view?.removeCallbacks(bottomSheetUpdateRunnable)
    }

    private fun bindViewModel(model: RideStatusViewModel) {
        // Showing or hiding the highlight changes the sheet's content, so the peek height is
        // recomputed after the next layout.
        bind(model.highlightBoxVisible) {
            view?.findViewById<View>(R.id.highlightGroup)!!.visible(it)
            postBottomSheetPeekHeightUpdate()
        }
        bind(model.headerText) {
            // The header is hidden when its text equals TextRef.EMPTY, but the text is still
            // assigned.
            view?.findViewById<View>(R.id.headerTextView)!!.visible(it != TextRef.EMPTY)
            with(view?.findViewById<View>(R.id.headerTextView) as TextView) {
                setText(it)
            }
        }
        bind(model.highlightBoxTexts) { (title, subtitle) ->
            with(view?.findViewById<View>(R.id.highlightTitleTextView) as TextView) {
                setText(title)
            }
            with(view?.findViewById<View>(R.id.highlightSubtitleTextView) as TextView) {
                setText(subtitle)
            }
        }
        bind(model.highlightImageDrawable) {
            view?.findViewById<ImageView>(R.id.highlightImageView)!!.setImageResource(it)
        }
        // In text mode the title and subtitle are shown and the image is hidden. Otherwise the
        // image is shown and both texts are hidden.
        bind(model.highlightBoxIsInTextMode) {
            view?.findViewById<View>(R.id.highlightTitleTextView)!!.visible(it)
            view?.findViewById<View>(R.id.highlightSubtitleTextView)!!.visible(it)
            view?.findViewById<View>(R.id.highlightImageView)!!.visible(!it)
        }
        bind(model.fare) { fare ->
            (view?.findViewById<View>(R.id.fareTextView) as TextView).setText(fare)
            // The same fare is used as the visible text and as the content description of the
            // clickable fare area.
            view?.findViewById<View>(R.id.clickableFare)!!.setContentDescription(fare)
        }
        bind(model.actionShowPaymentSelectionDialog) { selectionItems ->
            paymentSelectionDialog?.dismiss()
            paymentSelectionDialog = showItemSelectionDialog(
                TextRef.stringRes(R.string.payment_select_method),
                selectionItems
            )
        }
        bind(model.actionHidePaymentSelectionDialog) {
            // Acts only when a dialog is open, then drops the reference so a later show starts
            // fresh.
            paymentSelectionDialog?.let {
                it.dismiss()
                paymentSelectionDialog = null
            }
        }
        bind(model.paymentMethodSelectorVisible) { visible ->
            view?.findViewById<View>(R.id.dropDownArrow)!!.visible(visible)
            view?.findViewById<View>(R.id.clickableFare)!!.visible(visible)
        }
        bind(model.bookingDateAndPassengers) {
            (view?.findViewById<View>(R.id.datePassengersTextView) as TextView).setText(it)
        }
        bind(model.bookButtonCountdownValue) {
            it.value?.let { timeFrame ->
                val availabilityInSeconds = Duration.between(timeFrame.start, timeFrame.endInclusive).seconds.toInt()
                val accessibilityText = resources.getQuantityString(
                    R.plurals.accessibility_ride_offer_availability_announcement,
                    availabilityInSeconds,
                    availabilityInSeconds
                )
                view?.findViewById<RideStatusBottomView>(R.id.buttonContainer)!!
                    .bookButtonAccessibilityAnnouncement(accessibilityText)
                view?.findViewById<RideStatusBottomView>(R.id.buttonContainer)!!.bookButtonTimeFrame(timeFrame)
            } ?: view?.findViewById<RideStatusBottomView>(R.id.buttonContainer)!!.resetBookButton()
        }
        bind(model.footerViewContent) {
            view?.findViewById<RideStatusBottomView>(R.id.buttonContainer)!!.apply {
                // Each FooterContent maps to the RideStatusBottomView.View of the same name. Any
                // other value leaves the footer unchanged.
                when (it) {
                    FooterContent.Booking -> showView(RideStatusBottomView.View.Booking)
                    FooterContent.Details -> showView(RideStatusBottomView.View.Details)
                    FooterContent.DetailsWithDone -> showView(RideStatusBottomView.View.DetailsWithDone)
                    FooterContent.DetailsWithTicket -> showView(RideStatusBottomView.View.DetailsWithTicket)
                    FooterContent.Empty -> showView(RideStatusBottomView.View.Empty)
                    else -> Unit
                }
            }
            // The footer's height is used as bottomBarHeight, so every footer change triggers a
            // new peek-height update.
            postBottomSheetPeekHeightUpdate()
        }
        bind(model.farePassengerVisible) {
            view?.findViewById<View>(R.id.farePassengerGroup)!!.visible(it)
        }
        bind(model.progress) { progressOptional ->
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!.setRideProgress(progressOptional.value)
        }
        bind(model.origin) { originOptional ->
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!
                .setOrigin(originOptional.value)
        }
        bind(model.pickup) { pickup ->
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!.setPickup(pickup)
        }
        bind(model.dropoff) { dropoff ->
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!.setDropoff(dropoff)
        }
        bind(model.destination) { destination ->
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!
                .setDestination(destination.value)
        }
        bind(model.shuttleName) { shuttleNameOptional ->
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!.setShuttleName(
                shuttleNameOptional.value?.resolve(requireContext())
            )
        }
        bind(model.actionGoogleMapsDirections) { (start, end) ->
            startWalkingNavigation(start, end)
        }
        bind(model.actionNavigateToVehicleDetails) { vehicleIdent ->
            getNavigator().navigateTo(VehicleDetailsFragment.newInstance(vehicleIdent))
        }
        bind(model.actionNavigateToStationDetails) { (station, title, showPTSchedules) ->
            getNavigator().navigateTo(
                StationsFragment.newInstance(
                    station,
                    title.resolve(requireContext()),
                    rideIdArg,
                    showPTSchedules
                )
            )
        }
        bind(model.actionNavigateToRating) {
            getNavigator().navigateTo(RatingFragment.newInstance(it))
        }
        bind(model.actionShowTipping) {
            // The tag check stops a second tipping dialog from stacking when the action fires
            // again while one is already in the child fragment manager.
            if (childFragmentManager.findFragmentByTag("TippingDialog") == null)
                createTippingDialog(rideIdArg).show(childFragmentManager, "TippingDialog")
        }
        // Each of these three actions just forwards to the navigator. The back-or-trip-selection
        // action is also a plain navigateBack here.
        bind(model.actionSceneCompleted) { getNavigator().finishWorkflow() }
        bind(model.actionClearOtherWorkflows) { getNavigator().clearOtherWorkflows() }
        bind(model.actionNavigateBackOrToTripSelection) { getNavigator().navigateBack() }
        bind(model.actionNavigateToTicket) { ticketData ->
            when (ticketData) {
                is TicketData.TickeosTickets -> showTicketOrBottomOptions(ticketData)
                is TicketData.WebTicket -> getNavigator().navigateTo(
                    Destination.Ride.Ticketing(
                        Ticket.WebTicket(ticketData.url)
                    )
                )
            }
        }
        bind(model.rideCancelled) { (cancellationNote) ->
            when (cancellationNote) {
                null -> getNavigator().finishWorkflow()
                else ->
                    getNavigator().navigateTo(
                        CancellationPrimingFragment.newInstanceFinishingWorkflow(
                            cancellationNote.message,
                            cancellationNote.publicTransportUri
                        )
                    )
            }
        }
        bind(model.actionNavigateBack) { getNavigator().navigateBack() }
        bind(model.actionNavigateToEditPassengers) { (passengers, constraints, rideId) ->
            getNavigator().navigateTo(
                createPassengerOptionsExistingRideFragment(
                    passengers,
                    constraints,
                    rideId
                )
            )
        }
        bind(model.backButtonVisible) {
            view?.findViewById<View>(R.id.backButton)!!.visible(it)
        }
        bind(model.editPassengerButtonVisible) {
            view?.findViewById<View>(R.id.editPassengersButton)!!.visible(it)
        }
        bind(model.progressBarVisible) {
            view?.findViewById<View>(R.id.progressView)!!.visible(it)
        }
        bind(model.progressBarText) {
            view?.findViewById<ProgressView>(R.id.progressView)!!.setText(it)
            // Each new progress text also moves accessibility focus to the progress view, so the
            // change is announced.
            view?.findViewById<View>(R.id.progressView)!!.focusForAccessibility()
        }
        bind(model.progressBarCancelVisible) {
            view?.findViewById<ProgressView>(R.id.progressView)!!.setCancelVisible(it)
        }
        bind(model.errors) { showSnackbar(it) }
        // getLifecycleActivity can return null, and then nothing happens.
        bind(model.actionFinishActivity) { getLifecycleActivity()?.finish() }

        // Tapping my-location ends the map interaction, so the camera follows the ride again.
        view?.findViewById<FloatingActionButton>(R.id.fabMyLocation)!!.setOnClickListener {
            model.onUserStoppedInteractingWithMap()
        }

        bind(model.actionMapUpdate) {
            // Each update builds a new MapUpdateListener from the view model and this fragment,
            // and invokes it once with the update.
            MapUpdateListener(model, this)(it)
        }
        bind(model.followMeEnabled) {
            view?.findViewById<FloatingActionButton>(R.id.fabMyLocation)!!.isEnabled = it
        }

        bind(model.originMarkerInfo) { optionalInfoPair ->
            optionalInfoPair.ifPresent {
                OriginMarkerUpdate(this)(it)
            }
        }
        bind(model.destinationMarkerInfo) { optionalInfoPair ->
            optionalInfoPair.ifPresent {
                DestinationMarkerUpdate(this)(it)
            }
        }
        bind(model.pickupMarkerInfo) { (position, info) ->
            mapMarkers.updateMarkerPosition(MarkerType.PICKUP, position)
            mapMarkers.updateMarkerWindow(MarkerType.PICKUP, info)
        }
        bind(model.dropoffMarkerInfo) { (position, info) ->
            mapMarkers.updateMarkerPosition(MarkerType.DROPOFF, position)
            mapMarkers.updateMarkerWindow(MarkerType.DROPOFF, info)
        }
        // Draws a straight segment between the two points, not a routed track.
        bind(model.pickupToDropOffRoute) { (pickup, dropoff) ->
            mapPolylines.drawStraightLine(pickup, dropoff)
        }
        bind(model.dropoffWalkingTrack) { dropoffTrack ->
            mapPolylines.setDropoffWalkingTrack(dropoffTrack.value)
        }
        bind(model.drivingTrack) { drivingTrack ->
            mapPolylines.setDrivingTrack(drivingTrack.value)
        }
        bind(model.pickupWalkingTrack) { pickupTrack ->
            mapPolylines.setPickupWalkingTrack(pickupTrack.value)
        }
        bind(model.userPositions) { userPosition ->
            mapMarkers.updateMarkerPosition(MarkerType.MY_LOCATION, userPosition)
        }
        bind(model.vehiclePositions) {
            // A vehicle position without a heading sets the marker rotation to 0f.
            mapMarkers.updateMarkerPosition(MarkerType.VEHICLE, LatLng(it.lat, it.lng))
            mapMarkers.updateMarkerRotation(MarkerType.VEHICLE, it.heading ?: 0f)
        }
    }

    private fun showTicketOrBottomOptions(ticketData: TicketData.TickeosTickets) {
        // Exactly one ticket opens it directly with the fallback URL and its ident. Any other
        // count shows one bottom option per ticket, and tapping an option reports its ident to the
        // view model. With zero tickets the options sheet is shown empty.
        if (ticketData.tickets.size == 1)
            getNavigator().navigateToTickeosTicket(
                ticketData.fallbackUrl,
                ticketData.tickets.first().ticketIdent
            )
        else
            createBottomOptions {
                ticketData.tickets.forEach {
                    bottomOption {
                        setIcon(R.drawable.ic_filled_ticket)
                        setLabel(it.ticketIdent)
                        setOnClick { viewModel.onTicketingIdentifierClicked(it.ticketIdent) }
                    }
                }
            }.show()
    }

    /**
     * The peek height is the highlight container's height plus the footer's height. For example,
     * 240 px plus 160 px gives a peek of 400, a sheet bottom padding of 160, and 400 reported to
     * the map.
     */
    private fun updateBottomSheetPeekHeight() {
        if (Logger.isLoggable(Severity.DEBUG)) Logger.logDebug(this, "updateBottomSheetPeekHeight")

        // Returns when the view is gone or has no highlight container. This also covers a posted
        // run arriving after the view is destroyed.
        if (view?.findViewById<View>(R.id.highlightContainer) == null) return

        // Before the first layout the highlight container's height is 0, so the itinerary's top
        // edge is used as its height instead.
        val highlightBoxHeight = if (view?.findViewById<View>(R.id.highlightContainer)!!.height != 0)
            view?.findViewById<View>(R.id.highlightContainer)!!.height
        else
        // before first layout get view top
            view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!.top

        val bottomBarHeight = view?.findViewById<RideStatusBottomView>(R.id.buttonContainer)!!.height
        val totalPeekHeight = highlightBoxHeight + bottomBarHeight

        val bottomSheetBehavior = BottomSheetBehavior.from(view?.findViewById<ConstraintLayout>(R.id.bookingAcceptBottomSheet)!!)
        // Peek height and padding are written only when they differ, so a repeated update with
        // unchanged sizes leaves the sheet alone.
        if (bottomSheetBehavior.peekHeight != totalPeekHeight) {
            bottomSheetBehavior.peekHeight = totalPeekHeight
        }
        if (view?.findViewById<ConstraintLayout>(R.id.bookingAcceptBottomSheet)!!.paddingBottom != bottomBarHeight) {
            // The bottom padding equals the footer height, keeping the sheet's content above the
            // footer.
            view?.findViewById<ConstraintLayout>(R.id.bookingAcceptBottomSheet)!!.setPadding(
                0,
                0,
                0,
                bottomBarHeight
            )
        }

        // The map wrapper gets the peek height, unlike the itinerary listener in initView, which
        // pads the map with the sheet's full height.
        googleMap?.onBottomPaddingChanged(totalPeekHeight)
    }

    private fun postBottomSheetPeekHeightUpdate() {
        // Removing before posting merges several requests made before the next frame into a single
        // run after layout. requireView throws if there is no view, so this is only called while
        // the view exists.
        requireView().apply {
            removeCallbacks(bottomSheetUpdateRunnable)
            post(bottomSheetUpdateRunnable)
        }
    }

    /**
     * Routes taps on the itinerary, the map and the buttons to the view model. Taps on pickup and
     * dropoff in the itinerary and on their marker info windows call the same methods.
     */
    private fun bindView(model: RideStatusViewModel, map: GoogleMap) {
        with(view?.findViewById<ItineraryView>(R.id.bookingItinerary)!!) {
            onRouteToDestinationClicked = {
                model.onRouteToDestinationClicked()
            }
            onRouteToPickupClicked = {
                model.onRouteToPickupClicked()
            }
            onShuttleClicked = {
                model.onShuttleClicked()
            }
            onPickupClicked = {
                model.onPickupStationClicked()
            }
            onDropoffClicked = {
                model.onDropoffStationClicked()
            }
        }
        map.setOnInfoWindowClickListener { marker ->
            when (val data = marker.tag) {
                is MarkerInfoData -> when (data.type) {
                    MarkerType.PICKUP -> model.onPickupStationClicked()
                    MarkerType.DROPOFF -> model.onDropoffStationClicked()
                    else -> Unit
                }
            }
        }
        // Any map touch is reported to the view model through onUserStartedInteractingWithMap.
        view?.findViewById<MapViewTouchable>(R.id.mapView)!!.setOnTouch {
            model.onUserStartedInteractingWithMap()
        }
        view?.findViewById<FloatingActionButton>(R.id.backButton)!!.setOnClickListener {
            model.onBackClicked()
        }
        view?.findViewById<FloatingActionButton>(R.id.editPassengersButton)!!.setOnClickListener {
            viewModel.onEditPassengersClicked()
        }
        view?.findViewById<RideStatusBottomView>(R.id.buttonContainer)!!.apply {
            bookButtonClickListener {
                // The book action passes this fragment itself to the view model.
                model.onBookClicked(this@RideStatusFragment)
            }
            detailsButtonClickListener {
                // Ride details open directly with rideIdArg, without going through the view model.
                getNavigator().navigateTo(RideDetailsFragment.newInstance(rideIdArg))
            }
            doneButtonClickListener {
                model.onDoneClicked()
            }
            ticketButtonClickListener {
                model.onTicketClicked()
            }
        }
        view?.findViewById<View>(R.id.clickableFare)!!.setOnClickListener { model.onPaymentMethodSelectorClicked() }
        view?.findViewById<ProgressView>(R.id.progressView)!!.setOnCancelClicked {
            model.onCancelClicked()
        }
    }

    /**
     * Every back press is consumed, and the view model decides what happens through its navigation
     * actions.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    companion object {
        /**
         * The arguments are stored through FragmentArgumentDelegate, so the lazy viewModel can
         * read them on first access.
         */
        fun newInstance(rideId: String, fromBookingList: Boolean) = RideStatusFragment().apply {
            rideIdArg = rideId
            fromBookingListArg = fromBookingList
        }
    }
}
