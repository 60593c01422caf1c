/*
 * Logging out only forwards to LogoutNotifier.notifyLogout; the action keeps no state.
 */
package com.dormeria.lib.user.actions

import com.dormeria.lifecycle.LogoutNotifier

import javax.inject.Inject

interface LogoutUserAction {
    operator fun invoke()
}

class DefaultLogoutUserAction @Inject constructor(private val logoutNotifier: LogoutNotifier) : LogoutUserAction {
    override fun invoke() = logoutNotifier.notifyLogout()
}
