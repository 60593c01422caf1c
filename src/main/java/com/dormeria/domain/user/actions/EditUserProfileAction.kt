/*
 * Sends a profile edit request to the service and reports only whether it succeeded or failed.
 */
package com.dormeria.domain.user.actions

import com.dormeria.api.models.ApiUserRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.userprofile.UserProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

interface EditUserProfileAction {
    /** The service hands the changed user to the profile repository. */
    operator fun invoke(request: ApiUserRequest): Completable
}

@Suppress("UNUSED_PARAMETER")
class DefaultEditUserProfileAction @Inject constructor(
    userProfileRepository: UserProfileRepository,
    getUserProfileAction: GetUserProfileAction,
    private val iokiService: IokiService
) : EditUserProfileAction {
    /**
     * ignoreElement drops the response, so callers get either completion or the error passed on by
     * mapResultOrError.
     */
    override fun invoke(request: ApiUserRequest): Completable = iokiService.updateUser(request).mapResultOrError().ignoreElement()
}
