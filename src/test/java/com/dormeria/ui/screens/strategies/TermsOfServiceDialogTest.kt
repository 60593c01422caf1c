/*
 * Signs in a user whose termsAccepted is false, starts the app and waits for exactly one
 * TermsOfServiceDialog. Its three links are clicked in turn, and the data of each activity they
 * start is compared with the expected pages. Pressing the positive button must set termsAccepted
 * on the backend user and dismiss the dialog.
 */
package com.dormeria.ui.screens.strategies

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dormeria.R
import com.dormeria.testing.ADA
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.settle
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsOfServiceDialogTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @Test
    fun newTermsLinksOpenTheirPagesAndAcceptingRecordsTheAcceptance() {
        // replace changes every } in the ADA JSON, so the field is added before each closing
        // brace. That gives one new field only while ADA has a single object level.
        val auth = backend.signIn(ADA.replace("}", """, "termsAccepted": false}"""))
        val activity = startApp()
        fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<TermsOfServiceDialog>()
        waitUntil { dialogs().isNotEmpty() }
        settle()
        assertEquals(1, dialogs().size)
        val dialog = (activity.supportFragmentManager.findFragmentByTag(TermsOfServiceDialog.TAG) as TermsOfServiceDialog).dialog as AlertDialog
        val pages = listOf(R.id.newTermsTosLink, R.id.newTermsPrivacyLink, R.id.newTermsImprintLink).map { link ->
            dialog.findViewById<View>(link)!!.performClick()
            // nextStartedActivity removes the intent it returns, so the next link's wait sees only
            // the activity its own click started.
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            shadowOf(activity).nextStartedActivity.data.toString()
        }
        assertEquals(listOf("https://dormeria.example/terms", "https://dormeria.example/privacy", "https://www.dormeria.example/imprint"), pages)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { JSONObject(backend.call("GET", "api/user", auth = auth)).optBoolean("termsAccepted") }
        waitUntil { dialogs().isEmpty() }
    }
}
