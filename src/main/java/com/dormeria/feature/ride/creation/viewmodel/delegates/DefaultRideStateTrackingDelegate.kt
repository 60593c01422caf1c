/*
 * Derives from the shared knot state the analytics event that a tap on the menu button or the
 * position button stands for. Each stream maps every state through its own mapper instance and
 * drops repeats. The module binds the implementation to the interface.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.lib.tracking.event.AnalyticsEvent
import dagger.Binds
import dagger.Module
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import javax.inject.Inject
import se.gustavkarlsson.koptional.Optional

/**
 * The analytics event a tap on the menu or the position button stands for in the current step.
 */
interface RideStateTrackingDelegate {
    val menuFabTapEvent: Observable<Optional<AnalyticsEvent>>
    val positionFabTapEvent: Observable<Optional<AnalyticsEvent>>
}

@RideCreationScope
internal class DefaultRideStateTrackingDelegate @Inject constructor(knot: CompositeKnot<State>) : RideStateTrackingDelegate {
    /**
     * Without distinctUntilChanged, every state change would re-emit the same optional event to
     * subscribers.
     */
    override val menuFabTapEvent: Observable<Optional<AnalyticsEvent>> = knot.state.map(MenuFabTapEventMapper()).distinctUntilChanged()
    override val positionFabTapEvent: Observable<Optional<AnalyticsEvent>> = knot.state.map(PositionFabTapEventMapper()).distinctUntilChanged()
}

@Module
internal interface RideStateTrackingDelegateModule {
    @Binds
    fun bind(delegate: DefaultRideStateTrackingDelegate): RideStateTrackingDelegate
}
