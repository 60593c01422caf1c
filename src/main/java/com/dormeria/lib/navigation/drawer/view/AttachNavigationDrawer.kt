package com.dormeria.lib.navigation.drawer.view

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.dormeria.lib.navigation.drawer.DrawerRepository

import io.reactivex.disposables.Disposable

/**
 * From creation to destruction of the lifecycle, carries the repository's commands out on the
 * drawer layout and reports its open state back.
 */
fun Lifecycle.attachNavigationDrawer(drawerLayout: DrawerLayout, drawerRepository: DrawerRepository) {
    val listener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) = drawerRepository.isOpen.onNext(true)
        override fun onDrawerClosed(drawerView: View) = drawerRepository.isOpen.onNext(false)
    }
    var commands: Disposable? = null
    addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                drawerRepository.isOpen.onNext(drawerLayout.isDrawerOpen(GravityCompat.START))
                drawerLayout.addDrawerListener(listener)
                commands = drawerRepository.commands.subscribe { command ->
                    when (command) {
                        is DrawerRepository.Command.Close -> drawerLayout.closeDrawer(GravityCompat.START, command.animated)
                        DrawerRepository.Command.Open -> drawerLayout.openDrawer(GravityCompat.START)
                        DrawerRepository.Command.Lock -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        DrawerRepository.Command.Unlock -> drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                commands?.dispose()
                drawerLayout.removeDrawerListener(listener)
            }
            else -> Unit
        }
    })
}
