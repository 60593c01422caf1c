/*
 * Adapts the email to the list-of-fields shape that EditProfileContent edits.
 */
package com.dormeria.ui.screens.account.editemail

import com.dormeria.api.models.ApiUserRequest
import com.dormeria.domain.user.actions.EditUserProfileAction
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DefaultEditEmailViewModel @Inject constructor(
    private val loadEmailDataAction: DefaultLoadEmailDataAction,
    private val editUserProfileAction: EditUserProfileAction
) : EditEmailViewModel() {
    /**
     * The single email string is wrapped in a one-element list, matching the single label that
     * EditEmailFragment passes.
     */
    override val email: Single<List<String>> = loadEmailDataAction().map { listOf(it) }

    /**
     * Only the first entry is sent, so an empty list throws IndexOutOfBoundsException before any
     * request is made.
     */
    override fun save(email: List<String>): Completable = editUserProfileAction(ApiUserRequest(email = email[0]))
}
