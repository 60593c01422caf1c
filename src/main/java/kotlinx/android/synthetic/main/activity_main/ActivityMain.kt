// Hand-written replacement for the Kotlin Android Extensions synthetic properties of res/layout/activity_main.xml.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.dormeria.R
import com.dormeria.ui.widgets.NavigationView

val Activity.rootCoordinatorLayout: CoordinatorLayout get() = findViewById(R.id.rootCoordinatorLayout)
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.navigationView: NavigationView get() = findViewById(R.id.navigationView)
