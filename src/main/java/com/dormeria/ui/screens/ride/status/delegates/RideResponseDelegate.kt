/*
 * Connects live ride updates to the ride status screen's composite knot. It observes the ride with
 * rideId and wraps each response, stamped with the current time, as a RideResponseChange event.
 * The reducer turns Initial into Ready, keeping rideMode and positionData, or updates rideStatus
 * and rideData on an existing Ready. It then runs the resulting state through every partial
 * reducer in turn. The final state and all actions collected from those reducers are emitted
 * together as one effect.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.plugins.ride.RideObserver
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.utils.datetime.TimeProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import javax.inject.Inject

class RideResponseDelegate @Inject constructor(
    private val getAllProductsAction: GetAllProductsAction,
    private val rideId: String,
    private val rideObserver: RideObserver,
    private val timeProvider: TimeProvider,
    private val partialReducers: @JvmSuppressWildcards Set<PartialReducer>
) : PrimeRegistrar<State> {
    /**
     * The Dagger module adds this delegate to the set of PrimeRegistrar<State> bindings scoped to
     * RideStatusScope.
     */
    @Module
    interface Binders {
        @Binds
        @RideStatusScope
        @IntoSet
        fun primeRegistrar(delegate: RideResponseDelegate): PrimeRegistrar<State>
    }

    /**
     * The knot calls this while it is being assembled, and it wires both the reducer and the event
     * source below.
     */
    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<RideResponseChange, Action> {
            changes {
                reduce<RideResponseChange> { change ->
                    val newState = when (this) {
                        is State.Initial -> State.Ready(
                            rideStatus = change.rideStatus,
                            rideData = change.rideData,
                            rideMode = rideMode,
                            positionData = positionData,
                        )
                        is State.Ready -> copy(rideStatus = change.rideStatus, rideData = change.rideData)
                    }
                    // Each partial reducer refines the ready state and may contribute one action
                    partialReducers
                        .fold(listOf<Action>() to newState) { (actions, state), partialReducer ->
                            partialReducer.reduce(state)
                                .let {
                                    // Every partial reducer must return Effect.WithAction, and any
                                    // other effect type throws, failing the reduce. With three
                                    // reducers where only the second yields an action, the list
                                    // ends with one action and the state is the third reducer's
                                    // output.
                                    when (it) {
                                        is Effect.WithAction -> when (val action = it.action) {
                                            // A null action passes the refined state on without
                                            // adding anything to the list.
                                            null -> actions to it.state
                                            else -> (actions + action) to it.state
                                        }
                                        else -> error("Unsupported effect type: $it")
                                    }
                                }
                        }
                        .let { (actions, state) ->
                            Effect.WithActions<State, Action>(state, actions)
                        }
                }
            }

            events {
                source {
                    // The timestamp comes from timeProvider.now() at the moment each response is
                    // mapped, not from the response itself.
                    rideObserver
                        .observeRide(rideId)
                        .map { rideResponse -> RideResponseChange(rideResponse, timeProvider.now()) }
                }
            }
        }
    }
}
