/*
 * Broadcasts a login to each listener in the injected set, in iteration order. A listener that
 * throws stops the ones after it.
 */
package com.dormeria.lifecycle

import javax.inject.Inject

interface LoginListener {
    fun onLogin()
}

interface LoginNotifier {
    fun notifyLogin()
}

class DefaultLoginNotifier @Inject constructor(
    private val loginListeners: Set<@JvmSuppressWildcards LoginListener>
) : LoginNotifier {
    override fun notifyLogin() = loginListeners.forEach { it.onLogin() }
}
