package com.dormeria.feature.user.registration

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.dormeria.BaseComponent
import com.dormeria.api.service.mapResultOrError
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ScreenHost
import com.dormeria.testing.await
import com.dormeria.testing.backendService
import com.dormeria.testing.holder
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun newUserFillsTheFormAndIsRegistered() {
        val auth = backend.createUser()
        val service = backendService { auth }
        val bootstrap = object : BootstrapRepository {
            override fun getBootstrap() = service.getBootstrap().mapResultOrError()
        }
        BaseComponent.instance = holder("iokiService" to service, "bootstrapRepository" to bootstrap)
        val activity = Robolectric.buildActivity(ScreenHost::class.java).setup().get().apply { show(RegistrationFragment.newInstance()) }
        fun <T : View> view(id: Int): T = activity.findViewById(id)
        fun error(id: Int) = view<TextInputLayout>(id).error?.toString()
        val ageToggle = view<CompoundButton>(R.id.minimumAgeConfirmationToggle)
        await { ageToggle.visibility == View.VISIBLE }
        assertEquals("I confirm that I am at least 16 years old.", ageToggle.text.toString())

        view<CompoundButton>(R.id.receiptToggle).isChecked = true
        view<EditText>(R.id.emailTextField).setText("jane.doe@")
        view<View>(R.id.signUpButton).performClick()
        await { error(R.id.emailTextInputLayout) != null }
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
        await { activity.calls == listOf("finish") }

        val user = JSONObject(backend.call("GET", "api/user", auth = auth))
        assertEquals(listOf(true, "Jane", "Doe", "jane.doe@example.org", true), listOf("isRegistered", "firstName", "lastName", "email", "receipts").map(user::get))
    }
}
