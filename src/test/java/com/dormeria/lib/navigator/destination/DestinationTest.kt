/*
 * Writes every kind of Destination into a Parcel and reads it back, checking that nothing is lost.
 * Singletons must come back as the very same instance. Destinations that carry data, including
 * ride creation with and without its optional settings, must compare equal.
 */
package com.dormeria.lib.navigator.destination

import android.app.Application
import android.os.Parcel
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.lib.ticketing.model.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DestinationTest {
    /**
     * These are checked by identity, so a Parcelable that built a new instance on read would fail
     * here.
     */
    private val objects = listOf(
        Destination.User.Authentication, Destination.User.Registration, Destination.User.Onboarding,
        Destination.User.Discounts, Destination.User.Referrals, Destination.User.Account, Destination.User.MessageCenter,
        Destination.Generic.Splash, Destination.Generic.TrackingPrimer, Destination.Generic.PermissionRationale,
        Destination.Generic.Support, Destination.Generic.ProductPickerPrimer, Destination.Generic.MarketingPrimer,
        Destination.Generic.MissingEmail, Destination.Generic.FailedPaymentPrimer, Destination.Payment.Overview,
        Destination.Payment.Sepa.List, Destination.Payment.Sepa.CreateWithStripe, Destination.Payment.CreditCards.List,
        Destination.Payment.CreditCards.CreateWithStripe, Destination.Payment.Paypal.List,
        Destination.Payment.Paypal.CreateWithBraintree,
    )

    private val values = listOf(
        Destination.User.MessageCenter.Message("m1"),
        Destination.Bookings(true),
        Destination.Ride.Ticketing(Ticket.WebTicket("https://tickets.example/1")),
        Destination.Ride.Status("r1", fromBookings = true),
        Destination.Ride.Status("r2", fromBookings = false),
        Destination.Ride.Creation(),
        Destination.Ride.Creation(
            "p1",
            Setting.Confirmed(Point(48.1, 11.5)),
            Setting.Unconfirmed(Point(48.2, 11.6)),
            Setting.Confirmed(BookingTime.Departure(Instant.ofEpochSecond(1_700_000_000))),
        ),
        Destination.Payment.LogPayAccount(Destination.Payment.LogPayAccount.Redirection.SEPA_DEBIT),
        Destination.Payment.Sepa.CreateWithLogPay("https://logpay.example/sepa"),
        Destination.Payment.CreditCards.CreateWithLogPay(),
    )

    /**
     * An int marker is written after the destination. Reading it right after the destination
     * proves the read consumed exactly the bytes that were written.
     */
    private fun roundTrip(destination: Destination): Destination? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(destination, 0)
            parcel.writeInt(42)
            parcel.setDataPosition(0)
            // The Destination classloader lets the parcel resolve the concrete subtype; the
            // annotation silences the deprecation of this overload.
            @Suppress("DEPRECATION")
            return parcel.readParcelable<Destination>(Destination::class.java.classLoader).also { assertEquals(42, parcel.readInt()) }
        } finally {
            // Recycled in finally so the pooled parcel goes back even when an assertion throws.
            parcel.recycle()
        }
    }

    @Test
    fun everyDestinationSurvivesAParcel() {
        objects.forEach { assertSame(it, roundTrip(it)) }
        values.forEach { assertEquals(it, roundTrip(it)) }
    }
}
