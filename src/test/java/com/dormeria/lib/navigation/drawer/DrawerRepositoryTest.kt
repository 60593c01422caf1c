/*
 * Checks that DrawerRepository, once attached to a DrawerLayout through the activity lifecycle,
 * closes the drawer and sets its lock mode. The layout gets a content view and a start-gravity
 * child, because DrawerLayout treats a child as a drawer only by its gravity.
 */
package com.dormeria.lib.navigation.drawer

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.dormeria.lib.navigation.drawer.view.attachNavigationDrawer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawerRepositoryTest {
    @Test
    fun closeReportsOpenDrawerAndLockReachesLayout() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val drawerLayout = DrawerLayout(activity).apply {
            addView(View(activity))
            addView(View(activity), DrawerLayout.LayoutParams(100, DrawerLayout.LayoutParams.MATCH_PARENT, GravityCompat.START))
        }
        activity.setContentView(drawerLayout)
        val repository = DrawerRepository()
        activity.lifecycle.attachNavigationDrawer(drawerLayout, repository)

        // close() reports whether a drawer was open: false when none is open, true after it closes
        // one.
        assertFalse(repository.close())
        // Opening and closing without animation changes the state at once, so the checks need no
        // waiting.
        drawerLayout.openDrawer(GravityCompat.START, false)
        assertTrue(repository.close(animated = false))
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START))

        repository.lock()
        // Locking must keep the start drawer closed, and unlocking must return it to the default
        // mode.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(GravityCompat.START))
        repository.unlock()
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(GravityCompat.START))
    }
}
