/*
 * Maps the profile's first and last name to two editable fields and saves them back in the same
 * order.
 */
package com.dormeria.ui.screens.account.editname

import com.dormeria.api.models.ApiUserRequest
import com.dormeria.domain.user.actions.EditUserProfileAction
import com.dormeria.lib.user.actions.GetUserProfileAction
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DefaultEditNameViewModel @Inject constructor(
    private val getUserProfileAction: GetUserProfileAction,
    private val editUserProfileAction: EditUserProfileAction
) : EditNameViewModel() {
    /**
     * The order is first name then last name, with null names shown as empty strings.
     */
    override val name: Single<List<String>> = getUserProfileAction().map { listOf(it.firstName.orEmpty(), it.lastName.orEmpty()) }

    /**
     * The list must have at least two entries: index 0 is sent as firstName and index 1 as
     * lastName.
     */
    override fun save(name: List<String>): Completable = editUserProfileAction(ApiUserRequest(firstName = name[0], lastName = name[1]))
}
