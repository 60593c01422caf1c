package com.dormeria.ui.screens.main

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.user.login.phonenumber.PhoneNumberFragment
import com.dormeria.lib.product.picker.dagger.ProductPickerModule
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.testing.BackendStandIn
import com.dormeria.ui.navigation.workflow.WorkflowContainerFragment
import com.dormeria.ui.screens.bookings.BookingsFragment
import com.dormeria.ui.screens.ride.status.RideStatusFragment
import java.time.Duration
import java.time.Instant
import kotlinx.android.synthetic.main.activity_main.drawerLayout
import kotlinx.android.synthetic.main.activity_main.navigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    /** A signed-in user past every step of detection but the last, so the booking screen opens. */
    private fun signIn(): String {
        val auth = backend.createUser(
            """{"firstName": "Ada", "lastName": "Lovelace", "email": "ada@example.org", "isRegistered": true, "analyticsTracking": true, "pushMarketing": true}""",
        )
        with(AppComponent.getInstance()) {
            userAuthRepository().userAuthValue = UserAuth(auth.removePrefix("Bearer "))
            onboardingPersistedValue().value = true
            ProductPickerModule().provideSelectedProductPersistedValue(sharedPreferences()).value = "city"
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return auth
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val MainActivity.screen: Fragment?
        get() = supportFragmentManager.fragments.filterIsInstance<WorkflowContainerFragment>().lastOrNull()?.getTopHeadedFragment()

    private fun MainActivity.drawerText(id: Int) = navigationView.findViewById<TextView>(id).text.toString()

    private fun dialog(message: Int) = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == it.context.getString(message)
    } as AlertDialog?

    @Test
    fun withoutUserDetectionLeadsToSignIn() {
        val activity = start()
        waitUntil { activity.screen is PhoneNumberFragment }
    }

    @Test
    fun withCurrentRideDetectionLeadsToItsStatus() {
        val ride = JSONObject(backend.call("POST", "_standin/rides", "{}", signIn()))
        val activity = start()
        waitUntil { activity.screen is RideStatusFragment }
        assertEquals(ride.getString("id"), activity.screen!!.requireArguments().getString("rideIdArg"))
    }

    @Test
    fun drawerShowsUserProductAndVersion() {
        signIn()
        val activity = start()
        waitUntil { activity.drawerText(R.id.navigationHeaderProductName) == "City" }
        assertEquals("Ada Lovelace", activity.drawerText(R.id.navigationHeaderUserName))
        assertEquals("Version 3.11.2", activity.drawerText(R.id.versionTextView))
    }

    @Test
    fun drawerItemStartsItsWorkflowAndClosesDrawer() {
        signIn()
        val activity = start()
        waitUntil { activity.screen != null }
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        activity.navigationView.findViewById<ViewGroup>(R.id.navigationItems).children
            .first { (it as TextView).text == activity.getString(R.string.nav_item_booked_rides) }.performClick()
        waitUntil { activity.screen is BookingsFragment }
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backClosesOpenDrawerFirst() {
        signIn()
        val activity = start()
        waitUntil { activity.screen is RideCreationFragment }
        val screen = activity.screen
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        waitUntil { activity.drawerLayout.computeScroll(); !activity.drawerLayout.isDrawerOpen(GravityCompat.START) }
        assertFalse(activity.isFinishing)
        assertEquals(screen, activity.screen)
    }

    @Test
    fun logoutAsksThenLogsOutAndSignInFollows() {
        signIn()
        val activity = start()
        waitUntil { activity.screen != null }
        activity.navigationView.findViewById<TextView>(R.id.logoutButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(R.string.account_logout_confirm)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.screen is PhoneNumberFragment }
        assertNull(AppComponent.getInstance().userAuthRepository().userAuthValue)
    }

    @Test
    fun clockOffTheServersShowsTimeOffsetWarning() {
        start()
        AppComponent.getInstance().timeOffsetProvider().onServerTime(Instant.now().plus(Duration.ofHours(1)))
        waitUntil { dialog(R.string.time_offset_warning_message) != null }
    }

    @Test
    fun rootedDeviceShowsRootWarning() {
        ShadowBuild.setTags("test-keys")
        start()
        waitUntil { dialog(R.string.root_warning_message) != null }
    }
}
