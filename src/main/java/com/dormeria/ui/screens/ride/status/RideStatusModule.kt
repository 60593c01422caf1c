/*
 * Supplies the per-ride values and shared objects for a RideStatusScope component: the ride id and
 * mode, one signal subject, the caller's CompositeDisposable and a CompositeKnot.
 */
package com.dormeria.ui.screens.ride.status

import com.dormeria.ui.screens.ride.status.model.RideMode
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Module
import dagger.Provides
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.compositeKnot
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

@Module
class RideStatusModule(private val rideId: String, private val rideMode: RideMode, private val disposables: CompositeDisposable) {
    @Provides @RideStatusScope
    fun rideId(): String = rideId

    @Provides @RideStatusScope
    fun rideMode(): RideMode = rideMode

    @Provides @RideStatusScope
    fun provideSignaler(): PublishSubject<Signal> = PublishSubject.create()

    /**
     * The instance is owned by whoever constructed the module.
     */
    @Provides @RideStatusScope
    fun provideDisposables(): CompositeDisposable = disposables

    /**
     * The knot starts in State.Initial carrying the ride mode, before any prime registers on it.
     */
    @Provides @RideStatusScope
    fun provideCompositeKnot(rideMode: RideMode): CompositeKnot<State> = compositeKnot {
        state { initial = State.Initial(rideMode) }
    }
}
