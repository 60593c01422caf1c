package com.dormeria.ui.screens.main

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each time the user has to sign in again: the login screen, and, when the backend refused the user, the message saying why.
 */
class UserUnauthorizedViewModel @Inject constructor(loginScreenTrigger: LoginScreenTrigger) : ViewModel() {
    val actionShowLoginScreen: Observable<Unit> = loginScreenTrigger.showLoginScreen
    val actionShowErrorMessage: Observable<Unit> = loginScreenTrigger.sessionExpired
}
