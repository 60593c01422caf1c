package com.dormeria.plugins.ride

import android.app.Application

import com.dormeria.PICKUP_SOON_DURATION
import com.dormeria.api.models.ApiBookingState
import com.dormeria.api.models.ApiCancellationRequest
import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.api.service.mapResultOrError
import com.dormeria.dagger.LanguageModule
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.firebase.FirebaseModule
import com.dormeria.plugins.vehicleposition.VehiclePositionModule
import com.dormeria.testing.BackendStandIn
import com.dormeria.utils.datetime.TimeProvider

import java.time.Instant
import java.util.concurrent.TimeUnit

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Present

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RideServicesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private val auth = backend.createUser()
    /**
     * Repository that always holds the test user's token.
     */
    private val userAuthRepository = object : UserAuthRepository {
        override var userAuthValue: UserAuth? = UserAuth(auth)
    }
    private val service = service()
    private val firebase = FirebaseModule("${backend.baseUrl}firebase")
    private val authenticator = firebase.provideFirebaseAuthenticator(service)
    private val database = firebase.provideFirebaseDatabase()

    /**
     * Builds the API service the way the app's modules do, with no extra interceptors and the
     * user's header fixed.
     */
    private fun service(): IokiService {
        val context = RuntimeEnvironment.getApplication()
        val config = IokiServiceConfigurationModule("http://127.0.0.1:1/", "dormeria-app", "secret", "3.11.2")
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), LanguageModule().provideDeviceLocale(context), emptySet(), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        val authHeaderProvider = object : AuthHeaderProvider {
            override val authHeader = auth
        }
        return IokiServiceModule().run {
            provideIokiService(provideUndecoratedIokiService(authHeaderProvider, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet()), emptySet())
        }
    }

    private fun createRide(fields: String): String = JSONObject(backend.call("POST", "_standin/rides", fields, auth)).getString("id")

    @Test
    fun currentRideComesFromBackend() {
        // Fixed clock exactly 24 hours before the origin time of the prebooked ride created below.
        val timeProvider = object : TimeProvider {
            override fun now(): Instant = Instant.parse("2026-12-16T12:00:00Z")
        }
        val repository = RideModule(PICKUP_SOON_DURATION).provideCurrentRideRepository(userAuthRepository, service, timeProvider)
        assertEquals(Absent, repository.getCurrentRide().blockingGet())

        val rideId = createRide("""{"state": "DRIVER_ACCEPTED"}""")
        assertEquals(rideId, repository.getCurrentRide().blockingGet().value?.id)

        // With a prebooked ride picked up 24 hours after the fixed clock also present, the
        // repository answers Absent instead of the first ride.
        createRide("""{"state": "DRIVER_ACCEPTED", "prebooked": true, "booking": {"id": "b"}, "origin": {"lat": 52.5, "lng": 13.4, "time": "2026-12-17T12:00:00Z"}}""")
        assertEquals(Absent, repository.getCurrentRide().blockingGet())
    }

    @Test
    fun rideChangeOnBackendReachesObserver() {
        val rideId = createRide("""{"state": "DRIVER_ACCEPTED"}""")
        val observer = RideModule(PICKUP_SOON_DURATION)
            .provideRideObserver(service, firebase.provideRideChangeDetector(authenticator, database), userAuthRepository)
            .observeRide(rideId).test()
        // The first value is the ride as created; waiting for it keeps the cancellation from
        // racing the initial load.
        observer.awaitCount(1)

        // Cancels over the REST API; the observer is expected to emit the cancelled ride as its
        // second value.
        service.cancelRide(rideId, ApiCancellationRequest(1, null, null)).mapResultOrError().blockingGet()

        observer.awaitCount(2)
        assertEquals(listOf(ApiBookingState.DRIVER_ACCEPTED, ApiBookingState.CANCELLED), observer.values().map { it.state })
        // Ends the subscription so the observation does not outlive the test.
        observer.dispose()
    }

    @Test
    fun vehiclePositionFollowsBackend() {
        val rideId = createRide("""{"state": "DRIVER_ACCEPTED"}""")
        val positions = VehiclePositionModule().provideRideVehicleRepo(authenticator, database, userAuthRepository)
            .observeVehiclePosition(rideId).test()
        // Before any position is posted the repository emits Absent.
        positions.awaitCount(1)

        backend.call("POST", "_standin/rides/$rideId/vehicle_position", """{"lat": 52.51, "lng": 13.39, "heading": 90}""")

        positions.awaitCount(2)
        assertEquals(listOf(Absent, Present(ApiVehiclePosition(52.51, 13.39, 90f))), positions.values())
        positions.dispose()
    }
}
