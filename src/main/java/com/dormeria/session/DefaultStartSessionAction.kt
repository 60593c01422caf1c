/*
 * Starts a session by suspending on the bootstrap Single and mapping its outcome to Success or
 * Failure. Any error from the load becomes Failure and is not thrown to the caller.
 */
package com.dormeria.session

import com.dormeria.SessionComponentHolder
import com.dormeria.dagger.component.SessionComponent
import com.dormeria.lib.session.StartSessionAction
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.bootstrap.BootstrapRepository

import kotlinx.coroutines.rx2.await

/**
 * Loads the bootstrap and hands a session component built on it to every holder; a failed load changes no holder.
 */
class DefaultStartSessionAction(
    private val bootstrapRepository: BootstrapRepository,
    private val sessionComponentHolders: List<SessionComponentHolder<in SessionComponent>>
) : StartSessionAction {
    override suspend fun invoke(userAuth: UserAuth): StartSessionAction.Result = bootstrapRepository.getBootstrap()
        .map<StartSessionAction.Result> { bootstrap ->
            val component = object : SessionComponent {
                override fun bootstrap() = bootstrap
            }
            // Holders are assigned in list order before Success is returned, so code that runs
            // after the await finds the new component in every holder.
            sessionComponentHolders.forEach { it.instance = component }
            StartSessionAction.Result.Success
        }
        .onErrorReturnItem(StartSessionAction.Result.Failure)
        .await()
}
