package com.dormeria.domain.user.actions

import com.dormeria.api.service.IokiService
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.userprofile.UserProfileRepository

interface UpdateUserFlagsAction

@Suppress("UNUSED_PARAMETER")
class DefaultUpdateUserFlagsAction(
    iokiService: IokiService,
    userProfileRepository: UserProfileRepository,
    getUserProfileAction: GetUserProfileAction
) : UpdateUserFlagsAction
