/*
 * Turns a tap on the shuttle into a navigation signal carrying the vehicle id, and derives the
 * shuttle label from state. Views push ShuttleClicked through onShuttleClicked. The delegate
 * reduces it into a signal without changing state, and getActionNavigateToVehicleDetails unwraps
 * that signal from the signal stream.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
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
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

internal object ShuttleClicked

data class NavigateToVehicleDetailsSignal(val vehicleIdent: String) : Signal

class ItineraryShuttleDelegate @Inject constructor() : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<ShuttleClicked, Action> {
        // With no vehicle the block yields null, so no signal goes out; non-Ready states never
        // reach the block.
        changes { reduce<ShuttleClicked> { sendSignal { rideData.vehicle?.let { NavigateToVehicleDetailsSignal(it.id) } } } }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: ItineraryShuttleDelegate): PrimeRegistrar<State>
    }
}

fun Consumer<Any>.onShuttleClicked() = accept(ShuttleClicked)

fun Observable<Signal>.getActionNavigateToVehicleDetails(): Observable<String> = ofType<NavigateToVehicleDetailsSignal>().map { it.vehicleIdent }

/**
 * Absent unless the state is Ready with a vehicle; consecutive equal labels are dropped.
 */
fun Observable<State>.getShuttleName(): Observable<Optional<TextRef>> =
    map { state -> (state as? State.Ready)?.rideData?.vehicle?.let { TextRef.stringRes(R.string.ride_shuttle_name, it.licensePlate) }.toOptional() }
        .distinctUntilChanged()
