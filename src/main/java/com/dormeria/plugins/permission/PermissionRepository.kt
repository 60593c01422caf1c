/*
 * Forwards every member to LocationPermissionRepository and keeps no state, so each read reflects
 * the system and the preferences at that moment.
 */
package com.dormeria.plugins.permission

import com.dormeria.plugins.permission.location.LocationPermissionRepository

import io.reactivex.Observable

/**
 * The state of the location permission, the one permission the app asks for.
 */
class PermissionRepository(private val locationPermissionRepository: LocationPermissionRepository) {

    val currentPermission: Permission?
        get() = locationPermissionRepository.permission

    val permissions: Observable<Permission>
        get() = locationPermissionRepository.permissions

    internal val permissionName: String
        get() = locationPermissionRepository.permissionName

    /**
     * Internal, so code outside this module, unlike PermissionRequester, cannot record a result;
     * the call saves the answer and emits it to observers of permissions.
     */
    internal fun onRequestResult(granted: Boolean, showRationale: Boolean): Permission =
        locationPermissionRepository.onRequestResult(granted, showRationale)
}
