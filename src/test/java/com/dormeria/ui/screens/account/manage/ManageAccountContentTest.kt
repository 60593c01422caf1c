package com.dormeria.ui.screens.account.manage

import com.dormeria.R
import com.dormeria.feature.user.login.phonenumber.PhoneNumberFragment
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ComposeTree
import com.dormeria.testing.openDrawerItem
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.dormeria.ui.screens.account.editemail.EditEmailFragment
import com.dormeria.ui.screens.account.editname.EditNameFragment
import com.dormeria.ui.screens.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ManageAccountContentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private lateinit var auth: String
    private lateinit var activity: MainActivity

    @Before fun openAccount() {
        auth = backend.signIn()
        activity = startApp().apply { openDrawerItem(R.string.nav_item_account) }
    }

    /**
     * Called again after each back press, so the tree is always built from the current screen's
     * view and waits until the profile name shows.
     */
    private fun account(): ComposeTree {
        waitUntil { activity.screen is ManageAccountFragment }
        return ComposeTree(activity.screen!!.requireView()).apply { waitFor("Ada Lovelace") }
    }

    /**
     * Opens the confirmation dialog, then confirms inside the dialog's own window.
     */
    private fun ComposeTree.deleteAccount() {
        click("Delete account")
        ComposeTree(ShadowDialog.getLatestDialog().window!!.decorView).click("Delete")
    }

    @Test fun showsTheProfileOpensEachEditFlowAndDeletesTheAccountAfterAsking() {
        assertTrue(account().texts().containsAll(listOf("Ada Lovelace", "+4930123", "ada@example.org")))
        account().click("Ada Lovelace")
        waitUntil { activity.screen is EditNameFragment }
        activity.onBackPressed()
        account().click("ada@example.org")
        waitUntil { activity.screen is EditEmailFragment }
        activity.onBackPressed()
        account().deleteAccount()
        waitUntil { activity.screen is PhoneNumberFragment }
        assertTrue("unauthorized" in backend.call("GET", "api/user", null, auth))
    }

    @Test fun refusedDeletionShowsTheBackendsMessage() {
        val tree = account()
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "r1", "amount": 450, "currency": "EUR"}""", auth)
        tree.deleteAccount()
        tree.waitFor("outstanding rides")
        assertTrue(tree.texts().any { it.startsWith("Please pay your outstanding rides") })
        assertTrue(activity.screen is ManageAccountFragment)
    }
}
