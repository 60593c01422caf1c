package com.dormeria.ui.screens.bookings

import android.app.Application
import android.widget.ListView
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ScreenHost
import com.dormeria.testing.await
import com.dormeria.testing.backendService
import com.dormeria.testing.holder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingsFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun aBookedRideOpensItsStatus() {
        val auth = backend.createUser()
        val rideId = JSONObject(backend.call("POST", "_standin/rides", """{"state": "DROPPED_OFF"}""", auth)).getString("id")
        BaseComponent.instance = holder("iokiService" to backendService { auth })
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        host.show(BookingsFragment.newInstance(navigateToFailedPayments = false))
        val list = host.findViewById<ListView>(R.id.screenList)
        await { (list.adapter?.count ?: 0) > 0 }

        list.performItemClick(null, 0, 0)

        assertEquals(listOf(Destination.Ride.Status(rideId, fromBookings = true)), host.calls)
    }
}
