package com.dormeria.testing

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.dagger.LanguageModule
import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.NavigatorProvider
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.ui.widgets.SnackbarHost
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Hosts one screen and records what it asks of the navigator.
 */
class ScreenHost : AppCompatActivity(), NavigatorProvider, SnackbarHost {
    val calls = mutableListOf<Any>()

    override lateinit var rootLayout: View

    override val navigator = object : Navigator {
        override fun navigateTo(fragment: Fragment) { calls += fragment }
        override fun navigateTo(destination: Destination) { calls += destination }
        override fun startWorkflow(destination: Destination) { calls += destination }
        override fun navigateBack() { calls += "back" }
        override fun finishWorkflow() { calls += "finish" }
        override fun clearOtherWorkflows() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Dormeria)
        super.onCreate(savedInstanceState)
        rootLayout = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(rootLayout)
    }

    fun show(fragment: Fragment) = supportFragmentManager.beginTransaction().add(rootLayout.id, fragment).commitNow()
}

/** Runs the main looper until the condition holds (backend calls answer on other threads), at most 5 s. */
fun await(condition: () -> Boolean) {
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(100)
    }
}

/** A graph holder (BaseComponent, ...) that answers only the given members. */
inline fun <reified T> holder(vararg members: Pair<String, Any>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> mapOf(*members)[method.name] } as T

/** The app's service against the stand-in (dormeria.baseUrl), sending the given auth header. */
fun backendService(authHeader: () -> String?): IokiService {
    val context = RuntimeEnvironment.getApplication()
    val config = IokiServiceConfigurationModule("http://127.0.0.1:1/", "dormeria-app", "secret", "3.11.2")
    val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), LanguageModule().provideDeviceLocale(context), emptySet(), context)
    val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
    val authHeaderProvider = object : AuthHeaderProvider {
        override val authHeader get() = authHeader()
    }
    return IokiServiceModule().provideUndecoratedIokiService(authHeaderProvider, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet())
}
