package com.dormeria.ui.screens.bookings.list.failedpayment

import android.view.View
import android.widget.FrameLayout
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.feature.failedpayment.primer.FailedPaymentPrimingFragment
import com.dormeria.feature.payment.stripe.addcard.AddStripeCreditCardFragment
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.navigation.actions.skipFailedPaymentsPriming
import com.dormeria.ui.screens.bookings.BookingsFragment
import com.dormeria.ui.screens.payment.cards.CreditCardListFragment
import com.dormeria.ui.screens.payment.main.PaymentsFragment
import com.stripe.android.Stripe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FailedPaymentFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun userSeesTheUnpaidRidesAndPaysThemWithAMethodTheBackendCharges() {
        val auth = backend.signIn()
        backend.call("POST", "api/payment_methods", """{"paymentMethodType": "credit_card", "token": "pm_card_4242"}""", auth)
        backend.call("POST", "api/payment_methods", """{"paymentMethodType": "sepa_debit", "token": "DE89370400440532013000"}""", auth)
        // 1250 plus 800 cents in USD give the $20.50 total expected below.
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "ride-1", "amount": 1250, "currency": "USD"}""", auth)
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "ride-2", "amount": 800, "currency": "USD"}""", auth)
        skipFailedPaymentsPriming = false
        val activity = startApp()
        waitUntil { activity.screen is FailedPaymentPrimingFragment }
        activity.findViewById<View>(R.id.primerGrant).performClick()
        waitUntil { activity.screen is BookingsFragment }
        // These helpers always look in the current screen's view, so they follow the screen after
        // navigation.
        fun <T : View?> view(id: Int): T = activity.screen!!.requireView().findViewById(id)
        fun text(id: Int) = view<TextView>(id).text.toString()
        waitUntil { text(R.id.failedPaymentOutstandingMoney).isNotEmpty() && text(R.id.failedPaymentPayBy).isNotEmpty() }

        // The card is the method offered by default.
        assertEquals(
            listOf("$20.50", "2 rides are unpaid", "Pay $20.50", "Pay by Card •••• 4242"),
            listOf(R.id.failedPaymentOutstandingMoney, R.id.failedPaymentCount, R.id.failedPaymentPay, R.id.failedPaymentPayBy).map(::text)
        )
        assertEquals(2, view<RecyclerView>(R.id.failedPaymentRides).adapter!!.itemCount)

        view<View>(R.id.failedPaymentPay).performClick()
        backend.answerPayments(auth, confirmed = false)
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Something went wrong. Please try again.", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        // Opens the bottom sheet of methods and picks SEPA by its label, whose last four digits
        // match the IBAN seeded above.
        view<View>(R.id.failedPaymentPayBy).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val sheet = ShadowDialog.getLatestDialog().findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        (sheet.getChildAt(0) as LinearLayout).children.first { (it as TextView).text == "SEPA •••• 3000" }.performClick()
        waitUntil { text(R.id.failedPaymentPayBy) == "Pay by SEPA •••• 3000" }
        view<View>(R.id.failedPaymentPay).performClick()
        backend.answerPayments(auth)
        waitUntil { view<View?>(R.id.failedPaymentPay) == null }
        assertEquals(0, JSONObject(backend.call("GET", "api/failed_payments", auth = auth)).getInt("amount"))
    }

    @Test
    fun cardAddedFromTheHeaderIsOfferedOnReturn() {
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "ride-1", "amount": 1250, "currency": "USD"}""", backend.signIn())
        skipFailedPaymentsPriming = false
        val activity = startApp()
        // Wrapped in waitUntil so the click is retried until the view exists; a missing view
        // throws, which waitUntil counts as not yet.
        fun click(id: Int) = waitUntil { activity.screen!!.requireView().findViewById<View>(id).performClick() }
        click(R.id.primerGrant)
        click(R.id.failedPaymentAdd)
        waitUntil { activity.screen is PaymentsFragment }
        // Clicks the first payment type row, which the next wait expects to be the credit card
        // list.
        waitUntil { activity.screen!!.requireView().findViewById<ListView>(R.id.screenList).run { performItemClick(this, 0, 0) } }
        waitUntil { activity.screen is CreditCardListFragment }
        click(R.id.screenAdd)
        waitUntil { activity.screen is AddStripeCreditCardFragment }
        // Set before submitting; the final check expects the card ending in 4242.
        Stripe.createdPaymentMethodId = "pm_card_4242"
        activity.findViewById<EditText>(R.id.screenInput).setText("4242 4242 4242 4242")
        click(R.id.screenSubmit)
        waitUntil { activity.screen is CreditCardListFragment }
        // Two back presses leave the card list and the payments screen, returning to the
        // failed-payment screen.
        activity.onBackPressed()
        activity.onBackPressed()

        waitUntil { activity.findViewById<TextView>(R.id.failedPaymentPayBy)?.text.toString() == "Pay by Card •••• 4242" }
        // Reset so later tests do not pick up this id.
        Stripe.createdPaymentMethodId = null
    }
}
