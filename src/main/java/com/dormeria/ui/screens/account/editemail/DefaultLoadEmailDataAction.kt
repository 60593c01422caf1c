/*
 * Loads the signed-in user's email for editing, giving an empty string when the profile has none.
 */
package com.dormeria.ui.screens.account.editemail

import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import io.reactivex.Single
import javax.inject.Inject

@Suppress("UNUSED_PARAMETER")
class DefaultLoadEmailDataAction @Inject constructor(
    private val getUserProfileAction: GetUserProfileAction,
    bootstrapRepository: BootstrapRepository
) {
    /**
     * A null email becomes an empty string, so the edit field starts blank.
     */
    operator fun invoke(): Single<String> = getUserProfileAction().map { it.email.orEmpty() }
}
