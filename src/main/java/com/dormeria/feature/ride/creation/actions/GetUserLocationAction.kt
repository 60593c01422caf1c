/*
 * Gates location updates on the permission state: points flow while permission is GRANTED and stop
 * once it changes to anything else.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.domain.map.models.Point
import com.dormeria.plugins.mylocation.MyLocationProvider
import com.dormeria.plugins.permission.Permission
import com.dormeria.plugins.permission.PermissionRepository
import dagger.Binds
import dagger.Module
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The user's location, followed from the moment the location permission is granted.
 */
fun interface GetUserLocationAction {
    operator fun invoke(): Observable<Point>
}

class DefaultGetUserLocationAction @Inject constructor(
    private val permissionRepository: PermissionRepository,
    private val myLocationProvider: MyLocationProvider,
) : GetUserLocationAction {
    /**
     * distinctUntilChanged keeps repeated grants from restarting the location stream; switchMap
     * drops the running location subscription when permission goes, and the empty branch completes
     * at once without ending the outer stream, which keeps following permissions.
     */
    override fun invoke(): Observable<Point> = permissionRepository.permissions
        .map { it == Permission.GRANTED }
        .distinctUntilChanged()
        .switchMap { granted ->
            if (granted) myLocationProvider.observeLocation().map { Point(it.latitude, it.longitude) } else Observable.empty()
        }
}

@Module
interface GetUserLocationActionModule {
    @Binds
    fun bind(action: DefaultGetUserLocationAction): GetUserLocationAction
}
