/*
 * Global access to ticket loading and the TickeosManager; reading instance before it is assigned
 * throws.
 */
package com.dormeria.lib.ticketing

import com.dormeria.lib.ticketing.action.LoadTicketAction
import com.dormeria.lib.ticketing.tickeos.TickeosManager

interface TicketingComponent {
    fun loadTicketAction(): LoadTicketAction
    fun tickeosManager(): TickeosManager

    companion object {
        lateinit var instance: TicketingComponent
    }
}
