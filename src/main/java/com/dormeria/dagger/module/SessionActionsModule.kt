/*
 * Provides a start-session action and a logout listener that share one list of session component
 * holders kept by the module instance. Starting a session and ending it on logout therefore act on
 * the same holders, which here is only BootstrapComponent.
 */
package com.dormeria.dagger.module

import com.dormeria.SessionComponentHolder
import com.dormeria.dagger.component.SessionComponent
import com.dormeria.lib.bootstrap.BootstrapComponent
import com.dormeria.lib.session.StartSessionAction
import com.dormeria.lifecycle.LogoutListener
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.session.DefaultStartSessionAction
import com.dormeria.session.EndSessionLogoutListener

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class SessionActionsModule {
    /**
     * Adding a holder here makes both the start action and the logout listener act on it; the "in"
     * projection admits holders typed to a supertype of SessionComponent.
     */
    private val sessionComponentHolders = listOf<SessionComponentHolder<in SessionComponent>>(
        BootstrapComponent
    )

    @Provides
    internal fun provideStartSessionAction(
        bootstrapRepository: BootstrapRepository
    ): StartSessionAction {
        return DefaultStartSessionAction(
            bootstrapRepository = bootstrapRepository,
            sessionComponentHolders = sessionComponentHolders
        )
    }

    @Provides
    @IntoSet
    internal fun provideEndSessionLogoutListener(): LogoutListener {
        return EndSessionLogoutListener(
            sessionComponentHolders = sessionComponentHolders
        )
    }
}
