/*
 * Checks that NavigationFragmentFactory creates a fragment for every Destination: object
 * destinations are found by reflection, the ones carrying data are listed by hand, and the total
 * count is pinned.
 */
package com.dormeria.ui.navigation.destination

import android.app.Application
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.ticketing.model.Ticket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationFragmentFactoryTest {
    @Test
    fun everyDestinationGetsAFragment() {
        // Walks nested classes level by level from Destination until a level has none, then keeps
        // each class whose static INSTANCE field holds a Destination, as Kotlin objects have.
        val objects = generateSequence(listOf<Class<*>>(Destination::class.java)) { classes -> classes.flatMap { it.declaredClasses.asList() }.ifEmpty { null } }
            .flatten()
            .mapNotNull { runCatching { it.getField("INSTANCE").get(null) }.getOrNull() as? Destination }
        val withData = listOf(
            Destination.User.MessageCenter.Message("message"),
            Destination.Bookings(navigateToFailedPayments = true),
            Destination.Ride.Creation(),
            Destination.Ride.Status("ride", fromBookings = true),
            Destination.Ride.Ticketing(Ticket.WebTicket("https://tickets.example/1")),
            Destination.Payment.CreditCards.CreateWithLogPay("https://logpay.example/card"),
            Destination.Payment.Sepa.CreateWithLogPay(),
            Destination.Payment.LogPayAccount(Destination.Payment.LogPayAccount.Redirection.BACK),
        )
        val fragments = (objects + withData).map { NavigationFragmentFactory().create(it) }.toList()

        // With the eight hand-built destinations, 31 means 23 objects were found; adding a
        // destination changes this count.
        assertEquals(31, fragments.size)
    }
}
