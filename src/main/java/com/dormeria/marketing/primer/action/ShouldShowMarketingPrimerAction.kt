/*
 * Decides from marketing support and the current user profile whether the consent primer should be
 * shown.
 */
package com.dormeria.marketing.primer.action

import com.dormeria.marketing.action.IsMarketingSupportedAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository

import io.reactivex.Single

fun interface ShouldShowMarketingPrimerAction {
    operator fun invoke(): Single<Boolean>
}

/**
 * The primer is shown where marketing is supported, to a signed-in user who has not answered yet.
 */
class DefaultShouldShowMarketingPrimerAction(
    @Suppress("unused") private val bootstrapRepository: BootstrapRepository,
    private val userProfileRepository: UserProfileRepository,
    private val isMarketingSupportedAction: IsMarketingSupportedAction
) : ShouldShowMarketingPrimerAction {
    override fun invoke(): Single<Boolean> = if (!isMarketingSupportedAction()) {
        Single.just(false)
    } else {
        // Only the first profile emission counts; pushMarketing null marks an unanswered user, so
        // true or false both give false, and an empty profile stream ends in an error.
        userProfileRepository.userProfile.firstOrError().map { (user) -> user != null && user.pushMarketing == null }
    }
}
