/*
 * Exposes LoginRequiringLogoutListener both as an entry in the LogoutListener set and as the
 * LoginScreenTrigger.
 */
package com.dormeria.dagger.module

import com.dormeria.lifecycle.LogoutListener
import com.dormeria.ui.screens.main.LoginRequiringLogoutListener
import com.dormeria.ui.screens.main.LoginScreenTrigger

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class RequireLoginModule {
    /**
     * This binding has no scope, so every injection builds a new listener; the set entry and the
     * trigger are separate objects.
     */
    @Provides
    fun provideLogoutListenerImplementation(): LoginRequiringLogoutListener = LoginRequiringLogoutListener()

    @Provides
    @IntoSet
    fun logoutListener(listener: LoginRequiringLogoutListener): LogoutListener = listener

    @Provides
    fun loginScreenTrigger(listener: LoginRequiringLogoutListener): LoginScreenTrigger = listener
}
