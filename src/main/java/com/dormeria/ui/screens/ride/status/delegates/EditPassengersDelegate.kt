/*
 * Lets the user open passenger editing only when the ride allows it. A click object pushed through
 * a Consumer is reduced in the knot into a NavigateToEditPassengers signal, and the same rule
 * drives the button's visibility. Binders adds the delegate to the prime registrar set.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

/**
 * Marker event pushed by onEditPassengersClicked and consumed by the reducer below.
 */
internal object EditPassengersClicked

class EditPassengersDelegate @Inject constructor() : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<EditPassengersClicked, Action> {
        changes {
            reduce<EditPassengersClicked> {
                // Builds the signal from the ride's passengers, constraints and id, but yields
                // null when editing is not allowed, e.g. for a Booking.Ready offer with a non-null
                // bookingOperation.
                sendSignal { Signal.NavigateToEditPassengers(rideData.passengers, rideData.constraints, rideData.rideId).takeIf { canEditPassengers } }
            }
        }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: EditPassengersDelegate): PrimeRegistrar<State>
    }
}

/**
 * Passengers can be changed on an offer nothing is being done with yet, and on a booked ride that
 * has not started.
 */
private val State.Ready.canEditPassengers: Boolean
    get() = rideStatus == RideStatus.Booking.Ready && bookingOperation == null || rideStatus == RideStatus.Booked.Future

fun Consumer<Any>.onEditPassengersClicked() = accept(EditPassengersClicked)

/**
 * Any state other than State.Ready hides the button.
 */
fun Observable<Mappable<State>>.getEditPassengersButtonVisible(): Observable<Boolean> =
    map { (it.value as? State.Ready)?.canEditPassengers ?: false }.distinctUntilChanged()

fun Observable<Signal>.getActionNavigateToEditPassengers(): Observable<Signal.NavigateToEditPassengers> = ofType()
