/*
 * Stores the access token under one key in the user-auth preferences. On construction it first
 * moves any token left under that same key in the general preferences.
 */
package com.dormeria.plugins.authorization

import android.content.SharedPreferences

private const val KEY_ACCESS_TOKEN = "user_auth_access_token"

class UserAuthPersistence(
    private val preferences: SharedPreferences,
    migration: UserAuthSharedPreferencesMigration
) {
    init {
        migration.migrate()
    }

    fun read(): UserAuth? = preferences.getString(KEY_ACCESS_TOKEN, null)?.let { UserAuth(it) }

    /**
     * A null userAuth writes a null string, which the SharedPreferences editor treats as removing
     * the key, so read then returns null.
     */
    fun write(userAuth: UserAuth?) = preferences.edit().putString(KEY_ACCESS_TOKEN, userAuth?.accessToken).apply()
}

/**
 * Moves a user auth that older versions kept in the app's general preferences into the user-auth preferences.
 */
class UserAuthSharedPreferencesMigration(
    private val generalPreferences: SharedPreferences,
    private val userAuthPreferences: SharedPreferences
) {
    fun migrate() {
        val accessToken = generalPreferences.getString(KEY_ACCESS_TOKEN, null) ?: return
        userAuthPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
        generalPreferences.edit().remove(KEY_ACCESS_TOKEN).apply()
    }
}
