package com.dormeria.lib.navigation.drawer.view

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.dormeria.lib.navigation.drawer.DrawerRepository

/**
 * The repository acts on the drawer layout from now until the lifecycle is destroyed.
 */
fun Lifecycle.attachNavigationDrawer(drawerLayout: DrawerLayout, drawerRepository: DrawerRepository) {
    drawerRepository.drawerLayout = drawerLayout
    addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && drawerRepository.drawerLayout === drawerLayout) drawerRepository.drawerLayout = null
    })
}
