/*
 * Exposes the error logging destination through a companion instance that throws if read before it
 * is set.
 */
package com.dormeria.lib.errorlogging

import com.dormeria.lib.logger.Logger

interface ErrorLoggingComponent {
    fun errorLoggingDestination(): Logger.Destination

    companion object {
        lateinit var instance: ErrorLoggingComponent
    }
}
