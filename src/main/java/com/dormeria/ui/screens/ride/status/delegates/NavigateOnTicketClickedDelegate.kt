/*
 * Turns ticket taps into a NavigateToTicket signal. A tap on the ticket as a whole sends the
 * ride's full ticket data. A tap on one ticketing identifier sends Tickeos ticket data cut down to
 * that identifier. The view reads either one from getActionNavigateToTicket.
 */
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

internal class TicketIdentClicked(val ticketIdent: String)

class NavigateOnTicketClickedDelegate @Inject constructor() : PrimeRegistrar<State> {
    /**
     * Typed Any because the two click events share no common type.
     */
    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<Any, Action> {
        changes {
            // Nothing is sent when the ride has no ticket.
            reduce<TicketClicked> { sendSignal { rideData.ticketData?.let(Signal::NavigateToTicket) } }
            // Web tickets give no signal; if no ticket matches the identifier, a signal with an
            // empty ticket list is still sent.
            reduce<TicketIdentClicked> { change ->
                sendSignal {
                    (rideData.ticketData as? TicketData.TickeosTickets)
                        ?.let { Signal.NavigateToTicket(it.copy(tickets = it.tickets.filter { ticket -> ticket.ticketIdent == change.ticketIdent })) }
                }
            }
        }
    }

    @Module
    interface Binders {
        @Binds @IntoSet @RideStatusScope
        fun primeRegistrar(delegate: NavigateOnTicketClickedDelegate): PrimeRegistrar<State>
    }
}

fun Consumer<Any>.onTicketClicked() = accept(TicketClicked)

fun Consumer<Any>.onTicketingIdentifierClicked(ticketIdent: String) = accept(TicketIdentClicked(ticketIdent))

fun Observable<Signal>.getActionNavigateToTicket(): Observable<TicketData> = ofType<Signal.NavigateToTicket>().map { it.ticketData }
