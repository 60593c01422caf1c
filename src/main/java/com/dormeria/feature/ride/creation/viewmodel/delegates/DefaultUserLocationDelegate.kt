/*
 * Feeds the user's location into the knot state and republishes it to observers. The event source
 * turns each point from getUserLocationAction into a Change, the reducer stores it with
 * withUserLocation, and userLocation reads it back from state as an optional.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.map.models.Point
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.GetUserLocationAction
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.withUserLocation
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject
import se.gustavkarlsson.koptional.toOptional

@RideCreationScope
internal class DefaultUserLocationDelegate @Inject constructor(
    knot: CompositeKnot<State>,
    private val getUserLocationAction: GetUserLocationAction,
) : UserLocationDelegate, PrimeRegistrar<State> {
    /**
     * Repeats are dropped, so later states carrying the same location emit nothing new. A state
     * without a location yields an empty optional.
     */
    override val userLocation = knot.state.map { it.userLocation.toOptional() }.distinctUntilChanged()

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // Every Change replaces the stored location through withUserLocation; no other
                // check is applied here.
                reduce<Change> { change -> withUserLocation(change.point).only }
            }
            events {
                // Each point the action's stream emits becomes exactly one Change.
                source { getUserLocationAction().map(::Change) }
            }
        }
    }

    private class Change(val point: Point)
}

@Module
internal interface UserLocationDelegateModule {
    @Binds
    fun bind(delegate: DefaultUserLocationDelegate): UserLocationDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultUserLocationDelegate): PrimeRegistrar<State>
}
