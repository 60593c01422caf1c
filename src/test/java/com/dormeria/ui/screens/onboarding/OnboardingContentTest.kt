/*
 * Signs in a user marked as not yet onboarded and waits for OnboardingFragment. It reads the texts
 * rendered in the fragment's view through ComposeTree and clicks Continue. Then it checks that
 * another screen follows and that the onboarding persisted value is true.
 */
package com.dormeria.ui.screens.onboarding

import com.dormeria.dagger.component.AppComponent
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ComposeTree
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingContentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test fun newUserSeesTheStepsAndContinueRecordsIt() {
        backend.signIn(onboarded = false)
        val activity = startApp()
        waitUntil { activity.screen is OnboardingFragment }
        val tree = ComposeTree(activity.screen!!.requireView())
        // containsAll checks only a subset of the rendered texts, including the step numbers "1"
        // and "3".
        assertTrue(tree.texts().containsAll(listOf("Welcome", "1", "Enter where you want to go", "3", "Get picked up nearby")))
        tree.click("Continue")
        // Requiring a non-null screen keeps the wait from passing in the moment between the
        // onboarding fragment leaving and the next one appearing.
        waitUntil { activity.screen !is OnboardingFragment && activity.screen != null }
        assertTrue(AppComponent.getInstance().onboardingPersistedValue().value)
    }
}
