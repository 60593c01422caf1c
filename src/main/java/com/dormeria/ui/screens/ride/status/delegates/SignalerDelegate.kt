/*
 * Bridges knot actions to the injected PublishSubject: as each SendSignalAction is watched, its
 * signal is pushed into the subject for subscribers.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.SendSignalAction
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SignalerDelegate @Inject constructor(private val signaler: PublishSubject<Signal>) : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<Unit, Action> {
        // A PublishSubject replays nothing, so a signal sent while nobody is subscribed is lost.
        actions { watch<SendSignalAction> { signaler.onNext(it.signal) } }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: SignalerDelegate): PrimeRegistrar<State>
    }
}
