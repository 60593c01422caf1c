package com.dormeria.ui.screens.account.editemail

import com.dormeria.domain.user.actions.EditUserProfileAction
import javax.inject.Inject

class DefaultEditEmailViewModel @Inject constructor(
    private val loadEmailDataAction: DefaultLoadEmailDataAction,
    private val editUserProfileAction: EditUserProfileAction
) : EditEmailViewModel()
