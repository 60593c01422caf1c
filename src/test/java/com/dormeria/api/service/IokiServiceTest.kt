package com.dormeria.api.service

import android.app.Application

import com.dormeria.api.ApiErrorInterceptor
import com.dormeria.api.models.ApiErrorBody
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.dagger.LanguageModule
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.testing.BackendStandIn
import com.dormeria.utils.datetime.DefaultTimeOffsetProvider
import com.dormeria.utils.datetime.TimeOffsetInterceptor
import com.dormeria.utils.datetime.TimeProvider

import java.time.Duration
import java.time.Instant

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "de-rDE")
class IokiServiceTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private val timeOffsetProvider = DefaultTimeOffsetProvider(object : TimeProvider {
        override fun now(): Instant = Instant.now()
    })

    /**
     * errorInterceptors goes to the undecorated service, which hands parsed API errors to each of
     * them. With the default empty set, errors show up only in the returned result.
     */
    private fun service(auth: String, errorInterceptors: Set<ApiErrorInterceptor> = emptySet()): IokiService {
        val context = RuntimeEnvironment.getApplication()
        val config = IokiServiceConfigurationModule("http://127.0.0.1:1/", "dormeria-app", "secret", "3.11.2")
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), LanguageModule().provideDeviceLocale(context), setOf(TimeOffsetInterceptor(timeOffsetProvider)), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        val authHeaderProvider = object : AuthHeaderProvider {
            override val authHeader = auth
        }
        return IokiServiceModule().run {
            provideIokiService(
                provideUndecoratedIokiService(authHeaderProvider, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), errorInterceptors),
                emptySet()
            )
        }
    }

    @Test
    fun callCarriesClientHeaderLanguageAndAuthAndMeasuresTimeOffset() {
        val auth = backend.createUser()

        service(auth).getUser().mapResultOrError().blockingGet()

        val headers = backend.lastRequestHeaders()
        // Accept-Language comes from the de-rDE qualifier in @Config, turned into a tag by the
        // locale provider. Each header name is looked up on the recorded request in the same order
        // as the expected values.
        assertEquals(listOf("dormeria-app", "3.11.2", "de-DE", auth), listOf("X-Client-Identifier", "X-Client-Version", "Accept-Language", "Authorization").map(headers::getString))
        assertTrue(timeOffsetProvider.timeOffset.blockingFirst().abs() < Duration.ofMinutes(1))
    }

    @Test
    fun errorBodyReachesInterceptors() {
        val seen = mutableListOf<Pair<List<ApiErrorBody.ApiError>, Int>>()
        val interceptor = object : ApiErrorInterceptor {
            override fun intercept(apiErrors: List<ApiErrorBody.ApiError>, httpResponseCode: Int) = seen.add(apiErrors to httpResponseCode)
        }

        val result = service("Bearer unknown", setOf(interceptor)).getUser().blockingGet()

        val errors = listOf(ApiErrorBody.ApiError("unauthorized", "Please sign in again."))
        assertEquals(listOf(errors to 401), seen)
        assertEquals(ApiResult.Error(401, errors), result)
    }
}
