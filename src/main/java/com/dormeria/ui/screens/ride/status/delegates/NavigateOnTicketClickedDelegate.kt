package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.domain.ride.models.TicketData
import com.dormeria.lib.knot.PrimeRegistrar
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

internal object TicketClicked

class NavigateOnTicketClickedDelegate @Inject constructor() : PrimeRegistrar<State> {
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<TicketClicked, Action> {
        changes { reduce<TicketClicked> { sendSignal { rideData.ticketData?.let(Signal::NavigateToTicket) } } }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: NavigateOnTicketClickedDelegate): PrimeRegistrar<State>
    }
}

fun Consumer<Any>.onTicketClicked() = accept(TicketClicked)

fun Observable<Signal>.getActionNavigateToTicket(): Observable<TicketData> = ofType<Signal.NavigateToTicket>().map { it.ticketData }
