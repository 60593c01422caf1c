package com.dormeria.ui.screens.account.manage

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.user.actions.LogoutUserAction
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.testing.BackendStandIn
import com.dormeria.testing.ComposeTree
import kotlinx.coroutines.rx2.asFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.gustavkarlsson.koptional.toOptional
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageAccountContentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private val auth = backend.createUser("""{"firstName": "Ada", "lastName": "Lovelace", "phoneNumber": "+4930123", "email": "ada@example.org"}""")
    private val events = mutableListOf<ClickEvent>()
    private var loggedOut = false

    private fun showAccount(): ComposeTree {
        val context = RuntimeEnvironment.getApplication()
        val config = IokiServiceConfigurationModule(backend.baseUrl, "dormeria-app", "secret", "3.11.2")
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), Locale.UK, emptySet(), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        val service = IokiServiceModule().provideUndecoratedIokiService(
            object : AuthHeaderProvider { override val authHeader = auth }, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet()
        )
        val profiles = object : UserProfileRepository { override val userProfile = service.getUser().mapResultOrError().map { it.toOptional() }.toObservable() }
        val viewModel = ManageAccountViewModel(profiles, service, object : LogoutUserAction { override fun invoke() { loggedOut = true } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by remember { viewModel.state.asFlow() }.collectAsState(ViewState())
            ManageAccountContent(state, { events += it; if (it == ClickEvent.DeleteAccount) viewModel.deleteAccount() }, viewModel.errors)
        }
        return ComposeTree(activity.window.decorView).apply { waitFor("Ada Lovelace") }
    }

    private fun ComposeTree.deleteAccount() {
        click("Delete account")
        ComposeTree(ShadowDialog.getLatestDialog().window!!.decorView).click("Delete")
    }

    @Test fun showsTheProfileForwardsRowsAndDeletesTheAccountAfterAsking() {
        val tree = showAccount()
        assertTrue(tree.texts().containsAll(listOf("Ada Lovelace", "+4930123", "ada@example.org")))
        tree.click("+4930123")
        tree.click("ada@example.org")
        tree.deleteAccount()
        repeat(50) { if (!loggedOut) Thread.sleep(30).also { ComposeTree.settle() } }
        assertEquals(listOf(ClickEvent.Phone, ClickEvent.Email, ClickEvent.DeleteAccount), events)
        assertTrue(loggedOut)
        assertTrue("unauthorized" in backend.call("GET", "api/user", null, auth))
    }

    @Test fun refusedDeletionShowsTheBackendsMessage() {
        val tree = showAccount()
        backend.call("POST", "_standin/unpaid_rides", """{"rideId": "r1", "amount": 450, "currency": "EUR"}""", auth)
        tree.deleteAccount()
        tree.waitFor("outstanding rides")
        assertTrue(tree.texts().any { it.startsWith("Please pay your outstanding rides") })
        assertEquals(false, loggedOut)
    }
}
