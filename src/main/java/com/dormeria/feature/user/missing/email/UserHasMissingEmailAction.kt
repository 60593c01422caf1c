/*
 * Reports whether the user's profile lacks an email, returning Success or Error as a result value
 * instead of throwing.
 */
package com.dormeria.feature.user.missing.email

import com.dormeria.lib.user.actions.GetUserProfileAction
import kotlinx.coroutines.rx2.await

fun interface UserHasMissingEmailAction {
    suspend operator fun invoke(): Result

    sealed class Result {
        data class Success(val hasMissingEmail: Boolean) : Result()
        object Error : Result()
    }
}

class DefaultUserHasMissingEmailAction(private val getUserProfileAction: GetUserProfileAction) : UserHasMissingEmailAction {
    override suspend fun invoke(): UserHasMissingEmailAction.Result = try {
        // A null, empty or whitespace-only email counts as missing.
        UserHasMissingEmailAction.Result.Success(hasMissingEmail = getUserProfileAction().await().email.isNullOrBlank())
    } catch (e: Exception) {
        UserHasMissingEmailAction.Result.Error
    }
}
