package com.dormeria.plugins.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import io.reactivex.Single

import java.util.UUID

/**
 * Asks the system for the permission on the given activity and answers with the permission state
 * that follows the user's choice.
 */
class PermissionRequester(private val permissionRepository: PermissionRepository) {

    fun requestPermission(activity: FragmentActivity): Single<Permission> = Single.create { emitter ->
        val name = permissionRepository.permissionName
        val launcher = activity.activityResultRegistry.register("$name:${UUID.randomUUID()}", ActivityResultContracts.RequestPermission()) { granted ->
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
            emitter.onSuccess(permissionRepository.onRequestResult(granted, showRationale))
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(name)
    }
}
