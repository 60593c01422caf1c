/*
 * Drives two API error interceptors directly, with hand-built error lists and HTTP status codes.
 * The terms-of-service interceptor is built from TosNotAcceptedModule so that its signaler and the
 * provider share one subject, which makes a handled error visible as a provider emission. The
 * version-outdated interceptor gets the same provider instance the test subscribes to, so a
 * handled error shows up as the posted app version name.
 */
package com.dormeria.plugins

import android.app.Application

import com.dormeria.api.models.ApiErrorBody
import com.dormeria.dagger.module.AppModule
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProviderImpl_Factory
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedResultInterceptor_Factory
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule

import javax.inject.Provider

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorReactionsTest {
    /**
     * Wraps one error code, with a null second field, in the list shape the interceptors take.
     */
    private fun errors(code: String) = listOf(ApiErrorBody.ApiError(code, null))

    @Test
    fun tosNotAcceptedErrorReachesTheProvider() {
        val module = TosNotAcceptedModule()
        val subject = module.provideTosNotAcceptedSubject()
        val signals = module.provideTosNotAcceptedProvider(subject).tosNotAccepted.test()
        val interceptor = module.tosNotAcceptedResultInterceptor(module.provideTosNotAcceptedSignaler(subject))

        // Both calls use status 403 and only the terms-of-service code is handled, so the provider
        // emits once.
        assertEquals(listOf(false, true), listOf("unauthorized", "terms_of_service_not_accepted").map { interceptor.intercept(errors(it), 403) })
        signals.assertValueCount(1)
    }

    @Test
    fun only406WithVersionOutdatedErrorPostsTheVersion() {
        val provider = AppVersionOutdatedProviderImpl_Factory.create().get()
        val posted = provider.outdatedVersion.test()
        val interceptor = AppVersionOutdatedResultInterceptor_Factory.create({ provider }, Provider { AppModule().providesAppVersionName() }).get()

        val handled = listOf(406 to "app_version_outdated", 400 to "app_version_outdated", 406 to "unauthorized")
            .map { (code, error) -> interceptor.intercept(errors(error), code) }

        assertEquals(listOf(true, false, false), handled)
        // The single posted value is the version name AppModule provides.
        posted.assertValues("3.11.2")
    }
}
