/*
 * Reports whether one named permission is granted to the app, asking the system again on every
 * read of isGranted.
 */
package com.dormeria.plugins.permission

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

class PermissionChecker(private val context: Context, val permission: String) {

    val isGranted: Boolean
        get() = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
