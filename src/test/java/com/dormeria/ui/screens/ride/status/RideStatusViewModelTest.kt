/*
 * Runs a ride status view model against the backend rule under Robolectric. Each test posts a
 * ride, gets the view model for that ride id through a RideStatusViewModelHolder kept in a
 * ViewModelStore, and waits on its observables for an expected value before acting and checking
 * the signals it emits. The init block builds the network, Firebase, location and payment objects
 * by calling provider methods directly. It then exposes them by name through one dynamic proxy,
 * installed as both BaseComponent.instance and PaymentActionsComponent.instance. The backend is
 * shared by the whole class, while each test instance builds its own user, services and proxy.
 */
package com.dormeria.ui.screens.ride.status

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.lifecycle.ViewModelStore
import com.dormeria.BaseComponent
import com.dormeria.PICKUP_SOON_DURATION
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.dagger.module.LocationModule
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction
import com.dormeria.domain.payment.actions.DefaultPurchaseAction
import com.dormeria.domain.payment.actions.DefaultPurchaseBookingAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction
import com.dormeria.domain.payment.actions.RepositorySavePreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.bootstrap.BootstrapRepositoryLogoutListener
import com.dormeria.plugins.bootstrap.DefaultBootstrapRepository
import com.dormeria.plugins.firebase.FirebaseModule
import com.dormeria.plugins.permission.PermissionChecker
import com.dormeria.plugins.ride.RideModule
import com.dormeria.plugins.vehicleposition.VehiclePositionModule
import com.dormeria.testing.BackendStandIn
import com.dormeria.ui.formatters.address.AddressFormatter
import com.dormeria.ui.formatters.time.DateTimeModule
import com.dormeria.ui.screens.ride.rating.RatingArgs
import com.dormeria.ui.screens.ride.status.delegates.FooterContent
import com.dormeria.ui.screens.ride.status.model.Signal
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The view model as RideStatusViewModelHolder builds it, over the app's services and the backend
 * stand-in (the graph's holders are given those services directly).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RideStatusViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own user; auth is what
     * UserAuth, the header provider and backend.call are given.
     */
    private val auth = backend.createUser()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * userAuthValue starts as this test's user, so the bootstrap repository, ride observer and
     * vehicle position repository given this object see a signed-in user.
     */
    private val userAuthRepository = object : UserAuthRepository {
        override var userAuthValue: UserAuth? = UserAuth(auth)
    }
    /**
     * The base URL comes from backend.baseUrl. The OkHttp client gets the configuration's header,
     * Locale.US and an empty set, and both IokiApiModule calls share one Retrofit instance built
     * with Moshi.
     */
    private val service = IokiServiceConfigurationModule(backend.baseUrl, "dormeria-app", "secret", "3.11.2").let { config ->
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), Locale.US, emptySet(), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        val authHeaderProvider = object : AuthHeaderProvider {
            override val authHeader = auth
        }
        IokiServiceModule().provideUndecoratedIokiService(authHeaderProvider, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet())
    }
    /**
     * Whatever the repository schedules on Schedulers.trampoline() runs on the current thread
     * instead of a background thread.
     */
    private val paymentMethods = PaymentMethodRepository(service, Schedulers.trampoline())
    private val preferred = PreferredPaymentMethodRepository(context.getSharedPreferences("payment", Context.MODE_PRIVATE))
    /**
     * Holds one RideStatusViewModelHolder per ride id; clear() calls onCleared on each of them.
     */
    private val holders = ViewModelStore()

    init {
        val firebase = FirebaseModule("${backend.baseUrl}firebase")
        val authenticator = firebase.provideFirebaseAuthenticator(service)
        val database = firebase.provideFirebaseDatabase()
        val bootstrapRepository = DefaultBootstrapRepository(service, BootstrapRepositoryLogoutListener(), userAuthRepository)
        val timeProvider = DateTimeModule().provideTimeProvider()
        val timeFormatter = DateTimeModule().provideTimeFormatter(timeProvider, context, Locale.US)
        val location = LocationModule().run {
            provideLocationProvider(PermissionChecker(context, "android.permission.ACCESS_FINE_LOCATION"), provideLocationClient(context), provideLocationRequest())
        }
        // Keys must equal the getter names of BaseComponent and PaymentActionsComponent, because
        // the proxy looks calls up by method name only. A getter with no key makes getValue throw
        // NoSuchElementException when it is called.
        val services = mapOf(
            "iokiService" to service,
            "bootstrapRepository" to bootstrapRepository,
            "rideObserver" to RideModule(PICKUP_SOON_DURATION).provideRideObserver(service, firebase.provideRideChangeDetector(authenticator, database), userAuthRepository),
            "timeProvider" to timeProvider,
            "myLocationProvider" to location,
            "vehiclePositionRepository" to VehiclePositionModule().provideRideVehicleRepo(authenticator, database, userAuthRepository),
            "resources" to context.resources,
            "timeFormatter" to timeFormatter,
            "timeRangeFormatter" to DateTimeModule().provideTimeFrameFormatter(timeFormatter),
            "addressFormatter" to AddressFormatter(),
            "purchaseBookingAction" to DefaultPurchaseBookingAction(DefaultPurchaseAction(DefaultCreatePaypalClientTokenAction(service)), service),
            "getPaymentMethodTypesAction" to DefaultGetPaymentMethodTypesAction(bootstrapRepository),
            "getPaymentMethodsAction" to RepositoryGetPaymentMethodsAction(paymentMethods),
            "findPreferredPaymentMethodAction" to RepositoryFindPreferredPaymentMethodAction(preferred),
            "savePreferredPaymentMethodAction" to RepositorySavePreferredPaymentMethodAction(preferred),
            "formatMoneyAction" to DefaultFormatMoneyAction(Locale.US),
            "formatPaymentMethodAction" to FormatPaymentMethodAction.Binder().provide(),
        )
        // Arguments are ignored and each call returns the same object, so every caller in one test
        // shares each service. Object methods such as toString also reach this handler and throw,
        // as no key matches them.
        val graph = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseComponent::class.java, PaymentActionsComponent::class.java)) { _, method, _ ->
            services.getValue(method.name)
        }
        // Both casts hold because the proxy implements both interfaces; each new test instance
        // replaces these statics with its own graph.
        BaseComponent.instance = graph as BaseComponent
        PaymentActionsComponent.instance = graph as PaymentActionsComponent
    }

    @After
    fun clearHolders() = holders.clear()

    /**
     * The ride id is also the store key, so repeated calls for one ride within a test reuse one
     * holder.
     */
    private fun viewModel(rideId: String) =
        ViewModelProvider(holders, NewInstanceFactory()).get(rideId, RideStatusViewModelHolder::class.java).getViewModel(rideId, false)

    /**
     * Posts the fields as the JSON body to _standin/rides as this test's user and returns the
     * created ride's id; getString throws JSONException when the response has no id.
     */
    private fun createRide(fields: String) = JSONObject(backend.call("POST", "_standin/rides", fields, auth)).getString("id")

    /**
     * Up to 10 times, while the latest value differs from the wanted one, waits for one more
     * value, each wait bounded by awaitCount's default timeout. It then asserts the latest value.
     * Example: a stream emitting false then true passes for true after one wait, while one that
     * stays false fails.
     */
    private fun <T> Observable<T>.awaitValue(value: T): TestObserver<T> = test().apply {
        repeat(10) { if (values().lastOrNull() != value) awaitCount(valueCount() + 1) }
        assertEquals(value, values().lastOrNull())
    }

    /**
     * The closing brace is left off so each test appends its own fields and the final }.
     */
    private val offer = """{"state": "READY", "pickup": {"lat": 52.52, "lng": 13.4, "locationName": "Main Street"},
        "dropoff": {"lat": 52.51, "lng": 13.38, "locationName": "Station Square"}, "destination": {"lat": 52.5, "lng": 13.37, "locationName": "Central Station"},
        "fare": {"price": 450, "currency": "EUR", "bookingPriceType": "FIXED"}"""

    @Test
    fun thePassengersCanBeEdited() {
        // The expected signal below carries these values back: Passenger("adult") from the list
        // and BookingConstraints(3) from maxPassengers.
        val rideId = createRide("$offer, \"passengers\": [{\"type\": \"adult\"}], \"maxPassengers\": 3}")
        val viewModel = viewModel(rideId)
        viewModel.editPassengerButtonVisible.awaitValue(true)
        // Subscribed before the click, so the signal is caught whether or not the stream replays
        // it.
        val navigation = viewModel.actionNavigateToEditPassengers.test()

        viewModel.onEditPassengersClicked()

        navigation.awaitCount(1).assertValue(Signal.NavigateToEditPassengers(listOf(Passenger("adult")), BookingConstraints(3), rideId))
    }

    @Test
    fun followMeTurnsOffWhenTheUserMovesTheMap() {
        val viewModel = viewModel(createRide("$offer}"))
        viewModel.followMeEnabled.awaitValue(false)
        viewModel.actionMapUpdate.test().awaitCount(1).assertValueCount(1)

        viewModel.onUserStartedInteractingWithMap()

        // After the interaction, followMeEnabled turns true and a new subscriber to
        // actionMapUpdate gets no value, whereas before it a new subscriber got one.
        viewModel.followMeEnabled.awaitValue(true)
        viewModel.actionMapUpdate.test().assertNoValues()
    }

    @Test
    fun doneAndBackNavigateAsTheDelegatesSay() {
        val finished = createRide("$offer, \"state\": \"DROPPED_OFF\", \"rateable\": true}")
        val finishedViewModel = viewModel(finished)
        val rating = finishedViewModel.actionNavigateToRating.test()
        // Done is clicked only once the footer shows DetailsWithDone, and it must then emit
        // RatingArgs for this ride.
        finishedViewModel.footerViewContent.awaitValue(FooterContent.DetailsWithDone)
        finishedViewModel.onDoneClicked()
        rating.awaitCount(1).assertValue(RatingArgs(finished))

        // 86400 seconds puts the origin time one day ahead; Instant.toString writes it in ISO-8601
        // form into the JSON.
        val future = Instant.now().plusSeconds(86400)
        val booked = viewModel(createRide("$offer, \"state\": \"DRIVER_ACCEPTED\", \"prebooked\": true, \"booking\": {\"id\": \"b\"}, \"origin\": {\"lat\": 52.52, \"lng\": 13.4, \"time\": \"$future\"}}"))
        // For a prebooked ride a driver accepted, back must be visible, and clicking it must emit
        // exactly one scene completion.
        val completed = booked.actionSceneCompleted.test()
        booked.backButtonVisible.awaitValue(true)
        booked.onBackClicked()
        completed.awaitCount(1).assertValueCount(1)
    }
}
