package com.dormeria.feature.user.registration

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.screen
import com.dormeria.testing.signIn
import com.dormeria.testing.startApp
import com.dormeria.testing.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun newUserFillsTheFormAndIsRegistered() {
        val auth = backend.signIn(fields = "{}")
        val activity = startApp()
        waitUntil { activity.screen is RegistrationFragment }
        // Looks the view up under the current screen on each call. The type comes from the caller,
        // so a wrong type fails at the cast.
        fun <T : View> view(id: Int): T = activity.screen!!.requireView().findViewById(id)
        fun error(id: Int) = view<TextInputLayout>(id).error?.toString()
        val ageToggle = view<CompoundButton>(R.id.minimumAgeConfirmationToggle)
        waitUntil { ageToggle.visibility == View.VISIBLE }
        assertEquals("I confirm that I am at least 16 years old.", ageToggle.text.toString())

        // Checked before the failed submit and never touched again, so the final receipts value
        // shows the choice survived that submit.
        view<CompoundButton>(R.id.receiptToggle).isChecked = true
        view<EditText>(R.id.emailTextField).setText("jane.doe@")
        view<View>(R.id.signUpButton).performClick()
        // Waiting on the e-mail error alone is enough, since the test expects all three errors to
        // be set in the same validation pass.
        waitUntil { error(R.id.emailTextInputLayout) != null }
        assertEquals(
            listOf("Please enter your first name.", "Please enter your last name.", "Please enter a valid e-mail address."),
            listOf(error(R.id.firstNameTextInputLayout), error(R.id.lastNameTextInputLayout), error(R.id.emailTextInputLayout))
        )

        view<EditText>(R.id.firstNameTextField).setText("Jane")
        view<EditText>(R.id.lastNameTextField).setText("Doe")
        view<EditText>(R.id.emailTextField).setText("jane.doe@example.org")
        ageToggle.isChecked = true
        view<CompoundButton>(R.id.tosToggle).isChecked = true
        view<View>(R.id.signUpButton).performClick()
        waitUntil { activity.screen !is RegistrationFragment }

        val user = JSONObject(backend.call("GET", "api/user", auth = auth))
        assertEquals(listOf(true, "Jane", "Doe", "jane.doe@example.org", true), listOf("isRegistered", "firstName", "lastName", "email", "receipts").map(user::get))
    }
}
