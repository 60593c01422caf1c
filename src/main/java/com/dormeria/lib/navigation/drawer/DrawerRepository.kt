package com.dormeria.lib.navigation.drawer

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer commands shared by the screens, carried out on the drawer layout attached to it; the lock
 * mode also holds for a layout attached later.
 */
class DrawerRepository {
    internal var drawerLayout: DrawerLayout? = null
        set(value) {
            field = value
            value?.setDrawerLockMode(lockMode)
        }

    private var lockMode = DrawerLayout.LOCK_MODE_UNLOCKED
        set(value) {
            field = value
            drawerLayout?.setDrawerLockMode(value)
        }

    fun open() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    fun close(animated: Boolean = true): Boolean {
        val drawer = drawerLayout?.takeIf { it.isDrawerOpen(GravityCompat.START) } ?: return false
        drawer.closeDrawer(GravityCompat.START, animated)
        return true
    }

    fun lock() {
        lockMode = DrawerLayout.LOCK_MODE_LOCKED_CLOSED
    }

    fun unlock() {
        lockMode = DrawerLayout.LOCK_MODE_UNLOCKED
    }
}
