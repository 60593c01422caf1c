package com.dormeria.ui.screens.main

import com.dormeria.lifecycle.LogoutListener

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface LoginScreenTrigger {
    /**
     * Emits when the user has to sign in again.
     */
    val showLoginScreen: Observable<Unit>

    /**
     * Emits when the backend refused the user, before the login screen.
     */
    val sessionExpired: Observable<Unit>
}

class LoginRequiringLogoutListener : LogoutListener, LoginScreenTrigger {
    private val logouts = PublishSubject.create<Unit>().toSerialized()
    private val expiries = PublishSubject.create<Unit>().toSerialized()

    override val showLoginScreen: Observable<Unit> = logouts.hide()
    override val sessionExpired: Observable<Unit> = expiries.hide()

    override fun onLogout() = logouts.onNext(Unit)

    override fun onSessionExpired() {
        expiries.onNext(Unit)
        onLogout()
    }
}
