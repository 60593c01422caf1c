package com.dormeria.ui.navigation

import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.ticketing.TicketingComponent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Opens the ticket the ticketing SDK holds for the ident, else the web ticket at the fallback URL.
 */
fun Navigator.navigateToTickeosTicket(fallbackUrl: String, ticketIdent: String) {
    TicketingComponent.instance.loadTicketAction()(ticketIdent, fallbackUrl)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { ticket -> navigateTo(Destination.Ride.Ticketing(ticket)) }
}
