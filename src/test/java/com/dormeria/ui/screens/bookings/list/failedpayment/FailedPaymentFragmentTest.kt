package com.dormeria.ui.screens.bookings.list.failedpayment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction
import com.dormeria.domain.payment.actions.DefaultPayOutstandingMoneyAction
import com.dormeria.domain.payment.actions.DefaultPurchaseAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction
import com.dormeria.domain.payment.actions.RepositorySavePreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository
import com.dormeria.lib.stripe.DefaultStripeInitAction
import com.dormeria.lib.stripe.StripeAdapter
import com.dormeria.lib.stripe.StripeProvider
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ScreenHost
import com.dormeria.testing.await
import com.dormeria.testing.backendService
import com.dormeria.testing.holder
import com.dormeria.ui.screens.IokiFragment
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FailedPaymentFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    /** Stands where the bookings screen hosts the unpaid rides, and records the keys of the results they send. */
    class Parent : IokiFragment() {
        override val layoutId = 0
        val results = mutableListOf<String>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            childFragmentManager.setFragmentResultListener("paid", this) { key, _ -> results += key }
            childFragmentManager.beginTransaction().add(view.id, createFailedPaymentFragment("paid")).commit()
        }
    }

    private fun installPaymentGraph(auth: String) {
        val context = RuntimeEnvironment.getApplication()
        val service = backendService { auth }
        val bootstrap = object : BootstrapRepository {
            override fun getBootstrap() = service.getBootstrap().mapResultOrError()
        }
        val repository = PaymentMethodRepository(service, Schedulers.io())
        val preferences = PreferredPaymentMethodRepository(context.getSharedPreferences("payment", Context.MODE_PRIVATE))
        BaseComponent.instance = holder("context" to context, "iokiService" to service)
        PaymentActionsComponent.instance = holder(
            "getPaymentMethodsAction" to RepositoryGetPaymentMethodsAction(repository),
            "findPreferredPaymentMethodAction" to RepositoryFindPreferredPaymentMethodAction(preferences),
            "savePreferredPaymentMethodAction" to RepositorySavePreferredPaymentMethodAction(preferences),
            "formatMoneyAction" to DefaultFormatMoneyAction(Locale.US),
            "formatPaymentMethodAction" to FormatPaymentMethodAction.Binder().provide(),
            "payOutstandingMoneyAction" to DefaultPayOutstandingMoneyAction(
                service, StripeAdapter(StripeProvider(context, bootstrap, "pk_test")), DefaultStripeInitAction(context, "pk_test", bootstrap),
                DefaultPurchaseAction(DefaultCreatePaypalClientTokenAction(service))
            ),
        )
    }

    @Test
    fun userSeesTheUnpaidRidesAndPaysThemWithAMethodTheBackendCharges() {
        val auth = backend.createUser()
        backend.call("POST", "api/payment_methods", """{"paymentMethodType": "credit_card", "token": "pm_card_4242"}""", auth)
        backend.call("POST", "api/payment_methods", """{"paymentMethodType": "sepa_debit", "token": "DE89370400440532013000"}""", auth)
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "ride-1", "amount": 1250, "currency": "USD"}""", auth)
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "ride-2", "amount": 800, "currency": "USD"}""", auth)
        installPaymentGraph(auth)
        val parent = Parent()
        val activity = Robolectric.buildActivity(ScreenHost::class.java).setup().get().apply { show(parent) }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        await { text(R.id.failedPaymentOutstandingMoney).isNotEmpty() && text(R.id.failedPaymentPayBy).isNotEmpty() }

        assertEquals(
            listOf("$20.50", "2 rides are unpaid", "Pay $20.50", "Pay by Card •••• 4242"),
            listOf(R.id.failedPaymentOutstandingMoney, R.id.failedPaymentCount, R.id.failedPaymentPay, R.id.failedPaymentPayBy).map(::text)
        )
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.failedPaymentRides).adapter!!.itemCount)

        activity.findViewById<View>(R.id.failedPaymentPay).performClick()
        await { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Something went wrong. Please try again.", text(com.google.android.material.R.id.snackbar_text))

        activity.findViewById<View>(R.id.failedPaymentPayBy).performClick()
        await { ShadowDialog.getLatestDialog() != null }
        val sheet = ShadowDialog.getLatestDialog().findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        (sheet.getChildAt(0) as LinearLayout).children.first { (it as TextView).text == "SEPA •••• 3000" }.performClick()
        await { text(R.id.failedPaymentPayBy) == "Pay by SEPA •••• 3000" }
        activity.findViewById<View>(R.id.failedPaymentPay).performClick()
        await { parent.results == listOf("paid") }
        assertEquals(0, JSONObject(backend.call("GET", "api/failed_payments", auth = auth)).getInt("amount"))
    }
}
