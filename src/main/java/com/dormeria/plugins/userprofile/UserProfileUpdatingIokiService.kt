package com.dormeria.plugins.userprofile

import com.dormeria.api.models.ApiUser
import com.dormeria.api.models.ApiUserRequest
import com.dormeria.api.service.ApiResult
import com.dormeria.api.service.IokiService

import io.reactivex.Single

/**
 * Hands every user the backend returns to the profile repository.
 */
internal class UserProfileUpdatingIokiService(
    private val service: IokiService,
    private val userProfileUpdater: UserProfileUpdater
) : IokiService by service {
    override fun getUser(): Single<ApiResult<ApiUser>> = service.getUser().doOnSuccess(::feed)

    override fun updateUser(request: ApiUserRequest): Single<ApiResult<ApiUser>> = service.updateUser(request).doOnSuccess(::feed)

    override fun updateFcmToken(token: String): Single<ApiResult<ApiUser>> = service.updateFcmToken(token).doOnSuccess(::feed)

    override fun updateMarketingConsent(enabled: Boolean): Single<ApiResult<ApiUser>> = service.updateMarketingConsent(enabled).doOnSuccess(::feed)

    private fun feed(result: ApiResult<ApiUser>) {
        if (result is ApiResult.Success) userProfileUpdater.update(result.data)
    }
}
