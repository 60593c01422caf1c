package com.dormeria.domain.user.actions

import com.dormeria.api.service.IokiService
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.userprofile.UserProfileRepository

import javax.inject.Inject

interface EditUserProfileAction

@Suppress("UNUSED_PARAMETER")
class DefaultEditUserProfileAction @Inject constructor(
    userProfileRepository: UserProfileRepository,
    getUserProfileAction: GetUserProfileAction,
    iokiService: IokiService
) : EditUserProfileAction
