/*
 * Fetches the user profile from the service as a Single; mapResultOrError turns the service
 * response into the ApiUser or into an error.
 */
package com.dormeria.lib.user.actions

import com.dormeria.api.models.ApiUser
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError

import io.reactivex.Single

import javax.inject.Inject

interface GetUserProfileAction {
    operator fun invoke(): Single<ApiUser>
}

class DefaultGetUserProfileAction @Inject constructor(private val iokiService: IokiService) : GetUserProfileAction {
    override fun invoke(): Single<ApiUser> = iokiService.getUser().mapResultOrError()
}
