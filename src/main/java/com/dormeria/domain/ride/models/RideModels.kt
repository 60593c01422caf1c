/*
 * Ride value types; ticket data is either ticket identifiers with a fallback URL or a single web
 * URL.
 */
package com.dormeria.domain.ride.models

enum class Lounge { Departure, Arrival }

data class Passenger(val type: String)

sealed class TicketData {
    data class TickeosTickets(val tickets: List<TickeosTicket>, val fallbackUrl: String) : TicketData()

    data class WebTicket(val url: String) : TicketData()
}

data class TickeosTicket(val ticketIdent: String)
