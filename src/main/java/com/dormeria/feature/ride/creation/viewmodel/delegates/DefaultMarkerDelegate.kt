/*
 * Derives two read-only marker streams from the knot state: the route from origin and destination
 * points, and whether the point being picked lies inside its step's area. It registers no prime,
 * so it never changes state.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.domain.Step
import dagger.Binds
import dagger.Module
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject

@RideCreationScope
internal class DefaultMarkerDelegate @Inject constructor(
    knot: CompositeKnot<State>,
    areaContainsPointAction: AreaContainsPointAction,
) : MarkerDelegate {
    override val route = knot.state.map(OriginDestinationPointMapper()).distinctUntilChanged()

    /**
     * On the Origin or Destination step, the picked point is tested against that step's area.
     * Every other case reports true, so outside those steps nothing reads as out of area.
     */
    override val pickedPointInArea = knot.state
        .map { state ->
            when (val step = (state as? State.Ready)?.step) {
                is Step.Origin -> areaContainsPointAction(step.area, step.origin.value.point)
                is Step.Destination -> areaContainsPointAction(step.area, step.destination.value.point)
                else -> true
            }
        }
        .distinctUntilChanged()
}

@Module
internal interface MarkerDelegateModule {
    @Binds
    fun bind(delegate: DefaultMarkerDelegate): MarkerDelegate
}
