/*
 * Checks the splash screen's error path. While /api/bootstrap is marked unavailable, the app must
 * show the retry button and the service error text. Once the route is restored, a retry click must
 * lead to RideCreationFragment. Errors that no subscriber received are collected through
 * RxJavaPlugins and must stay empty.
 */
package com.dormeria.ui.screens.splash

import android.view.View
import android.widget.TextView
import com.dormeria.R
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @Test
    fun failedDetectionShowsTheErrorAndGoesOnWhenRetried() {
        val undelivered = CopyOnWriteArrayList<Throwable>()
        // Installed before the app starts so every undelivered error during the run is caught. It
        // is reset to null before the assertion so that later tests get RxJava's default handling.
        RxJavaPlugins.setErrorHandler { undelivered += it }
        backend.signIn()
        backend.call("PUT", "_standin/unavailable", """["/api/bootstrap"]""")
        val activity = startApp()
        waitUntil { activity.findViewById<View>(R.id.splashRetry).visibility == View.VISIBLE }
        assertEquals("The service is unavailable. Please try again later.", activity.findViewById<TextView>(R.id.splashError).text.toString())
        backend.call("PUT", "_standin/unavailable", "[]")
        activity.findViewById<View>(R.id.splashRetry).performClick()
        waitUntil { activity.screen is RideCreationFragment }
        RxJavaPlugins.setErrorHandler(null)
        assertEquals(listOf<Throwable>(), undelivered)
    }
}
