/*
 * Turns ShowErrorMessageAction actions seen by the knot into ErrorSignal items on the shared
 * signal subject. getErrors pulls their messages back out of a Mappable signal stream.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.ShowErrorMessageAction
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

data class ErrorSignal(val message: TextRef) : Signal

class ErrorMessageDelegate @Inject constructor(private val signaler: PublishSubject<Signal>) : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<Unit, Action> {
        // The message is sent as a side effect of the action. A PublishSubject delivers only to
        // current subscribers, so an error raised before anything subscribes is not seen.
        actions { watch<ShowErrorMessageAction> { signaler.onNext(ErrorSignal(it.message)) } }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: ErrorMessageDelegate): PrimeRegistrar<State>
    }
}

fun Observable<Mappable<Signal>>.getErrors(): Observable<TextRef> = map { it.value }.ofType<ErrorSignal>().map { it.message }
