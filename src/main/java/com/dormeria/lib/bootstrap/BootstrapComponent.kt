/*
 * Exposes the bootstrap data through a companion instance that stays null until it is set.
 */
package com.dormeria.lib.bootstrap

import com.dormeria.SessionComponentHolder
import com.dormeria.api.models.ApiBootstrap

interface BootstrapComponent {
    fun bootstrap(): ApiBootstrap

    companion object : SessionComponentHolder<BootstrapComponent> {
        override var instance: BootstrapComponent? = null
    }
}
