package com.dormeria.ui.screens.main

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.feature.user.login.phonenumber.PhoneNumberFragment
import com.dormeria.feature.user.registration.RegistrationFragment
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.product.picker.dagger.ProductPickerModule
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.openDrawerItem
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.bookings.BookingsFragment
import com.dormeria.ui.screens.ride.status.RideStatusFragment
import java.time.Duration
import java.time.Instant
import kotlinx.android.synthetic.main.activity_main.drawerLayout
import kotlinx.android.synthetic.main.activity_main.navigationView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    /**
     * Converts the CharSequence to String so it can be compared directly with plain string
     * literals in assertions and waits.
     */
    private fun MainActivity.drawerText(id: Int) = navigationView.findViewById<TextView>(id).text.toString()

    /**
     * Scans every dialog Robolectric recorded as shown and takes the last one that is still
     * showing and whose message matches the resolved string resource. It returns null when none
     * matches. The cast throws if the matching dialog is not an AlertDialog.
     */
    private fun dialog(message: Int) = ShadowDialog.getShownDialogs().lastOrNull {
        // The safe call lets dialogs without a standard message view compare as null, so they
        // never match.
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == it.context.getString(message)
    } as AlertDialog?

    @Test
    fun withoutUserDetectionLeadsToSignInAndANewUserSignsInWithAPhoneNumber() {
        val activity = startApp()
        waitUntil { activity.screen is PhoneNumberFragment }
        activity.findViewById<EditText>(R.id.screenInput).setText("+4915112345678")
        activity.findViewById<Button>(R.id.screenSubmit).performClick()
        waitUntil { activity.screen is RegistrationFragment }
        val auth = "Bearer " + AppComponent.getInstance().userAuthRepository().userAuthValue!!.accessToken
        val user = JSONObject(backend.call("GET", "api/user", auth = auth))
        // Pairing both fields keeps them in one assertion, so a failure reports the phone number
        // and the registration flag together.
        assertEquals("+4915112345678" to false, user.getString("phoneNumber") to user.getBoolean("isRegistered"))
    }

    @Test
    fun newInstallCallsNothingSignedOutAndDrawerShowsTheUserSignedInByPhone() {
        backend.signIn()
        AppComponent.getInstance().userAuthRepository().userAuthValue = null
        val seen = JSONArray(backend.call("GET", "_standin/requests")).length()
        val activity = startApp()
        waitUntil { activity.screen is PhoneNumberFragment }
        activity.findViewById<EditText>(R.id.screenInput).setText("+4930123")
        activity.findViewById<Button>(R.id.screenSubmit).performClick()
        waitUntil { activity.drawerText(R.id.navigationHeaderProductName) == "City" }
        assertEquals("Ada Lovelace", activity.drawerText(R.id.navigationHeaderUserName))
        // Keeps log entries from index seen to the end. For example, with seen = 5 and 9 logged
        // requests, entries 5 to 8 are checked.
        val requests = JSONArray(backend.call("GET", "_standin/requests")).let { all -> (seen until all.length()).map { all.getJSONObject(it) } }
        // Collecting the paths of 401 responses rather than a count makes a failure name the
        // unauthorized calls.
        assertEquals(emptyList<String>(), requests.filter { it.getInt("status") == 401 }.map { it.getString("path") })
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun withCurrentRideDetectionLeadsToItsStatus() {
        val ride = JSONObject(backend.call("POST", "_standin/rides", "{}", backend.signIn()))
        val activity = startApp()
        waitUntil { activity.screen is RideStatusFragment }
        // The status screen receives the ride to show through its fragment arguments under
        // "rideIdArg".
        assertEquals(ride.getString("id"), activity.screen!!.requireArguments().getString("rideIdArg"))
    }

    @Test
    fun drawerShowsUserProductAndVersion() {
        backend.signIn()
        val activity = startApp()
        waitUntil { activity.drawerText(R.id.navigationHeaderProductName) == "City" }
        assertEquals("Ada Lovelace", activity.drawerText(R.id.navigationHeaderUserName))
        assertEquals("Version 3.11.2", activity.drawerText(R.id.versionTextView))
    }

    @Test
    fun drawerItemStartsItsWorkflowAndClosesDrawer() {
        backend.signIn()
        val activity = startApp()
        // The drawer helper opens the booked-rides entry; the test then requires both the new
        // screen and a closed drawer.
        activity.openDrawerItem(R.string.nav_item_booked_rides)
        waitUntil { activity.screen is BookingsFragment }
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backClosesOpenDrawerFirst() {
        backend.signIn()
        val activity = startApp()
        waitUntil { activity.screen is RideCreationFragment }
        val screen = activity.screen
        // Opening without animation makes the drawer count as open at once, before back is
        // pressed.
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        // computeScroll is called on each poll to step the drawer's settling close under
        // Robolectric. Back must close the drawer while keeping the activity running and the same
        // screen.
        waitUntil { activity.drawerLayout.computeScroll(); !activity.drawerLayout.isDrawerOpen(GravityCompat.START) }
        assertFalse(activity.isFinishing)
        assertEquals(screen, activity.screen)
    }

    @Test
    fun logoutAsksThenLogsOutAndSignInFollows() {
        backend.signIn()
        val activity = startApp()
        waitUntil { activity.screen != null }
        activity.navigationView.findViewById<TextView>(R.id.logoutButton).performClick()
        // Runs the main looper's pending work so the confirmation dialog posted by the click is
        // shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming with the positive button is what triggers the logout; the stored auth must
        // then be null and no toast shown.
        dialog(R.string.account_logout_confirm)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.screen is PhoneNumberFragment }
        assertNull(AppComponent.getInstance().userAuthRepository().userAuthValue)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun userTheBackendRefusesSignsInAgainWithSessionExpiredMessage() {
        val auth = backend.signIn()
        val activity = startApp()
        waitUntil { activity.screen is RideCreationFragment }
        backend.call("DELETE", "api/user", auth = auth)
        activity.openDrawerItem(R.string.nav_item_booked_rides)
        waitUntil { activity.screen is PhoneNumberFragment }
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clockOffTheServersShowsTimeOffsetWarning() {
        startApp()
        // Feeds a server time one hour ahead straight into the offset provider; the test needs no
        // sign-in.
        AppComponent.getInstance().timeOffsetProvider().onServerTime(Instant.now().plus(Duration.ofHours(1)))
        waitUntil { dialog(R.string.time_offset_warning_message) != null }
    }

    @Test
    fun rootedDeviceShowsRootWarningOncePerAppStart() {
        // Build tags of "test-keys" are the condition this test uses to get the app's root
        // warning.
        ShadowBuild.setTags("test-keys")
        // Built through an ActivityController instead of startApp so the same activity can be
        // recreated below.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { dialog(R.string.root_warning_message) != null }
        dialog(R.string.root_warning_message)!!.dismiss()
        // After recreation either start screen is accepted, since no user was signed in. The
        // warning must not show a second time.
        app.recreate()
        waitUntil { app.get().screen is RideCreationFragment || app.get().screen is PhoneNumberFragment }
        assertNull(dialog(R.string.root_warning_message))
    }

    @Test
    fun drawerFollowsTheScreenOnTopAfterAWorkflowEnds() {
        backend.signIn()
        val activity = startApp()
        waitUntil { activity.screen is RideCreationFragment }
        // Registration is started as a workflow on top of ride creation; leaving it with back must
        // leave the drawer unlocked again.
        activity.navigator.startWorkflow(Destination.User.Registration)
        waitUntil { activity.screen is RegistrationFragment }
        activity.onBackPressed()
        waitUntil { activity.screen is RideCreationFragment }
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun theProductsAnnouncementShowsOnceAndIsDismissed() {
        // Adds an announcement to the "airport" product and keeps its id, which must end up in the
        // dismissed set.
        val id = JSONObject(backend.call("POST", "_standin/products/airport/announcements", """{"title": "New stops", "message": "Two stops were added."}""")).getString("id")
        backend.signIn()
        val prefs = AppComponent.getInstance().sharedPreferences()
        // Selects "airport" through the same persisted value the product picker uses, before the
        // app starts.
        ProductPickerModule().provideSelectedProductPersistedValue(prefs).value = "airport"
        startApp()
        // A lambda so every call re-reads the shown dialogs; single() below then also requires
        // exactly one such dialog.
        val shown = { ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(android.R.id.message)?.text == "Two stops were added." } }
        waitUntil { shown().isNotEmpty() }

        (shown().single() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Polled because the dismissal is saved after the click; the empty default keeps the !!
        // from failing before anything is stored.
        waitUntil { id in prefs.getStringSet("dismissed_notification_ids", emptySet())!! }
    }
}
