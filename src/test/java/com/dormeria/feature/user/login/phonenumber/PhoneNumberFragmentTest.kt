package com.dormeria.feature.user.login.phonenumber

import android.app.Application
import android.widget.Button
import android.widget.EditText
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.lifecycle.LoginNotifier
import com.dormeria.lifecycle.dagger.LifecycleComponent
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ScreenHost
import com.dormeria.testing.await
import com.dormeria.testing.backendService
import com.dormeria.testing.holder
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
class PhoneNumberFragmentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    @Test
    fun newUserSignsInAndTheWorkflowEnds() {
        val userAuthRepository = object : UserAuthRepository {
            override var userAuthValue: UserAuth? = null
        }
        val auth = { userAuthRepository.userAuthValue?.let { "Bearer ${it.accessToken}" } }
        var logins = 0
        BaseComponent.instance = holder("iokiService" to backendService(auth), "userAuthRepository" to userAuthRepository)
        LifecycleComponent.instance = holder("loginNotifier" to object : LoginNotifier {
            override fun notifyLogin() { logins++ }
        })
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        host.show(PhoneNumberFragment.newInstance())

        host.findViewById<EditText>(R.id.screenInput).setText("+4915112345678")
        host.findViewById<Button>(R.id.screenSubmit).performClick()

        await { host.calls.isNotEmpty() }

        assertEquals(listOf("finish"), host.calls)
        assertEquals(1, logins)
        val user = JSONObject(backend.call("GET", "api/user", auth = auth()))
        assertEquals("+4915112345678" to false, user.getString("phoneNumber") to user.getBoolean("isRegistered"))
    }
}
