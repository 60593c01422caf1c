/*
 * Keeps the access token in memory, loaded once from persistence and written back on each
 * assignment. Logout clears it by assigning null.
 */
package com.dormeria.plugins.authorization

import com.dormeria.lifecycle.LogoutListener

data class UserAuth(val accessToken: String)

interface UserAuthRepository {
    var userAuthValue: UserAuth?
}

class DefaultUserAuthRepository(private val persistence: UserAuthPersistence) : UserAuthRepository {
    override var userAuthValue: UserAuth? = persistence.read()
        set(value) {
            // Memory is updated before the write, so readers see the new value at once.
            field = value
            persistence.write(value)
        }
}

class AuthorizationLogoutListener(private val userAuthRepository: UserAuthRepository) : LogoutListener {
    override fun onLogout() {
        userAuthRepository.userAuthValue = null
    }
}
