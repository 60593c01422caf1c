/*
 * A value that can be read and written, backed by shared preferences.
 */
package com.dormeria.lib.local.storage

import android.content.SharedPreferences

interface PersistedValue<T> {
    var value: T
}

/**
 * A Boolean or String value kept in the given preferences under key.
 */
class SharedPreferencesPersistedValue<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : PersistedValue<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = preferences.all[key] as T? ?: defaultValue
        set(value) {
            val editor = preferences.edit()
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, value as String?)
            }
            // apply updates the in-memory preferences at once, so a read right after sees the new
            // value while the disk write finishes later.
            editor.apply()
        }
}
