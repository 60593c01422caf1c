/*
 * Starts a session for a UserAuth as a suspend call that reports only success or failure, with no
 * detail.
 */
package com.dormeria.lib.session

import com.dormeria.plugins.authorization.UserAuth

interface StartSessionAction {
    suspend operator fun invoke(userAuth: UserAuth): Result

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}
