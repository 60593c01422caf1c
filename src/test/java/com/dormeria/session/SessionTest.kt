package com.dormeria.session

import android.app.Application
import android.content.Context

import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.dagger.module.RequireLoginModule
import com.dormeria.dagger.module.SessionActionsModule
import com.dormeria.dagger.module.`SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory`
import com.dormeria.dagger.module.`SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory`
import com.dormeria.lib.bootstrap.BootstrapComponent
import com.dormeria.lib.session.StartSessionAction
import com.dormeria.lib.user.actions.DefaultLogoutUserAction
import com.dormeria.lifecycle.DefaultLogoutNotifier
import com.dormeria.plugins.authorization.AuthorizationModule
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.bootstrap.BootstrapModule
import com.dormeria.plugins.userprofile.UserProfileModule
import com.dormeria.testing.BackendStandIn

import java.util.Locale

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import se.gustavkarlsson.koptional.Absent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandIn()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val authorization = AuthorizationModule()
    private val userAuthRepository = authorization.run {
        val preferences = provideUserAuthSharedPreferences(context)
        provideDefaultUserAuthRepository(provideUserAuthPersistence(preferences, provideUserAuthMigration(context.getSharedPreferences("app", Context.MODE_PRIVATE), preferences)))
    }
    private val sessionActionsModule = SessionActionsModule()
    private val loginRequiring = RequireLoginModule().provideLogoutListenerImplementation()
    private val bootstrapLogout = BootstrapModule().provideBootstrapRepositoryLogoutListener()
    private val profileLogout = UserProfileModule().userProfileRepositoryLogoutListener()
    /**
     * Each listener comes from the same instance the repositories or the login trigger use, so a
     * logout reaches exactly the state the tests inspect.
     */
    private val logoutNotifier = DefaultLogoutNotifier(
        setOf(
            authorization.provideLogoutListener(authorization.provideAuthorizationLogoutListener(userAuthRepository)),
            BootstrapModule().provideLogoutListener(bootstrapLogout),
            UserProfileModule().logoutListener(profileLogout),
            RequireLoginModule().logoutListener(loginRequiring),
            `SessionActionsModule_ProvideEndSessionLogoutListener$app_csorangeReleaseFactory`.create(sessionActionsModule).get()
        )
    )
    /**
     * Only the authorization interceptor on the client and the unauthorized interceptor on results
     * are attached to this service.
     */
    private val service = run {
        val config = IokiServiceConfigurationModule(backend.baseUrl, "dormeria-app", "secret", "3.11.2")
        val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), Locale.UK, setOf(authorization.provideAuthorizationInterceptor()), context)
        val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
        IokiServiceModule().provideUndecoratedIokiService(
            authorization.provideAuthHeaderProvider(userAuthRepository),
            IokiApiModule().provideIokiApi(retrofit),
            IokiApiModule().provideApiErrorParser(retrofit),
            setOf(authorization.provideUnauthorizedResultInterceptor(logoutNotifier))
        )
    }
    private val bootstrapRepository = BootstrapModule().provideBootstrapRepository(service, bootstrapLogout, userAuthRepository)
    private val userProfile = UserProfileModule().defaultUserProfileRepository(service, userAuthRepository, profileLogout).userProfile
    /**
     * Subscribed once per test instance, before any session starts, so no emission is missed.
     */
    private val loginScreen = RequireLoginModule().loginScreenTrigger(loginRequiring).showLoginScreen.test()

    private fun startSession(userAuth: UserAuth = UserAuth(backend.createUser().removePrefix("Bearer "))): StartSessionAction.Result {
        userAuthRepository.userAuthValue = userAuth
        return runBlocking {
            // The start action is reached through the generated Dagger factory, with the same
            // bootstrap repository the tests inspect.
            `SessionActionsModule_ProvideStartSessionAction$app_csorangeReleaseFactory`
                .`provideStartSessionAction$app_csorangeRelease`(sessionActionsModule, bootstrapRepository)
                .invoke(userAuth)
        }
    }

    @Test
    fun startingASessionHandsTheSessionComponentToEveryHolder() {
        assertEquals(StartSessionAction.Result.Success, startSession())
        // After a successful start the component holder exposes the same bootstrap the repository
        // loaded.
        assertEquals(bootstrapRepository.getBootstrap().blockingGet(), BootstrapComponent.instance?.bootstrap())
    }

    @Test
    fun loggingOutRunsEveryLogoutListenerAndEmptiesTheHolders() {
        startSession()
        // Waits for the first profile so that the later Absent is an emission caused by the
        // logout.
        val profiles = userProfile.test().awaitCount(1)

        DefaultLogoutUserAction(logoutNotifier).invoke()

        // Each assertion checks one listener: auth cleared, bootstrap component dropped, profile
        // emptied and one login screen request.
        assertNull(userAuthRepository.userAuthValue)
        assertNull(BootstrapComponent.instance)
        assertEquals(Absent, profiles.values().last())
        loginScreen.assertValueCount(1)
    }

    @Test
    fun unauthorizedAnswerFromTheBackendFailsTheStartAndLogsTheUserOut() {
        assertEquals(StartSessionAction.Result.Failure, startSession(UserAuth("unknown")))

        assertNull(userAuthRepository.userAuthValue)
        loginScreen.assertValueCount(1)
    }
}
