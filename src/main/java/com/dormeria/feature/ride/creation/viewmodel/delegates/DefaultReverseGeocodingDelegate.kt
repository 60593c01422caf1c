/*
 * Resolves the point being chosen for origin or destination to an address, but only after that
 * point has stayed the same for a fixed delay. The result is written back into the Ready step. The
 * event source watches knot state and takes the origin setting's point to evaluate, falling back
 * to the destination's. It then runs a timer followed by a reverse-geocode lookup, and the reducer
 * applies the resulting Change through updateWithMatchingAddress.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.dagger.Computation
import com.dormeria.feature.ride.creation.RideCreationScope
import com.dormeria.feature.ride.creation.actions.ReverseGeocodeAction
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.State
import com.dormeria.feature.ride.creation.utils.destinationSetting
import com.dormeria.feature.ride.creation.utils.originSetting
import com.dormeria.feature.ride.creation.viewmodel.Action
import com.dormeria.lib.knot.PrimeRegistrar
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Maybe
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.gustavkarlsson.koptional.toOptional

/**
 * A raw location that stays put for a moment is resolved to the address at its point.
 */
@RideCreationScope
internal class DefaultReverseGeocodingDelegate @Inject constructor(
    private val reverseGeocodeAction: ReverseGeocodeAction,
    @Computation private val scheduler: Scheduler,
) : PrimeRegistrar<State> {

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<Change, Action> {
            changes {
                // If the state is no longer Ready when the address arrives, the change is dropped
                // and the state stays as it is.
                reduce<Change> { change ->
                    if (this is State.Ready) copy(step = step.updateWithMatchingAddress(change.address)).only else only
                }
            }
            events {
                source {
                    // distinctUntilChanged keeps states that carry the same point from restarting
                    // the wait. switchMapMaybe disposes the pending timer and lookup whenever a
                    // different point, or none, arrives, so only a point held for the whole delay
                    // is geocoded.
                    knot.state
                        .map { state ->
                            val step = (state as? State.Ready)?.step
                            (step?.originSetting.pointToEvaluate ?: step?.destinationSetting.pointToEvaluate).toOptional()
                        }
                        .distinctUntilChanged()
                        .switchMapMaybe { point ->
                            val value = point.value ?: return@switchMapMaybe Maybe.empty<Change>()
                            // The wait runs on the injected scheduler, and the lookup starts only
                            // after it ends.
                            Maybe.timer(REVERSE_GEOCODING_MIN_DURATION_MILLIS, TimeUnit.MILLISECONDS, scheduler)
                                .flatMap { reverseGeocodeAction(value) }
                                .map(::Change)
                        }
                }
            }
        }
    }

    private class Change(val address: Location.Address)
}

/**
 * Adds the delegate to the PrimeRegistrar<State> set multibinding instead of binding it to an
 * interface.
 */
@Module
internal interface ReverseGeocodingDelegateModule {
    @Binds
    @IntoSet
    fun bindPrime(delegate: DefaultReverseGeocodingDelegate): PrimeRegistrar<State>
}
