package com.dormeria.lib.ticketing.action

import com.dormeria.lib.ticketing.model.Ticket
import com.dormeria.lib.ticketing.tickeos.TickeosManager

import io.reactivex.Single

/**
 * The ticket the SDK holds for the ident, or the web ticket at the fallback URL.
 */
interface LoadTicketAction {
    operator fun invoke(ticketIdent: String, fallbackUrl: String): Single<Ticket>
}

internal class TickeosLoadTicketAction(private val tickeosManager: TickeosManager) : LoadTicketAction {
    override fun invoke(ticketIdent: String, fallbackUrl: String): Single<Ticket> =
        Single.fromCallable { Ticket.WebTicket(tickeosManager.ticketUrl(ticketIdent) ?: fallbackUrl) }
}
