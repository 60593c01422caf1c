package com.dormeria

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import com.dormeria.feature.ride.creation.fragment.RideCreationFragment
import com.dormeria.lib.logger.Logger
import com.dormeria.plugins.fcm.FcmMessagingService
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.openDrawerItem
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.android.synthetic.main.activity_main.navigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartServicesTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    /**
     * Builds and creates a new service on every call, so no service state carries over between
     * calls.
     */
    private fun fcm() = Robolectric.buildService(FcmMessagingService::class.java).create().get()

    /**
     * The message id and title travel as data keys. The title is what the Messages list is later
     * expected to show.
     */
    private fun push(id: String, title: String) =
        fcm().onMessageReceived(RemoteMessage.Builder("dormeria").addData("marketing_message_id", id).addData("title", title).build())

    /**
     * Reads the backend's record of the user with that user's Authorization header, so tests can
     * see what the app sent.
     */
    private fun user(auth: String) = JSONObject(backend.call("GET", "api/user", auth = auth))

    /**
     * Startup counts as finished once the top screen is the ride creation fragment.
     */
    private fun MainActivity.startedSignedIn() = apply { waitUntil { screen is RideCreationFragment } }

    private val MainActivity.list get() = screen!!.requireView().findViewById<ListView>(R.id.screenList)

    /**
     * Takes the end drawable of the Messages drawer item (index 2 of start, top, end, bottom). A
     * null value means no unread badge is shown.
     */
    private val MainActivity.messagesBadge
        get() = navigationView.findViewById<ViewGroup>(R.id.navigationItems).children
            .map { it as TextView }.first { it.text == getString(R.string.nav_item_messages) }.compoundDrawablesRelative[2]

    @Test
    fun marketingStartsWithTheAppSoAPushShowsItsBadgeAndMessage() {
        backend.signIn()
        val activity = startApp().startedSignedIn()
        push("m1", "Hello")
        // Push handling reaches the UI asynchronously, so the menu badge is polled instead of
        // checked once.
        waitUntil { activity.findViewById<View>(R.id.menuBadge).visibility == View.VISIBLE }
        activity.openDrawerItem(R.string.nav_item_messages)
        waitUntil { activity.list.adapter.getItem(0) == "Hello" }
    }

    @Test
    fun aNewPushTokenIsSentWhenItArrives() {
        val auth = backend.signIn()
        startApp().startedSignedIn()
        fcm().onNewToken("token-2")
        // The token is sent in the background, so the backend user is polled until it holds
        // "token-2".
        waitUntil { user(auth).optString("fcmToken") == "token-2" }
    }

    @Test
    fun aLoggedErrorReachesTheCrashReporterWithTheAppsMetadata() {
        backend.signIn()
        startApp()
        val events = CopyOnWriteArrayList<SentryEvent>()
        // Initializing here, after startApp, replaces the app's own Sentry setup. beforeSend
        // records each event and returns null, so the event is dropped and nothing goes to the
        // local DSN.
        Sentry.init {
            it.dsn = "http://key@127.0.0.1:9/1"
            it.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> events += event; null }
        }
        Logger.logError("Test", "it broke", IllegalStateException("broken"))
        Sentry.close()
        // The expected message is the tag and the text joined by ": ".
        assertEquals("Test: it broke", events.single().message!!.message)
        assertEquals("broken", events.single().throwable!!.message)
        // The tags must be exactly these four. signed_in is "true" because signIn ran before the
        // app started.
        assertEquals(mapOf("app_id" to "com.dormeria.csorange", "version" to "3.11.2", "environment" to "Production", "signed_in" to "true"), events.single().tags)
    }

    @Test
    fun readingAMessageMarksItReadAndDeletingRemovesIt() {
        backend.signIn()
        val activity = startApp().startedSignedIn()
        push("m2", "Welcome")
        activity.openDrawerItem(R.string.nav_item_messages)
        // The badge appears only while the message is unread, and there must be exactly one entry
        // before it is opened.
        waitUntil { activity.messagesBadge != null && activity.list.adapter.count == 1 }
        activity.list.performItemClick(null, 0, 0)
        // Once the message text is shown, the missing badge means the message was marked read.
        waitUntil { activity.findViewById<TextView>(R.id.screenText).text == "Welcome" && activity.messagesBadge == null }
        activity.findViewById<Button>(R.id.screenAction).performClick()
        // The screen action deletes the open message, so the list ends up empty.
        waitUntil { activity.list.adapter.count == 0 }
    }

    @Test
    @Config(qualifiers = "de")
    fun theDevicesLanguageIsSentForASignedInUser() {
        val auth = backend.signIn()
        startApp()
        waitUntil { user(auth).optString("language") == "de" }
    }
}
