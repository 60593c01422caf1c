package com.dormeria.ui.screens.main

import com.dormeria.lifecycle.LogoutListener

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface LoginScreenTrigger {
    /**
     * Emits when the user has to sign in again.
     */
    val showLoginScreen: Observable<Unit>
}

class LoginRequiringLogoutListener : LogoutListener, LoginScreenTrigger {
    private val logouts = PublishSubject.create<Unit>().toSerialized()

    override val showLoginScreen: Observable<Unit> = logouts.hide()

    override fun onLogout() = logouts.onNext(Unit)
}
