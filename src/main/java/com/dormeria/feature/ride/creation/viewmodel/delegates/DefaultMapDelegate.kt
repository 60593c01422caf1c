/*
 * Keeps the map viewport in the shared knot state. A map move is written into state together with
 * how the map was moved, and a finished layout recalculates the viewport when the state is Ready.
 * mapViewport streams the stored viewport to observers, and registerPrime must run before the
 * callbacks change anything.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.domain.MapMovement
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.withMapMovement
import com.dormeria.feature.ride.creation.utils.withMapViewport
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import javax.inject.Inject

@RideCreationScope
internal class DefaultMapDelegate @Inject constructor(private val knot: CompositeKnot<State>) : MapDelegate, PrimeRegistrar<State> {
    /**
     * Emits only when the stored viewport differs from the last one emitted.
     */
    override val mapViewport = knot.state.map { it.mapViewport }.distinctUntilChanged()

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // Moved writes the viewport and then the movement, and emits no action.
                reduce<Change.Moved> { change -> withMapViewport(change.mapViewport).withMapMovement(change.mapMovement).only }
                // LaidOut recalculates only on a Ready state; any other state passes through
                // unchanged.
                reduce<Change.LaidOut> { if (this is State.Ready) recalculateViewport().only else only }
            }
        }
    }

    override fun onMapMoved(mapViewport: MapViewport, mapMovement: MapMovement) = knot.change.accept(Change.Moved(mapViewport, mapMovement))

    override fun onMapLaidOut() = knot.change.accept(Change.LaidOut)

    /**
     * Private, so only this delegate's callbacks can send these changes.
     */
    private sealed class Change {
        data class Moved(val mapViewport: MapViewport, val mapMovement: MapMovement) : Change()
        object LaidOut : Change()
    }
}

@Module
internal interface MapDelegateModule {
    @Binds
    fun bind(delegate: DefaultMapDelegate): MapDelegate

    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultMapDelegate): PrimeRegistrar<State>
}
