package com.dormeria.ui.screens.bookings

import android.widget.ListView
import com.dormeria.R
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.openDrawerItem
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.ride.status.RideStatusFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingsFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun aBookedRideOpensItsStatus() {
        val rideId = JSONObject(backend.call("POST", "_standin/rides", """{"state": "DROPPED_OFF"}""", backend.signIn())).getString("id")
        val activity = startApp()
        activity.openDrawerItem(R.string.nav_item_booked_rides)
        // Waits until the list's adapter has rows, since backend answers arrive on other threads.
        waitUntil { (activity.screen as? BookingsFragment)?.view?.findViewById<ListView>(R.id.screenList)?.adapter?.isEmpty == false }

        activity.findViewById<ListView>(R.id.screenList).performItemClick(null, 0, 0)

        waitUntil { activity.screen is RideStatusFragment }
        assertEquals(rideId, activity.screen!!.requireArguments().getString("rideIdArg"))
    }
}
