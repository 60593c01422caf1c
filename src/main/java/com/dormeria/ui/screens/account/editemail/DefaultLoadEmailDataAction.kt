package com.dormeria.ui.screens.account.editemail

import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import javax.inject.Inject

class DefaultLoadEmailDataAction @Inject constructor(
    private val getUserProfileAction: GetUserProfileAction,
    private val bootstrapRepository: BootstrapRepository
)
