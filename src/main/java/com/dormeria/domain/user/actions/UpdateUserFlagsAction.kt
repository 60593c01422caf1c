/*
 * Sends the analytics tracking consent flag to the service and reports only whether the call
 * succeeded or failed.
 */
package com.dormeria.domain.user.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.userprofile.UserProfileRepository

import io.reactivex.Completable

interface UpdateUserFlagsAction {
    /** The service hands the changed user to the profile repository. */
    operator fun invoke(analyticsTracking: Boolean): Completable
}

@Suppress("UNUSED_PARAMETER")
class DefaultUpdateUserFlagsAction(
    private val iokiService: IokiService,
    userProfileRepository: UserProfileRepository,
    getUserProfileAction: GetUserProfileAction
) : UpdateUserFlagsAction {
    /**
     * The flag goes straight to updateTrackingConsent, and ignoreElement discards the response, so
     * callers learn only completion or failure.
     */
    override fun invoke(analyticsTracking: Boolean): Completable =
        iokiService.updateTrackingConsent(analyticsTracking).mapResultOrError().ignoreElement()
}
