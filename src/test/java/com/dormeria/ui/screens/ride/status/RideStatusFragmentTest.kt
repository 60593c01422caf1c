package com.dormeria.ui.screens.ride.status

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerModule
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.testing.BackendStandIn
import com.dormeria.ui.navigation.workflow.WorkflowContainerFragment
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.ride.status.tipping.TippingDialog
import com.dormeria.ui.widgets.CountdownButton
import java.time.Duration
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    private val auth = backend.createUser("""{"firstName": "Ada", "lastName": "Lovelace", "email": "ada@example.org", "isRegistered": true, "analyticsTracking": true, "pushMarketing": true}""")
    private val offer = """"pickup": {"lat": 52.52, "lng": 13.4, "locationName": "Main Street"}, "dropoff": {"lat": 52.51, "lng": 13.38, "locationName": "Station Square"},
        "destination": {"lat": 52.5, "lng": 13.37, "locationName": "Central Station"}, "fare": {"price": 450, "currency": "EUR", "bookingPriceType": "FIXED"}"""
    private lateinit var rideId: String
    private lateinit var launch: ActivityController<MainActivity>
    private val activity get() = launch.get()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun addCard(token: String) = backend.call("POST", "api/payment_methods", """{"paymentMethodType": "credit_card", "token": "$token"}""", auth)

    private fun open(fields: String) {
        rideId = JSONObject(backend.call("POST", "_standin/rides", "{$offer, $fields}", auth)).getString("id")
        with(AppComponent.getInstance()) {
            userAuthRepository().userAuthValue = UserAuth(auth.removePrefix("Bearer "))
            onboardingPersistedValue().value = true
            ProductPickerModule().provideSelectedProductPersistedValue(sharedPreferences()).value = "city"
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { screen() is RideStatusFragment }
    }

    @After
    fun close() {
        launch.pause().stop().destroy()
    }

    private val status get() = screen() as RideStatusFragment

    private fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<WorkflowContainerFragment>().lastOrNull()?.getTopHeadedFragment()

    private fun change(fields: String) = backend.call("POST", "_standin/rides/$rideId/change", fields)

    private fun ride() = JSONObject(backend.call("GET", "api/rides/$rideId", auth = auth))

    private fun RideStatusFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun RideStatusFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private val RideStatusFragment.itinerary
        get() = requireView().findViewById<ViewGroup>(R.id.bookingItinerary).children.filter { it.isShown }.joinToString("\n") { (it as TextView).text }

    @Test
    fun showsPickupDestinationFareAndProgress() {
        open(""""state": "READY"""")
        waitUntil { status.text(R.id.fareTextView) == "€4.50" }
        assert("Main Street" in status.itinerary && "Central Station" in status.itinerary)

        change("""{"state": "DRIVER_ACCEPTED", "booking": {"id": "b"}}""")

        waitUntil { activity.getString(R.string.accessibility_itinerary_ride_progress_announcement_moving_to_pickup) in status.itinerary }
    }

    @Test
    fun bookingShowsTheOffersTimeFrameAndBooksOnTheBackend() {
        addCard("pm_card_4242")
        addCard("pm_card_5555")
        val until = Instant.now().plusSeconds(120)
        open(""""state": "READY", "validForPassengerUntil": "$until"""")
        val book = { status.requireView().findViewById<CountdownButton>(R.id.bookButton) }
        waitUntil { book().isShown && book().timeFrame == until.minusSeconds(30)..until && status.requireView().findViewById<View>(R.id.clickableFare).isShown }

        book().performClick()

        waitUntil { ride().getString("state") == "PASSENGER_ACCEPTED" }
    }

    @Test
    fun cancellingCancelsOnTheBackendAndClosesTheScreen() {
        open(""""state": "SEARCHING"""")
        waitUntil { status.requireView().findViewById<View>(R.id.progressView).isShown }

        (status.requireView().findViewById<ViewGroup>(R.id.progressView).children.last()).performClick()

        waitUntil { screen() !is RideStatusFragment }
        assertEquals("CANCELLED", ride().getString("state"))
    }

    @Test
    fun aPaymentMethodIsPickedFromTheDialog() {
        addCard("pm_card_4242")
        addCard("pm_card_5555")
        open(""""state": "READY"""")
        waitUntil { status.requireView().findViewById<View>(R.id.clickableFare).isShown }

        status.click(R.id.clickableFare)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        waitUntil { status.text(R.id.fareTextView) == "€4.50 with Card •••• 5555" }
    }

    private fun finishedRide(tippable: Boolean) {
        addCard("pm_card_4242")
        open(""""state": "PICKED_UP", "booking": {"id": "b"}, "tippable": $tippable""").also { change("""{"state": "DROPPED_OFF"}""") }
    }

    private fun RideStatusFragment.tippingDialog(): TippingDialog? = childFragmentManager.findFragmentByTag("TippingDialog") as TippingDialog?

    @Test
    fun afterTheRideATipIsPurchased() {
        finishedRide(tippable = true)
        waitUntil { status.tippingDialog()?.view?.findViewById<TextView>(R.id.tipButton2)?.text == "€2.00" }
        val dialog = status.tippingDialog()!!.requireView()

        dialog.findViewById<View>(R.id.tipButton2).performClick()
        waitUntil { dialog.findViewById<View>(R.id.sendTipButton).isEnabled }
        dialog.findViewById<View>(R.id.sendTipButton).performClick()

        waitUntil { status.tippingDialog() == null }
        val tip = JSONArray(backend.call("GET", "_standin/purchases", auth = auth)).getJSONObject(0)
        assertEquals(listOf("tip", rideId, 200), listOf(tip.getString("purchaseType"), tip.getString("rideId"), tip.getInt("amount")))
    }

    @Test
    fun theTipCanBeSkipped() {
        finishedRide(tippable = true)
        waitUntil { status.tippingDialog()?.view?.findViewById<View>(R.id.dismissButton)?.isEnabled == true }

        status.tippingDialog()!!.requireView().findViewById<View>(R.id.dismissButton).performClick()

        waitUntil { status.tippingDialog() == null }
        assertEquals("[]", backend.call("GET", "_standin/purchases", auth = auth))
    }

    @Test
    fun doneClosesTheScreen() {
        finishedRide(tippable = false)
        waitUntil { status.requireView().findViewById<View>(R.id.doneButton).isShown }

        status.click(R.id.doneButton)

        waitUntil { screen() !is RideStatusFragment }
    }
}
