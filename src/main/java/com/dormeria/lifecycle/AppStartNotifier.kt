/*
 * Calls onAppStart on each listener in the injected set, in the set's iteration order. An empty
 * set does nothing, and a listener that throws stops the ones after it.
 */
package com.dormeria.lifecycle

import javax.inject.Inject

interface AppStartListener {
    fun onAppStart()
}

interface AppStartNotifier {
    fun notifyAppStart()
}

class DefaultAppStartNotifier @Inject constructor(
    private val appStartListeners: Set<@JvmSuppressWildcards AppStartListener>
) : AppStartNotifier {
    override fun notifyAppStart() = appStartListeners.forEach { it.onAppStart() }
}
