/*
 * Wires the permission layer around the fine-location permission. A checker for that permission
 * feeds the location repository, which backs PermissionRepository, PermissionRequester and
 * PermissionRationaleSuppression. The checker, the location repository and the requester are
 * singletons. PermissionRepository and the suppression wrapper are rebuilt on each request, but
 * they hold no state of their own, so all of them read and write the same singleton repository.
 */
package com.dormeria.plugins.permission

import android.Manifest
import android.content.Context
import android.content.SharedPreferences

import com.dormeria.plugins.permission.location.LocationPermissionRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PermissionModule {

    @Provides
    @Singleton
    fun provideLocationPermissionChecker(context: Context): PermissionChecker =
        PermissionChecker(context, Manifest.permission.ACCESS_FINE_LOCATION)

    @Provides
    @Singleton
    fun provideLocationPermissionRepository(checker: PermissionChecker, preferences: SharedPreferences): LocationPermissionRepository =
        LocationPermissionRepository(checker, preferences)

    @Provides
    fun providePermissionRepository(repository: LocationPermissionRepository): PermissionRepository = PermissionRepository(repository)

    @Provides
    @Singleton
    fun provideLocationPermissionRequester(repository: PermissionRepository): PermissionRequester = PermissionRequester(repository)

    @Provides
    fun providePermissionRationaleSuppression(repository: LocationPermissionRepository): PermissionRationaleSuppression =
        PermissionRationaleSuppression(repository)
}
