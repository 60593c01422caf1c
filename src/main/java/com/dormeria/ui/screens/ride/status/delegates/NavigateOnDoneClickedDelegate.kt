/*
 * Decides where the Done button leads and exposes the resulting navigation as streams.
 * onDoneClicked pushes DoneClicked into the knot, and the reducer picks one signal from the Ready
 * state. The view subscribes to getActionNavigateToRating or getActionSceneCompleted to react.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.ui.screens.ride.rating.RatingArgs
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.RideMode
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

internal object DoneClicked

/**
 * An unrated finished ride asks for a rating first; otherwise an active ride completes its scene
 * and one opened from the bookings goes back to them.
 */
class NavigateOnDoneClickedDelegate @Inject constructor() : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<DoneClicked, Action> {
        changes {
            reduce<DoneClicked> {
                sendSignal {
                    // Copied to a local so the is-check can smart-cast it before rateable is read.
                    val status = rideStatus
                    when {
                        // An unrated ride that is not rateable falls through: an Active ride then
                        // completes the scene, and any other ride goes back.
                        status is RideStatus.Booked.Finished.Unrated && status.rateable -> Signal.NavigateToRating(RatingArgs(rideData.rideId))
                        rideMode == RideMode.Active -> Signal.CompleteScene
                        else -> Signal.NavigateBack
                    }
                }
            }
        }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: NavigateOnDoneClickedDelegate): PrimeRegistrar<State>
    }
}

fun Consumer<Any>.onDoneClicked() = accept(DoneClicked)

/**
 * Only the first rating signal is taken; if the signal stream ends before one arrives, the Single
 * fails.
 */
fun Observable<Signal>.getActionNavigateToRating(): Single<RatingArgs> = ofType<Signal.NavigateToRating>().map { it.ratingArgs }.firstOrError()

/**
 * The empty lambda maps each CompleteScene signal to Unit.
 */
fun Observable<Signal>.getActionSceneCompleted(): Observable<Unit> = ofType<Signal.CompleteScene>().map { }
