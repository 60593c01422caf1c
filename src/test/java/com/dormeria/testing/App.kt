package com.dormeria.testing

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerModule
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.ui.navigation.workflow.WorkflowContainerFragment
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.splash.SplashFragment
import java.time.Duration
import kotlinx.android.synthetic.main.activity_main.drawerLayout
import kotlinx.android.synthetic.main.activity_main.navigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val ADA = """{"firstName": "Ada", "lastName": "Lovelace", "phoneNumber": "+4930123", "email": "ada@example.org", "isRegistered": true, "analyticsTracking": true, "pushMarketing": true}"""

/** A user signed in on the stand-in and past the primers, so detection ends at the booking screen (or a current ride). */
fun BackendStandIn.signIn(fields: String = ADA, onboarded: Boolean = true): String {
    val auth = createUser(fields)
    with(AppComponent.getInstance()) {
        userAuthRepository().userAuthValue = UserAuth(auth.removePrefix("Bearer "))
        onboardingPersistedValue().value = onboarded
        ProductPickerModule().provideSelectedProductPersistedValue(sharedPreferences()).value = "city"
    }
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    return auth
}

fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

val MainActivity.screen: Fragment?
    get() = supportFragmentManager.fragments.filterIsInstance<WorkflowContainerFragment>().lastOrNull()?.getTopHeadedFragment()

/** Runs the main looper until the condition holds (backend calls answer on other threads), at most about 20 s. */
fun waitUntil(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}

/** Runs the main looper for about a second of real time, so what must not happen has had its time to happen. */
fun settle() = repeat(40) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(25)
}

fun MainActivity.openDrawerItem(text: Int) {
    waitUntil { screen != null && screen !is SplashFragment }
    drawerLayout.openDrawer(GravityCompat.START, false)
    navigationView.findViewById<ViewGroup>(R.id.navigationItems).children.first { (it as TextView).text == getString(text) }.performClick()
}
