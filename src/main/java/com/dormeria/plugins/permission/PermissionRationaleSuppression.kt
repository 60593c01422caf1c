/*
 * Exposes the location repository's rationale-suppressed flag as a read-write property; every read
 * and write goes straight to that repository's preferences.
 */
package com.dormeria.plugins.permission

import com.dormeria.plugins.permission.location.LocationPermissionRepository

class PermissionRationaleSuppression(private val locationPermissionRepository: LocationPermissionRepository) {

    var enabled: Boolean
        get() = locationPermissionRepository.rationaleSuppressed
        set(value) {
            locationPermissionRepository.rationaleSuppressed = value
        }
}
