/*
 * Walks the location permission through not asked, denied with rationale, denied without rationale
 * and granted, using Robolectric shadows to play the system dialog. The requester and the
 * assertions read one repository built by PermissionModule on the app's default shared
 * preferences, so each answer's emitted result can be checked against the repository's current
 * value.
 */
package com.dormeria.plugins.permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.preference.PreferenceManager

import androidx.fragment.app.FragmentActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationPermissionTest {
    private val application = RuntimeEnvironment.getApplication()
    private val module = PermissionModule()
    private val repository = module.providePermissionRepository(
        module.provideLocationPermissionRepository(
            module.provideLocationPermissionChecker(application),
            PreferenceManager.getDefaultSharedPreferences(application),
        )
    )
    private val requester = module.provideLocationPermissionRequester(repository)
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * Starts a fresh activity, sets whether the system would show a rationale, requests the
     * permission, checks that only fine location was asked for, answers the request and returns
     * the single value the request emitted.
     */
    private fun answer(granted: Boolean, showRationale: Boolean = false): Permission? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(fine, showRationale)
        val result = requester.requestPermission(activity).test()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(fine), request.requestedPermissions.toList())
        // The grant is made on the application before the result callback, so the permission state
        // matches the answer being delivered.
        if (granted) shadowOf(application).grantPermissions(fine)
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(fine), intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        return result.values().single()
    }

    @Test
    fun locationPermissionAskedDeniedAndGranted() {
        assertEquals(Permission.NOT_ASKED, repository.currentPermission)

        assertEquals(Permission.DENIED_ONCE, answer(granted = false, showRationale = true))
        assertEquals(Permission.DENIED_ONCE, repository.currentPermission)

        // A second denial, this time without a rationale, is reported as DENIED_FOREVER.
        assertEquals(Permission.DENIED_FOREVER, answer(granted = false))

        assertEquals(Permission.GRANTED, answer(granted = true))
        assertEquals(Permission.GRANTED, repository.currentPermission)
    }
}
