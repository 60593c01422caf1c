/*
 * Exposes the drawer repository through a companion instance that must be set before use.
 */
package com.dormeria.lib.navigation.drawer

interface DrawerComponent {
    fun drawerRepo(): DrawerRepository

    companion object {
        lateinit var instance: DrawerComponent
    }
}
