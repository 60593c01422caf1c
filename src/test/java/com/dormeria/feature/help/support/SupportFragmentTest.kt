/*
 * Signs a user in, opens the support screen from the drawer and checks its rows, the intent each
 * row starts and the toolbar title. The rows are built only after data arrives, so the test waits
 * first for the fragment and then for the first row before reading them.
 */
package com.dormeria.feature.help.support

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.dormeria.R
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.openDrawerItem
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun listsTheClientsSupportChannelsAndOpensEach() {
        backend.signIn()
        val activity = startApp().apply { openDrawerItem(R.string.nav_item_support) }
        waitUntil { activity.screen is SupportFragment }
        val rows = activity.screen!!.requireView().findViewById<LinearLayout>(R.id.helpItems)
        waitUntil { rows.childCount > 0 }

        assertEquals(listOf("FAQ", "E-mail support", "Support hotline", "SMS support", "Support website"), rows.children.map { (it as TextView).text }.toList())
        // Each click starts one activity. generateSequence stops at the first null, and take(5)
        // keeps one intent per row, reversed because the shadow hands back the latest intent
        // first.
        rows.children.forEach { it.performClick() }
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.take(5).toList().asReversed()
        // The second row starts a chooser, so the intent wrapped in its EXTRA_INTENT is compared
        // in its place.
        val mail = started[1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            listOf("android.intent.action.VIEW https://help.dormeria.example/", "android.intent.action.SENDTO mailto:support@dormeria.example",
                "android.intent.action.DIAL tel:+49301234567", "android.intent.action.VIEW sms:%2B49301234568",
                "android.intent.action.VIEW https://support.dormeria.example/"),
            (listOf(started[0], mail) + started.drop(2)).map { "${it.action} ${it.data}" }
        )
        assertEquals("Support", activity.screen!!.requireView().findViewById<Toolbar>(R.id.ioki_toolbar).title)
    }
}
