/*
 * Tracks the location permission by combining a live system check with the user's last answer
 * stored in SharedPreferences. onRequestResult is the only writer of that answer and the only
 * source of emissions on changes, and permissions puts the current state in front of those
 * emissions.
 */
package com.dormeria.plugins.permission.location

import android.content.SharedPreferences

import com.dormeria.plugins.permission.Permission
import com.dormeria.plugins.permission.PermissionChecker

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A granted permission is read from the system; otherwise the answer the user gave last time is
 * kept in the preferences, since the system cannot tell "never asked" from "denied".
 */
class LocationPermissionRepository(private val checker: PermissionChecker, private val preferences: SharedPreferences) {

    private val changes = PublishSubject.create<Permission>()

    val permissionName: String
        get() = checker.permission

    val permission: Permission
        get() = if (checker.isGranted) {
            Permission.GRANTED
        } else {
            // A stored GRANTED is ignored once the system stops reporting the grant, for instance
            // after it is revoked in settings, so the state falls back to NOT_ASKED; stored
            // denials are kept.
            preferences.getString(KEY_ANSWER, null)?.let(Permission::valueOf)?.takeIf { it != Permission.GRANTED } ?: Permission.NOT_ASKED
        }

    val permissions: Observable<Permission>
        get() = changes.startWith(permission).distinctUntilChanged()

    var rationaleSuppressed: Boolean
        get() = preferences.getBoolean(KEY_RATIONALE_SUPPRESSED, false)
        set(value) = preferences.edit().putBoolean(KEY_RATIONALE_SUPPRESSED, value).apply()

    fun onRequestResult(granted: Boolean, showRationale: Boolean): Permission {
        val answer = when {
            granted -> Permission.GRANTED
            showRationale -> Permission.DENIED_ONCE
            else -> Permission.DENIED_FOREVER
        }
        // The answer is saved before it is emitted, so an observer that reads permission on the
        // emission already finds the new answer.
        preferences.edit().putString(KEY_ANSWER, answer.name).apply()
        changes.onNext(answer)
        return answer
    }

    private companion object {
        const val KEY_ANSWER = "location_permission_answer"
        const val KEY_RATIONALE_SUPPRESSED = "location_permission_rationale_suppressed"
    }
}
