package com.dormeria.ui.screens.account.editname

import com.dormeria.domain.user.actions.EditUserProfileAction
import com.dormeria.lib.user.actions.GetUserProfileAction
import javax.inject.Inject

class DefaultEditNameViewModel @Inject constructor(
    private val getUserProfileAction: GetUserProfileAction,
    private val editUserProfileAction: EditUserProfileAction
) : EditNameViewModel()
