package com.dormeria.testing

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.retrofit.IokiApiModule
import com.dormeria.api.retrofit.OkHttpModule
import com.dormeria.api.retrofit.RetrofitModule
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.IokiServiceConfigurationModule
import com.dormeria.api.service.IokiServiceModule
import com.dormeria.dagger.LanguageModule
import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.NavigatorProvider
import com.dormeria.plugins.authorization.AuthHeaderProvider
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.ui.widgets.SnackbarHost
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Hosts one screen as the main activity would: records the navigator's calls by method name and holds the snackbars.
 */
class HostActivity : AppCompatActivity(), NavigatorProvider, SnackbarHost {
    val navigations = mutableListOf<String>()
    override val navigator: Navigator = stub(Navigator::class.java) { name, _ -> navigations += name; Unit }
    override val rootLayout: View get() = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Dormeria)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun show(fragment: Fragment): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get().apply {
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}

/** An implementation of the interface whose methods answer through answer(method name, arguments). */
fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: emptyArray()) })

/**
 * What the app graph hands to screens through BaseComponent (by method name), for the signed-in user with this
 * Authorization header; screens of the program's start take it from the graph itself.
 */
fun BackendStandIn.baseGraph(auth: String): Map<String, Any> {
    val context = RuntimeEnvironment.getApplication()
    val service = service(context, auth)
    val bootstrap = object : BootstrapRepository {
        override fun getBootstrap() = service.getBootstrap().mapResultOrError()
    }
    return mapOf("context" to context, "iokiService" to service, "bootstrapRepository" to bootstrap).also { graph ->
        BaseComponent.instance = stub(BaseComponent::class.java) { name, _ -> graph[name] }
    }
}

private fun BackendStandIn.service(context: Context, auth: String): IokiService {
    val config = IokiServiceConfigurationModule(baseUrl, "dormeria-app", "secret", "3.11.2")
    val client = OkHttpModule().provideOkHttpClient(config.provideNetClientHeader(), LanguageModule().provideDeviceLocale(context), emptySet(), context)
    val retrofit = RetrofitModule().run { provideRetrofit(client, config.provideBaseUrl(), provideMoshiConverterFactory(provideMoshi())) }
    val authHeaderProvider = object : AuthHeaderProvider {
        override val authHeader = auth
    }
    return IokiServiceModule().provideUndecoratedIokiService(
        authHeaderProvider, IokiApiModule().provideIokiApi(retrofit), IokiApiModule().provideApiErrorParser(retrofit), emptySet()
    )
}

/** Runs the main looper until condition holds, while the backend answers on other threads. */
fun waitFor(condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in time")
}
