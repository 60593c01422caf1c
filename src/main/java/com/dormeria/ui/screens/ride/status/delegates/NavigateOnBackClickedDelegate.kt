/*
 * Turns a back press into a navigation signal and derives whether the back button is shown. The
 * press enters through onBackPressed as the OnBackPressedChange marker. The reducer checks the
 * Ready state's ride mode and status and sends CompleteScene, NavigateBack, FinishActivitySignal
 * or nothing. The signal-stream helpers filter those signals into Unit events for the screen.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.RideMode
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.ui.screens.ride.status.model.State.Ready

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

object FinishActivitySignal : Signal

/**
 * Marker change with no data, so every back press reduces the same way.
 */
internal object OnBackPressedChange

class NavigateOnBackClickedDelegate @Inject constructor() : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<OnBackPressedChange, Action> {
        changes {
            reduce<OnBackPressedChange> {
                sendSignal {
                    // The first matching case wins: in Active mode a Booked.Future ride completes
                    // the scene, while in Historical mode the same ride navigates back. A
                    // Booked.Current ride finishes the activity.
                    when {
                        shouldCompleteScene -> Signal.CompleteScene
                        shouldNavigateBack -> Signal.NavigateBack
                        shouldFinishActivity -> FinishActivitySignal
                        else -> null
                    }
                }
            }
        }
    }

    @Module
    interface Binders {
        /**
         * Adds this delegate to the scoped set of PrimeRegistrar<State> bindings rather than
         * binding it alone.
         */
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: NavigateOnBackClickedDelegate): PrimeRegistrar<State>
    }
}

internal fun Observable<Signal>.getActionNavigateBack(): Observable<Unit> =
    Observable.never()

internal fun Observable<Signal>.getActionNavigateBackOrToTripSelection(): Observable<Unit> =
    ofType<Signal.NavigateBack>().map { }

internal fun Observable<Signal>.getActionFinishActivity(): Observable<Unit> =
    ofType<FinishActivitySignal>().map { }

/**
 * Pushes the marker into the consumer, which is how a back press reaches the reducer above.
 */
internal fun Consumer<Any>.onBackPressed() = accept(OnBackPressedChange)

private val Ready.shouldCompleteScene: Boolean
    get() = rideMode == RideMode.Active && (rideStatus is RideStatus.Booked.Future ||
        rideStatus is RideStatus.Booked.Finished)

private val Ready.shouldNavigateBack: Boolean
    get() = when (rideMode) {
        RideMode.Historical -> {
            rideStatus is RideStatus.Booked.Future ||
                rideStatus is RideStatus.Booked.Finished ||
                rideStatus is RideStatus.Cancelled
        }
        else -> rideStatus is RideStatus.Cancelled
    }

private val Ready.shouldFinishActivity: Boolean
    get() = rideStatus is RideStatus.Booked.Current

/**
 * Non-Ready states always hide the button.
 */
internal val Observable<Mappable<State>>.backButtonVisible: Observable<Boolean>
    get() = map {
        val state = it.value
        if (state !is Ready) return@map false

        when (state.rideStatus) {
            // Booking.Ready is checked by equality before the broader Booking branch, so it alone
            // can show the button, and only while no booking operation is running.
            RideStatus.Booking.Ready -> state.bookingOperation == null
            is RideStatus.Booking,
            is RideStatus.Booked.Current,
            is RideStatus.Booked.Finished,
            is RideStatus.Cancelled -> false
            else -> true
        }
    }.distinctUntilChanged()

/**
 * Renamed on the JVM because this function and the property getter above would otherwise share the
 * same JVM signature.
 */
@JvmName("backButtonVisibleOf")
internal fun Observable<Mappable<State>>.getBackButtonVisible(): Observable<Boolean> = backButtonVisible
