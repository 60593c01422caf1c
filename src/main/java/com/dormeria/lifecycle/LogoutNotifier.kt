package com.dormeria.lifecycle

import javax.inject.Inject

interface LogoutListener {
    fun onLogout()
}

interface LogoutNotifier {
    fun notifyLogout()
}

class DefaultLogoutNotifier @Inject constructor(
    private val logoutListeners: Set<@JvmSuppressWildcards LogoutListener>
) : LogoutNotifier {
    override fun notifyLogout() = logoutListeners.forEach { it.onLogout() }
}
