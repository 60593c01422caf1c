/*
 * Feeds device location into the ride status state. The delegate registers the location provider's
 * stream as an event source and wraps each fix in a UserPositionChange for the user-position
 * reducer. getUserPosition exposes the stored position to views.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.plugins.mylocation.MyLocationProvider
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State
import com.google.android.gms.maps.model.LatLng
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject

class UserPositionDelegate @Inject constructor(private val myLocationProvider: MyLocationProvider) : PrimeRegistrar<State> {
    class UserPositionChange(val userPosition: LatLng)

    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<UserPositionChange, Action> {
        changes { reduce<UserPositionChange>(UserPositionReducer(this)) }
        events { source { myLocationProvider.observeLocation().map(::UserPositionChange) } }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: UserPositionDelegate): PrimeRegistrar<State>
    }
}

/**
 * States with no user position are skipped, so the stream starts only once a first fix is stored;
 * repeats of the same position are dropped.
 */
fun Observable<State>.getUserPosition(): Observable<LatLng> =
    filter { it.positionData.userPosition != null }.map { it.positionData.userPosition!! }.distinctUntilChanged()
