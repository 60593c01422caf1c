/*
 * Exposes the app start, login and logout notifiers through a static instance that must be
 * assigned before any read, or lateinit throws.
 */
package com.dormeria.lifecycle.dagger

import com.dormeria.lifecycle.AppStartNotifier
import com.dormeria.lifecycle.LoginNotifier
import com.dormeria.lifecycle.LogoutNotifier

interface LifecycleComponent {
    fun appStartNotifier(): AppStartNotifier
    fun loginNotifier(): LoginNotifier
    fun logoutNotifier(): LogoutNotifier

    companion object {
        lateinit var instance: LifecycleComponent
    }
}
