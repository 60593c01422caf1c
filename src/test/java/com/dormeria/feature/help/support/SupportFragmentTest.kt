package com.dormeria.feature.help.support

import android.app.Application
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ScreenHost
import com.dormeria.testing.await
import com.dormeria.testing.backendService
import com.dormeria.testing.holder
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun listsTheClientsSupportChannelsAndOpensEach() {
        val auth = backend.createUser()
        BaseComponent.instance = holder("iokiService" to backendService { auth })
        val activity = Robolectric.buildActivity(ScreenHost::class.java).setup().get().apply { show(SupportFragment.newInstance()) }
        val rows = activity.findViewById<LinearLayout>(R.id.helpItems)
        await { rows.childCount > 0 }

        assertEquals(listOf("FAQ", "E-mail support", "Support hotline", "SMS support", "Support website"), rows.children.map { (it as TextView).text }.toList())
        rows.children.forEach { it.performClick() }
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
        val mail = started[1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            listOf("android.intent.action.VIEW https://help.dormeria.example/", "android.intent.action.SENDTO mailto:support@dormeria.example",
                "android.intent.action.DIAL tel:+49301234567", "android.intent.action.VIEW sms:%2B49301234568",
                "android.intent.action.VIEW https://support.dormeria.example/"),
            (listOf(started[0], mail) + started.drop(2)).map { "${it.action} ${it.data}" }
        )
        assertEquals("Support", activity.findViewById<Toolbar>(R.id.ioki_toolbar).title)
    }
}
