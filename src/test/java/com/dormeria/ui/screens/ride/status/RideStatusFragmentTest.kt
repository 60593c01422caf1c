package com.dormeria.ui.screens.ride.status

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.dormeria.R
import com.dormeria.lib.ticketing.TicketingFragment
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.screen
import com.dormeria.testing.settle
import com.dormeria.testing.signIn
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.widgets.CountdownButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The ride status screen from the app's start: a signed-in user's current ride on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RideStatusFragmentTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    private val auth by lazy { backend.signIn() }
    /**
     * A JSON fragment without outer braces, so open can splice it with the test's own fields into
     * one object. The fare of 450 EUR shows as "€4.50".
     */
    private val offer = """"pickup": {"lat": 52.52, "lng": 13.4, "locationName": "Main Street"}, "dropoff": {"lat": 52.51, "lng": 13.38, "locationName": "Station Square"},
        "destination": {"lat": 52.5, "lng": 13.37, "locationName": "Central Station"}, "fare": {"price": 450, "currency": "EUR", "bookingPriceType": "FIXED"}"""
    private lateinit var rideId: String
    private lateinit var launch: ActivityController<MainActivity>

    private fun addCard(token: String) = backend.call("POST", "api/payment_methods", """{"paymentMethodType": "credit_card", "token": "$token"}""", auth)

    private fun open(fields: String) {
        // Builds "{offer, fields}", e.g. open(""""state": "READY"""") gives the offer plus a state
        // field in one ride object.
        rideId = JSONObject(backend.call("POST", "_standin/rides", "{$offer, $fields}", auth)).getString("id")
        // Launched directly to keep the controller for lifecycle steps in tests and for teardown.
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { screen() is RideStatusFragment }
    }

    /**
     * Pauses, stops and destroys in that order, so no activity is left running into the next test.
     */
    @After fun close() { launch.pause().stop().destroy() }

    private fun screen() = launch.get().screen
    /**
     * The cast throws when another screen is shown, so it is only used where the status screen is
     * expected.
     */
    private val status get() = screen() as RideStatusFragment
    private fun <T : View> view(id: Int): T = status.requireView().findViewById(id)
    /**
     * Looks the tipping dialog up by tag in the fragment's child fragments; it is null before it
     * shows and after it is dismissed.
     */
    private fun tipDialog() = status.childFragmentManager.findFragmentByTag("TippingDialog")
    private fun <T : View> tipView(id: Int): T = tipDialog()!!.requireView().findViewById(id)
    private fun change(fields: String) = backend.call("POST", "_standin/rides/$rideId/change", fields)
    private fun ride() = JSONObject(backend.call("GET", "api/rides/$rideId", auth = auth))
    /**
     * Joins the visible itinerary rows, each expected to be a TextView, into lines, so the tests
     * can check for contained text.
     */
    private fun itinerary() = view<ViewGroup>(R.id.bookingItinerary).children.filter { it.isShown }.joinToString("\n") { (it as TextView).text }

    @Test
    fun showsPickupDestinationFareAndProgress() {
        open(""""state": "READY"""")
        waitUntil { view<TextView>(R.id.fareTextView).text == "€4.50" }
        assertTrue("Main Street" in itinerary() && "Central Station" in itinerary())

        change("""{"state": "DRIVER_ACCEPTED", "booking": {"id": "b"}}""")

        // The progress text comes from a string resource, so it is resolved through the fragment
        // rather than written as a literal.
        waitUntil { status.getString(R.string.accessibility_itinerary_ride_progress_announcement_moving_to_pickup) in itinerary() }
    }

    @Test
    fun bookingShowsTheOffersTimeFrameAndBooksOnTheBackend() {
        addCard("pm_card_4242")
        addCard("pm_card_5555")
        // Valid for two minutes; the book button's countdown is expected to cover the last 30
        // seconds. For example, until 12:02:00 gives a frame from 12:01:30 to 12:02:00.
        val until = Instant.now().plusSeconds(120)
        open(""""state": "READY", "validForPassengerUntil": "$until"""")
        waitUntil { view<CountdownButton>(R.id.bookButton).timeFrame == until.minusSeconds(30)..until && view<View>(R.id.clickableFare).isShown }
        pickPaymentMethod(0)

        view<View>(R.id.bookButton).performClick()
        assertEquals("READY", ride().getString("state"))
        backend.answerPayments(auth)

        waitUntil { ride().getString("state") == "PASSENGER_ACCEPTED" }
    }

    @Test
    fun aPricedRideIsNotBookedWithoutAPaymentMethod() {
        open(""""state": "READY"""")
        waitUntil { view<TextView>(R.id.fareTextView).text == "€4.50" }

        view<View>(R.id.bookButton).performClick()

        waitUntil { launch.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Please choose a payment method." }
        assertEquals("READY", ride().getString("state"))
    }

    @Test
    fun cancellingCancelsOnTheBackendAndClosesTheScreen() {
        open(""""state": "SEARCHING"""")
        waitUntil { view<View>(R.id.progressView).isShown }

        // The last child of the progress view is the control this test expects to cancel the ride.
        view<ViewGroup>(R.id.progressView).children.last().performClick()

        waitUntil { screen() !is RideStatusFragment }
        assertEquals("CANCELLED", ride().getString("state"))
    }

    @Test
    fun aPaymentMethodIsPickedFromTheDialog() {
        addCard("pm_card_4242")
        addCard("pm_card_5555")
        open(""""state": "READY"""")
        waitUntil { view<View>(R.id.clickableFare).isShown }

        pickPaymentMethod(1)

        // Index 1 is the second card added, ending in 5555.
        assertEquals("€4.50 with Card •••• 5555", view<TextView>(R.id.fareTextView).text)
    }

    private fun pickPaymentMethod(index: Int) {
        view<View>(R.id.clickableFare).performClick()
        // Opens the picker by tapping the fare and waits for its dialog. It clicks the row at
        // index, then waits until the fare text names the chosen method.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
        waitUntil { "with" in view<TextView>(R.id.fareTextView).text }
    }

    private fun finishedRide(tippable: Boolean) {
        addCard("pm_card_4242")
        // The ride starts PICKED_UP and only becomes DROPPED_OFF after the screen is open, so the
        // screen goes through the change. tippable decides whether the tip dialog appears.
        open(""""state": "PICKED_UP", "booking": {"id": "b"}, "tippable": $tippable""")
        change("""{"state": "DROPPED_OFF"}""")
    }

    @Test
    fun afterTheRideATipIsPurchased() {
        finishedRide(tippable = true)
        // The second tip choice shows €2.00, which is recorded as a tip purchase of 200 for this
        // ride.
        waitUntil { tipView<TextView>(R.id.tipButton2).text == "€2.00" }

        tipView<View>(R.id.tipButton2).performClick()
        waitUntil { tipView<View>(R.id.sendTipButton).isEnabled }
        tipView<View>(R.id.sendTipButton).performClick()
        backend.answerPayments(auth)

        waitUntil { tipDialog() == null }
        val tip = JSONArray(backend.call("GET", "_standin/purchases", auth = auth)).getJSONObject(0)
        assertEquals(listOf("tip", rideId, 200), listOf(tip.getString("purchaseType"), tip.getString("rideId"), tip.getInt("amount")))
    }

    @Test
    fun theTipCanBeSkipped() {
        finishedRide(tippable = true)
        waitUntil { tipView<View>(R.id.dismissButton).isEnabled }

        tipView<View>(R.id.dismissButton).performClick()

        waitUntil { tipDialog() == null }
        // Skipping must leave the user with no purchases at all.
        assertEquals("[]", backend.call("GET", "_standin/purchases", auth = auth))
    }

    @Test
    fun doneClosesTheScreen() {
        finishedRide(tippable = false)
        waitUntil { view<View>(R.id.doneButton).isShown }

        view<View>(R.id.doneButton).performClick()

        waitUntil { screen() !is RideStatusFragment }
    }

    @Test
    fun theTicketButtonOffersTheTicketsAndOpensTheChosenOne() {
        // Two ticket idents make the button offer a choice; picking T-2 must open the booking's
        // ticket URL.
        open(""""state": "DRIVER_ACCEPTED", "booking": {"id": "b"}, "ticket": {"url": "https://tickets.example/b", "tickeosTicketIdents": ["T-1", "T-2"]}""")
        waitUntil { view<View>(R.id.ticketButton).isShown }

        view<View>(R.id.ticketButton).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        // The list of tickets is the first child inside the bottom sheet's design view.
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet).getChildAt(0) as ViewGroup
        sheet.children.first { (it as TextView).text == "T-2" }.performClick()

        waitUntil { screen() is TicketingFragment }
        assertEquals("https://tickets.example/b", shadowOf(screen()!!.requireView().findViewById<WebView>(R.id.ticketWebView)).lastLoadedUrl)
    }

    @Test
    fun movingTheMapStopsFollowingTheVehicleUntilMyLocation() {
        open(""""state": "DRIVER_ACCEPTED", "booking": {"id": "b"}""")
        lateinit var map: GoogleMap
        // Keeps the map once it is ready so its camera and markers can be read below.
        view<MapView>(R.id.mapView).getMapAsync { map = it }
        val fab = view<View>(R.id.fabMyLocation)
        // A shown but disabled button marks the state where the map follows the vehicle.
        waitUntil { fab.isShown && !fab.isEnabled && "Main Street" in itinerary() }

        // A drag from (10,10) to (200,200) on the map is expected to stop following and enable the
        // button.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f).forEach { (action, at) ->
            view<View>(R.id.mapView).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at, at, 0))
        }
        waitUntil { fab.isEnabled }
        val camera = map.cameraPosition
        // Moves the vehicle; its marker must move while the camera stays where the drag left it.
        backend.call("POST", "_standin/rides/$rideId/vehicle_position", """{"lat": 52.4, "lng": 13.2}""")
        waitUntil { map.markers.any { it.position == LatLng(52.4, 13.2) } }
        assertEquals(camera, map.cameraPosition)

        fab.performClick()

        // Tapping the button moves the camera and disables the button again; a plain tap without
        // movement must then also stop following.
        waitUntil { map.cameraPosition != camera && !fab.isEnabled }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view<View>(R.id.mapView).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        }
        waitUntil { fab.isEnabled }
    }

    @Test
    fun aFailedPaymentSetupShowsAnError() {
        backend.call("PUT", "_standin/unavailable", """["/api/payment_methods"]""")
        try {
            open(""""state": "READY"""")

            waitUntil { launch.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Something went wrong. Please try again." }
        } finally {
            backend.call("PUT", "_standin/unavailable", "[]")
        }
    }

    @Test
    fun theBookCountdownGoesOnAfterTheAppReturnsAndStopsWithTheButton() {
        // Valid for 20 seconds, so with the 30-second lead the countdown frame already holds the
        // current time.
        open(""""state": "READY", "validForPassengerUntil": "${Instant.now().plusSeconds(20)}"""")
        val book = view<CountdownButton>(R.id.bookButton)
        // Reads the private field remaining through reflection, since the button does not expose
        // it.
        val remaining = CountdownButton::class.java.getDeclaredField("remaining").apply { isAccessible = true }
        waitUntil { Instant.now() in book.timeFrame }

        // Sends the activity to the background and back; the countdown must keep going from its
        // saved value.
        launch.pause().stop().saveInstanceState(Bundle()).restart().resume()
        val frozen = remaining.getFloat(book)
        waitUntil { remaining.getFloat(book) < frozen }

        (book.parent as ViewGroup).removeView(book)
        val detached = remaining.getFloat(book)
        settle()
        assertEquals(detached, remaining.getFloat(book))
    }

    @Test
    fun theFirstMethodIsPreselectedWhenNoneWasChosen() {
        addCard("pm_card_4242")
        addCard("pm_card_5555")
        open(""""state": "READY"""")

        // With two cards and none chosen, the fare names the first card, ending in 4242.
        waitUntil { view<TextView>(R.id.fareTextView).text == "€4.50 with Card •••• 4242" }
    }

    @Test
    fun aTouchOnThePassengersScreenDoesNotReachTheCoveredBookButton() {
        addCard("pm_card_4242")
        // A maxPassengers of 2 makes the passenger edit button appear.
        open(""""state": "READY", "maxPassengers": 2""")
        waitUntil { view<View>(R.id.editPassengersButton).isShown }
        val book = view<View>(R.id.bookButton)
        view<View>(R.id.editPassengersButton).performClick()
        waitUntil { screen()?.view?.findViewById<View>(R.id.addPassengerButton) != null }

        // Taps the centre of the book button's window position through the decor view, so the
        // touch reaches whatever view covers it.
        val at = IntArray(2).also(book::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            launch.get().window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + book.width / 2f, at[1] + book.height / 2f, 0),
            )
        }
        settle()

        // No purchase may be recorded, showing the covered book button never got the touch.
        assertEquals("[]", backend.call("GET", "_standin/purchases", auth = auth))
    }

    @Test
    fun addedPassengersAreBookedForTheRideUpToItsMaximum() {
        addCard("pm_card_4242")
        // One adult is already booked, so adding one reaches the maximum of 2 and the add button
        // must turn disabled.
        open(""""state": "READY", "passengers": [{"type": "adult"}], "maxPassengers": 2""")
        waitUntil { view<View>(R.id.editPassengersButton).isShown }
        view<View>(R.id.editPassengersButton).performClick()
        waitUntil { screen()?.view?.findViewById<View>(R.id.addPassengerButton) != null }
        val options = screen()!!.requireView()

        options.findViewById<View>(R.id.addPassengerButton).performClick()
        assertFalse(options.findViewById<View>(R.id.addPassengerButton).isEnabled)
        // This book button belongs to the passenger options screen, not the status screen.
        options.findViewById<View>(R.id.bookButton).performClick()
        backend.answerPayments(auth)

        waitUntil { screen() is RideStatusFragment && view<TextView>(R.id.datePassengersTextView).text.endsWith("2 passengers") }
        assertEquals(2, ride().getJSONArray("passengers").length())
    }
}
