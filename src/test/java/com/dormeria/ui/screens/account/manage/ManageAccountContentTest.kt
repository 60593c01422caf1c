package com.dormeria.ui.screens.account.manage

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dormeria.testing.ComposeTree
import com.dormeria.textref.TextRef
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageAccountContentTest {
    @Test fun showsProfileAndForwardsRowClicks() {
        val events = mutableListOf<ClickEvent>()
        val state = ViewState(loading = false, fullName = "Ada Lovelace", phoneNumber = "+4930123", emailText = TextRef.string("ada@example.org"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ManageAccountContent(state, { events += it }, emptyFlow()) }
        val tree = ComposeTree(activity.window.decorView)
        assertTrue(tree.texts().containsAll(listOf("Ada Lovelace", "+4930123", "ada@example.org")))
        tree.click("+4930123")
        tree.click("ada@example.org")
        assertEquals(listOf(ClickEvent.Phone, ClickEvent.Email), events)
    }
}
