package com.dormeria.ui.screens.payment

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.dormeria.R
import com.dormeria.testing.ADA
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.openDrawerItem
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.payment.cards.CreditCardListFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The payment screens from the drawer's "Payment" against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    /**
     * Signs in on first use only; tests that never touch auth, like the LogPay one, do their own
     * signIn.
     */
    private val auth by lazy { backend.signIn() }
    private lateinit var activity: MainActivity

    private fun list() = activity.screen!!.requireView().findViewById<ListView>(R.id.screenList)
    /**
     * Turns each adapter row into its string. A screen without an adapter yet yields an empty
     * list, so waits can poll safely.
     */
    private fun items() = (0 until (list().adapter?.count ?: 0)).map { list().adapter.getItem(it).toString() }

    private fun openPaymentItem(title: String) {
        // The card is added before the app starts so it is already there when the payment lists
        // load.
        backend.call("POST", "api/payment_methods", """{"paymentMethodType": "credit_card", "token": "pm_card_4242"}""", auth)
        activity = startApp().apply { openDrawerItem(R.string.nav_item_payments) }
        waitUntil { title in items() }
        list().performItemClick(null, items().indexOf(title), 0)
        // The list is only taken as replaced once it has rows and the clicked title is gone from
        // them.
        waitUntil { items().isNotEmpty() && title !in items() }
        // Clicks the first row of the newly opened list, which is the card added above or the
        // first purchasable item.
        list().performItemClick(null, 0, 0)
    }

    /**
     * Returns null while no snackbar is shown.
     */
    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aConfirmedRemovalRemovesTheCard() {
        openPaymentItem("Credit cards")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { items().isEmpty() }
        assertEquals("[]", backend.call("GET", "api/payment_methods", auth = auth))
    }

    @Test
    fun creditsAreBoughtOnceThePaymentIsConfirmed() {
        openPaymentItem("Credits")
        fun balance() = activity.screen!!.requireView().findViewById<Toolbar>(R.id.screenToolbar).subtitle
        backend.answerPayments(auth)

        // Buying the first package adds €11.00 to the balance; its row reads "€11.00 for €10.00".
        waitUntil { balance() == "Balance: €11.00" }
        assertEquals("€11.00 for €10.00", items().first())
    }

    @Test
    fun aPersonalDiscountIsBoughtOnceThePaymentIsConfirmed() {
        openPaymentItem("Promo codes")
        backend.answerPayments(auth)

        waitUntil { snackbar() == "Your discount has been bought." }
    }

    @Test
    fun aLogPayCustomersAddCardScreenOpensTheProvidersPage() {
        backend.call("PUT", "_standin/payment_provider", """{"paymentProvider": "logpay"}""")
        try {
            // Adds "logpayCustomer": true to the ADA user JSON by rewriting its closing brace.
            backend.signIn(ADA.replace("}", """, "logpayCustomer": true}"""))
            activity = startApp().apply { openDrawerItem(R.string.nav_item_payments) }
            waitUntil { "Credit cards" in items() }
            list().performItemClick(null, items().indexOf("Credit cards"), 0)
            waitUntil { activity.screen is CreditCardListFragment }
            activity.screen!!.requireView().findViewById<View>(R.id.screenAdd).performClick()

            // Waits for the WebView to exist before reading it, since the screen's view can be
            // missing while it changes.
            waitUntil { activity.screen!!.view?.findViewById<WebView>(R.id.ticketWebView) != null }
            assertEquals("https://logpay.example/payment_methods", shadowOf(activity.screen!!.requireView().findViewById<WebView>(R.id.ticketWebView)).lastLoadedUrl)
        } finally {
            backend.call("PUT", "_standin/payment_provider", """{"paymentProvider": "stripe"}""")
        }
    }
}
