package com.dormeria.ui.screens.onboarding

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dormeria.testing.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingContentTest {
    @Test fun showsStepsAndContinues() {
        var continued = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingContent { continued++ } }
        val tree = ComposeTree(activity.window.decorView)
        assertTrue(tree.texts().containsAll(listOf("Welcome", "1", "Enter where you want to go", "3", "Get picked up nearby")))
        tree.click("Continue")
        assertEquals(1, continued)
    }
}
