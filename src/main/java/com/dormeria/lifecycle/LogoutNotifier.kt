package com.dormeria.lifecycle

import javax.inject.Inject

interface LogoutListener {
    fun onLogout()

    /**
     * The backend refused the user; ends the session as a logout does.
     */
    fun onSessionExpired() = onLogout()
}

interface LogoutNotifier {
    fun notifyLogout()

    fun notifySessionExpired()
}

class DefaultLogoutNotifier @Inject constructor(
    private val logoutListeners: Set<@JvmSuppressWildcards LogoutListener>
) : LogoutNotifier {
    override fun notifyLogout() = logoutListeners.forEach { it.onLogout() }

    override fun notifySessionExpired() = logoutListeners.forEach { it.onSessionExpired() }
}
