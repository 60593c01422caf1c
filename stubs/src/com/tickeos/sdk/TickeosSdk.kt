// Stand-in for the ticketing SDK (Tickeos): holds no purchased tickets, so every lookup misses.
package com.tickeos.sdk

import android.content.Context

class TickeosSdk(@Suppress("unused") private val context: Context) {
    fun ticketUrl(@Suppress("UNUSED_PARAMETER") ticketIdent: String): String? = null
}
