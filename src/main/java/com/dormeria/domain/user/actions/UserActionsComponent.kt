/*
 * Exposes the user actions; instance is lateinit and must be assigned before any read.
 */
package com.dormeria.domain.user.actions

interface UserActionsComponent {
    fun editUserProfileAction(): EditUserProfileAction
    fun updateUserFlagsAction(): UpdateUserFlagsAction

    companion object {
        lateinit var instance: UserActionsComponent
    }
}
