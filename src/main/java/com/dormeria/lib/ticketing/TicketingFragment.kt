/*
 * Shows a ticket on screen; a web ticket's URL is loaded into the web view once the view exists.
 */
package com.dormeria.lib.ticketing

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.lib.ticketing.model.Ticket
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.extensions.FragmentArgumentDelegate

class TicketingFragment : IokiFragment() {
    private var ticket by FragmentArgumentDelegate<Ticket>()

    override val layoutId = R.layout.fragment_ticketing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(R.string.ticketing_title)
        // Copied to a local val because a delegated property cannot be smart-cast.
        when (val ticket = ticket) {
            is Ticket.WebTicket -> view.findViewById<WebView>(R.id.ticketWebView).loadUrl(ticket.url)
        }
    }

    companion object {
        /**
         * The ticket is set through the delegate right after construction, before the fragment is
         * shown.
         */
        fun newInstance(ticket: Ticket): Fragment = TicketingFragment().apply { this.ticket = ticket }
    }
}
