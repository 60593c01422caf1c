package com.dormeria.domain.payment

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.dagger.LanguageModule
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction
import com.dormeria.domain.payment.actions.DefaultPurchaseAction
import com.dormeria.domain.payment.actions.DefaultPurchaseBookingAction
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.RepositoryAddStripePaymentMethodAction
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction
import com.dormeria.domain.payment.actions.RepositoryRemovePaymentMethodAction
import com.dormeria.domain.payment.actions.RepositoryStreamPaymentMethodsAction
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.textref.TextRef
import com.dormeria.testing.BackendStandIn
import com.dormeria.ui.screens.bookings.list.Booking
import com.dormeria.ui.screens.bookings.list.failedpayment.action.DefaultGetFailedPaymentDataAction
import com.dormeria.ui.screens.bookings.list.failedpayment.action.GetFailedPaymentDataAction
import com.dormeria.ui.screens.payment.cards.CreditCardListModule
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentBackendTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private val auth = backend.createUser()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * service() reads the context property, so context must be initialized above this line. Moving
     * it below would hand null to the client setup.
     */
    private val service = service(auth)
    /**
     * The trampoline scheduler runs repository work on the calling thread. This lets the blocking
     * calls and test observers below see results without waiting on other threads.
     */
    private val repository = PaymentMethodRepository(service, Schedulers.trampoline())

    /**
     * Returns the undecorated service, with no error interceptors and no time offset interceptor.
     */
    private fun service(auth: String): IokiService {
        val config = IokiServiceConfigurationModule(backend.baseUrl, "dormeria-app", "secret", "3.11.2")
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), LanguageModule().provideDeviceLocale(context), emptySet(), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        val authHeaderProvider = object : AuthHeaderProvider {
            override val authHeader = auth
        }
        return IokiServiceModule().provideUndecoratedIokiService(
            authHeaderProvider, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet()
        )
    }

    /**
     * Adds one credit card through the repository and returns the created method, which later
     * assertions compare by equality.
     */
    private fun addCard() = RepositoryAddStripePaymentMethodAction(repository)(PaymentMethodType.CREDIT_CARD, "pm_card_4242").blockingGet()

    @Test
    fun creditCardListStreamsAndRemovesCards() {
        val card = addCard()
        // A SEPA method sits beside the card so the credit card stream has something to leave out.
        // Its first value must hold the card only.
        RepositoryAddStripePaymentMethodAction(repository)(PaymentMethodType.SEPA, "DE89370400440532013000").blockingGet()
        val actions = CreditCardListModule().providesCreditCardListActions(
            RepositoryStreamPaymentMethodsAction(repository), RepositoryRemovePaymentMethodAction(repository)
        )
        // Waiting for the first emission before removing keeps the removal from racing the
        // subscription, so both values arrive in the asserted order.
        val cards = actions.streamCreditCards().test().awaitCount(1)

        actions.removeCreditCard(card).blockingAwait()

        cards.awaitCount(2).assertValues(listOf(card), emptyList())
    }

    /**
     * The action gets its own service for the given header, while payment methods still come
     * through the shared repository built on the valid user. Only the action's direct calls
     * therefore see the given header.
     */
    private fun failedPaymentData(auth: String): GetFailedPaymentDataAction.Result {
        val preferredPaymentMethods = PreferredPaymentMethodRepository(context.getSharedPreferences("payment", Context.MODE_PRIVATE))
        val action: GetFailedPaymentDataAction = DefaultGetFailedPaymentDataAction(
            service(auth), RepositoryGetPaymentMethodsAction(repository), RepositoryFindPreferredPaymentMethodAction(preferredPaymentMethods)
        )
        // runBlocking runs invoke on the calling thread until it returns.
        return runBlocking { action.invoke() }
    }

    @Test
    fun failedPaymentDataHasOutstandingAmountRidesAndMethods() {
        val card = addCard()
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "ride-7", "amount": 1250, "currency": "EUR"}""", auth)

        // The 1250 EUR posted for ride-7 must come back twice: as the outstanding total and as the
        // single booking. The added card must be both the only method and the preferred one.
        val expected = GetFailedPaymentDataAction.Data(Money(1250, "EUR"), listOf(Booking("ride-7", Money(1250, "EUR"))), listOf(card), card)
        assertEquals(GetFailedPaymentDataAction.Result.Success(expected), failedPaymentData(auth))
        assertEquals(GetFailedPaymentDataAction.Result.Failure, failedPaymentData("Bearer unknown"))
    }

    @Test
    fun bookingIsPurchasedOnTheBackend() {
        val card = addCard()
        val purchaseBooking = DefaultPurchaseBookingAction(DefaultPurchaseAction(DefaultCreatePaypalClientTokenAction(service)), service)

        val ride = JSONObject(backend.call("POST", "_standin/rides", """{"state": "READY"}""", auth))

        val booking = purchaseBooking.invoke(Fragment(), ride.getString("id"), ride.getInt("version"), card).test()
        backend.answerPayments(auth)
        assertEquals(PurchaseResult.Success, booking.awaitCount(1).values().single())

        val booked = JSONObject(backend.call("GET", "api/rides/${ride.getString("id")}", auth = auth))
        assertEquals("PASSENGER_ACCEPTED", booked.getString("state"))
        assertEquals(PurchaseResult.UnknownError(TextRef.string("The ride has changed meanwhile.")), purchaseBooking.invoke(Fragment(), ride.getString("id"), 1, card).blockingGet())
    }
}
