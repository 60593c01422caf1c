package com.dormeria.feature.ride.creation.fragment

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.feature.ride.creation.KnotModule
import com.dormeria.feature.ride.creation.StartData
import com.dormeria.feature.ride.creation.search.SearchFragment
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.payment.main.PaymentsFragment
import com.dormeria.ui.screens.ride.status.RideStatusFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The device's geocoder: every point lies on Unter den Linden, every name is found in Berlin but "Far away". */
@Implements(Geocoder::class)
class KnownAddresses {
    /**
     * The screen label joins thoroughfare and locality, as the waits below expect: a search for X
     * must show "X, Berlin".
     */
    private fun address(name: String, lat: Double, lng: Double) = Address(Locale.GERMANY).apply {
        thoroughfare = name
        locality = "Berlin"
        latitude = lat
        longitude = lng
    }

    /**
     * Reverse lookups ignore maxResults and always yield one address at the asked coordinates with
     * the same street, so the user's own position gets a known label.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) = listOf(address("Unter den Linden", latitude, longitude))

    /**
     * Name lookups also yield exactly one result, which search() relies on when it waits for a
     * single list row. Only "Far away" is placed at other coordinates, and the refused-destination
     * test depends on that.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int) = listOf(if (name == "Far away") address(name, 48.14, 11.58) else address(name, 52.5, 13.35))
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KnownAddresses::class])
class RideCreationFragmentTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    /**
     * Assigned by start() or directly by a test; reading it earlier throws.
     */
    private lateinit var activity: MainActivity

    /**
     * This is a getter rather than a stored value, so it follows the activity after a test
     * reassigns it.
     */
    private val screen get() = activity.screen

    /** Starts the app for a signed-in user, who grants the location permission or puts it off, up to the booking screen. */
    private fun start(granted: Boolean = true): String {
        val auth = backend.signIn()
        // The permission is denied before the app starts, so the app launches without it.
        if (!granted) shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity = startApp()
        // primerDeny is clicked only in the denied case; click() waits until it is shown.
        if (!granted) click(R.id.primerDeny)
        waitUntil { screen is RideCreationFragment }
        return auth
    }

    /**
     * Yields null while the view is absent, so waits that compare it simply keep polling.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) {
        // Waiting for isShown avoids clicking a view that is not yet shown. Once the wait passes,
        // the second lookup cannot be null.
        waitUntil { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
    }

    /** Accepts the dialogs with these messages, one at a time in the order they come. */
    private fun accept(vararg messages: String) = repeat(messages.size) {
        // The dialogs are queried afresh each time, since they show asynchronously. The newest
        // showing dialog whose message is any of the given ones is taken. Order is therefore not
        // checked, only that one listed dialog is accepted per round.
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text in messages } }
        waitUntil { shown() != null }
        (shown() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun search(query: String) {
        click(R.id.searchLocationButton)
        waitUntil { screen is SearchFragment }
        (activity.findViewById<ViewGroup>(R.id.screenHeader).getChildAt(0) as EditText).run {
            setText(query)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val list = activity.findViewById<ListView>(R.id.screenList)
        // The shadowed geocoder returns one match per name, so exactly one row marks the search as
        // done.
        waitUntil { list.adapter?.count == 1 }
        list.performItemClick(list, 0, 0)
        waitUntil { screen is RideCreationFragment && text(R.id.locationName) == "$query, Berlin" }
    }

    /** Now, from the user's position once its address is known, to the destination step. */
    private fun toDestination() {
        click(R.id.timeNowButton)
        // With the shadow, the user's position reverse-geocodes to its fixed street, so this label
        // shows the position was resolved.
        waitUntil { text(R.id.locationName) == "Unter den Linden, Berlin" }
        click(R.id.confirmLocationButton)
        waitUntil { text(R.id.locationTitle) == "Destination" }
    }

    private fun toOptions() {
        toDestination()
        search("Alexanderplatz")
        click(R.id.confirmLocationButton)
        waitUntil { text(R.id.destinationText) == "Alexanderplatz, Berlin" }
    }

    @Test
    fun rideIsCreatedAndItsStatusOpens() {
        val auth = start()
        toOptions()
        // One click must turn the count into two passengers, which the status screen repeats after
        // booking.
        click(R.id.addPassengerButton)
        waitUntil { text(R.id.passengersText) == "2 passengers" }

        click(R.id.bookButton)

        waitUntil { screen is RideStatusFragment }
        val rideId = screen!!.requireArguments().getString("rideIdArg")!!
        assertTrue(backend.call("GET", "api/rides/$rideId", auth = auth).contains(rideId))
        waitUntil { text(R.id.datePassengersTextView)!!.matches(Regex(".+ — 2 passengers")) }
    }

    @Test
    fun theMapOpensOverTheServiceArea() {
        // Runs with the permission denied; the camera target must then fall inside the latitude
        // and longitude box below.
        start(granted = false)
        lateinit var map: GoogleMap
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }

        waitUntil { map.cameraPosition.target.run { latitude in 52.45..52.58 && longitude in 13.30..13.50 } }
    }

    @Test
    fun destinationOutsideServiceAreaIsRefused() {
        start()
        toDestination()
        // "Far away" is the one name the shadow places elsewhere. Confirming it must show the
        // snackbar and leave the step unchanged.
        search("Far away")

        click(R.id.confirmLocationButton)

        waitUntil { text(com.google.android.material.R.id.snackbar_text) == "The destination is outside the service area." }
        assertEquals("Destination", text(R.id.locationTitle))
    }

    @Test
    fun locationPermissionIsAsked() {
        start(granted = false)

        // Passes once the shadow activity has recorded a request that includes fine location.
        waitUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
    }

    @Test
    fun ticketAndPaymentMethodRemindersShowAndRecordTheAnswer() {
        start()
        toOptions()

        accept("Please take your public transport ticket with you if you have one.", "Please add a payment method to pay for your ride.")

        waitUntil { screen is PaymentsFragment }
        // KnotModule is built with empty start data only to reach the provider that reads the
        // stored ticket reminder answer from the app's shared preferences.
        assertTrue(KnotModule(StartData(null, null, null, null)).provideTicketReminderPersistedValue(AppComponent.getInstance().sharedPreferences()).value)
    }

    @Test
    fun recreatedActivityKeepsTheBookingStep() {
        backend.signIn()
        // Built directly instead of through startApp, so that the controller can recreate the
        // activity.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        waitUntil { screen is RideCreationFragment }
        toDestination()

        // recreate returns a new instance, which must replace the field because screen and the
        // helpers read it.
        activity = app.recreate().get()

        waitUntil { screen is RideCreationFragment && text(R.id.locationTitle) == "Destination" }
    }

    @Test
    fun backStepsBackAndFinallyLeaves() {
        start()
        toDestination()

        // Each back press undoes one step: destination to pickup, then pickup to the time choice,
        // and the last press finishes the activity.
        activity.onBackPressed()
        waitUntil { text(R.id.locationTitle) == "Pickup" }
        activity.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.timeNowButton)?.isShown == true }
        activity.onBackPressed()

        waitUntil { activity.isFinishing }
    }
}
