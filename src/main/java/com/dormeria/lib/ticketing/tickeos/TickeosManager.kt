package com.dormeria.lib.ticketing.tickeos

import android.content.Context

import com.tickeos.sdk.TickeosSdk

/**
 * The ticketing SDK's tickets on this device.
 */
class TickeosManager(context: Context) {
    private val sdk = TickeosSdk(context)

    fun ticketUrl(ticketIdent: String): String? = sdk.ticketUrl(ticketIdent)
}
