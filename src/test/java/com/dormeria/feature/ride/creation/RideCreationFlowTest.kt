package com.dormeria.feature.ride.creation

import android.app.Application
import com.dormeria.api.models.ApiArea
import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiUser
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.dagger.LanguageModule
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.actions.AreaContainsPointActionModule
import com.dormeria.feature.ride.creation.actions.DefaultConfigureTimePickerAction
import com.dormeria.feature.ride.creation.actions.DefaultCreateBookingOptionsAction
import com.dormeria.feature.ride.creation.actions.DefaultCreateRideAction
import com.dormeria.feature.ride.creation.actions.DefaultGetRecommendedMapViewportAction
import com.dormeria.feature.ride.creation.actions.DefaultInquireRideAction
import com.dormeria.feature.ride.creation.actions.DefaultSaveDefaultPassengerAction
import com.dormeria.feature.ride.creation.actions.DefaultValidateBookingTimeAction
import com.dormeria.feature.ride.creation.actions.FormatBookingTimeAction
import com.dormeria.feature.ride.creation.actions.UpdateSelectedProductAction
import com.dormeria.feature.ride.creation.actions.util.SharedPrefsPassengerRepository
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultBackButtonDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultLocationSelectionDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultOptionsDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultProductDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultTimeSelectionDelegate
import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultVerificationDelegate
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.testing.BackendStandIn
import com.dormeria.textref.TextRef
import com.dormeria.utils.datetime.TimeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RideCreationFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private val product = ApiProduct("test", "Test", ApiArea(listOf(listOf(13.3, 52.45), listOf(13.5, 52.45), listOf(13.5, 52.58), listOf(13.3, 52.58))))
    private val inside = Location.Address(Point(52.52, 13.4), "Inside")
    private val snackbar = EventQueue<TextRef>()
    private val navigation = EventQueue<Destination>()
    private val clock = object : TimeProvider {
        override fun now(): Instant = Instant.now()
    }
    private val auth = backend.createUser()
    private val knot = KnotModule(StartData(null, null, null, null)).provideKnot()
    private val time = DefaultTimeSelectionDelegate(knot, DefaultConfigureTimePickerAction(clock))
    private val locations = DefaultLocationSelectionDelegate(knot, AreaContainsPointActionModule().provide())
    private val back = DefaultBackButtonDelegate(knot)
    private val options: DefaultOptionsDelegate

    init {
        backend.call("POST", "_standin/products", """{"id": "test", "name": "Test", "area": {"coordinates": ${product.area.coordinates}}}""")
        val context = RuntimeEnvironment.getApplication()
        val config = IokiServiceConfigurationModule("http://127.0.0.1:1/", "dormeria-app", "secret", "3.11.2")
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), LanguageModule().provideDeviceLocale(context), emptySet(), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        val service = IokiServiceModule().provideUndecoratedIokiService(
            object : AuthHeaderProvider {
                override val authHeader = auth
            },
            IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet(),
        )
        val passengers = SharedPrefsPassengerRepository(context.getSharedPreferences("test", 0))
        val userProfile = object : UserProfileRepository {
            override val userProfile: Observable<Optional<ApiUser>> = Observable.never()
        }
        val selected = object : GetSelectedProductAction {
            override fun invoke(): Observable<Optional<ApiProduct>> = Observable.just(product.toOptional())
        }
        val bootstrap = object : BootstrapRepository {
            override fun getBootstrap(): Single<ApiBootstrap> = Single.just(ApiBootstrap(listOf(product)))
        }
        val areaAction = AreaContainsPointActionModule().provide()
        options = DefaultOptionsDelegate(knot, DefaultCreateRideAction(service), DefaultSaveDefaultPassengerAction(passengers), FormatBookingTimeAction { TextRef.EMPTY }, navigation, snackbar)
        listOf(
            DefaultProductDelegate("", selected, DefaultGetRecommendedMapViewportAction(bootstrap), UpdateSelectedProductAction { Completable.complete() }),
            time, locations, back, options,
            DefaultVerificationDelegate(
                DefaultInquireRideAction(service), areaAction, DefaultValidateBookingTimeAction(clock),
                DefaultCreateBookingOptionsAction(passengers, userProfile), snackbar, Schedulers.computation(),
            ),
        ).forEach { it.registerPrime(knot) }
        knot.compose()
    }

    private inline fun <reified S : Step> awaitStep(crossinline test: (S) -> Boolean = { true }): S =
        knot.state.map { (it as? State.Ready)?.step.toOptional() }.filter { (it.value as? S)?.let(test) == true }.timeout(10, TimeUnit.SECONDS).blockingFirst().value as S

    private fun pick(location: Location.Address) {
        locations.onLocationSelected(location)
        locations.onConfirmLocationClicked()
    }

    private fun toOptions(): Step.Options {
        awaitStep<Step.Time>()
        time.onPreBookingTimeConfirmed(BookingTime.Now)
        awaitStep<Step.Origin>()
        pick(inside)
        awaitStep<Step.Destination>()
        pick(Location.Address(Point(52.5, 13.35), "Also inside"))
        return awaitStep()
    }

    @Test
    fun newProductStartsTimeStep() {
        val step = awaitStep<Step.Time>()

        assertEquals(null, step.bookingTime)
    }

    @Test
    fun confirmedTimeOriginAndDestinationLeadStepByStepToOptions() {
        val step = toOptions()

        assertEquals(listOf(BookingTime.Now, inside, 4), listOf(step.bookingTime, step.origin, step.constraints.maxPassengers))
    }

    @Test
    fun verificationErrorRollsTheStepBackWithItsMessage() {
        awaitStep<Step.Time>()
        time.onPreBookingTimeConfirmed(BookingTime.Now)
        awaitStep<Step.Origin>()

        pick(Location.Address(Point(48.1, 11.5), "Outside"))

        val message = snackbar.events.timeout(10, TimeUnit.SECONDS).blockingFirst().value
        assertEquals(TextRef.stringRes(R.string.ride_creation_error_invalid_origin), message)
        awaitStep<Step.Origin> { it.origin is Setting.Unconfirmed }
    }

    @Test
    fun backButtonGoesToThePreviousStep() {
        toOptions()

        back.onBackButtonClicked()

        awaitStep<Step.Destination> { it.destination is Setting.Unconfirmed }
    }

    @Test
    fun createdRideLeadsToItsStatus() {
        toOptions()

        options.onCreateRideClicked()

        val destination = navigation.events.timeout(10, TimeUnit.SECONDS).blockingFirst().value as Destination.Ride.Status
        assertEquals(false, destination.fromBookings)
        assertTrue(backend.call("GET", "api/rides/${destination.rideId}", auth = auth).contains(destination.rideId))
    }
}
