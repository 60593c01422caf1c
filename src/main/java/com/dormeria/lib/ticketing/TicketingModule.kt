/*
 * Provides ticket loading with one TickeosManager per component, built from a Context, and a new
 * TickeosLoadTicketAction on each request, all sharing that one manager.
 */
package com.dormeria.lib.ticketing

import android.content.Context

import com.dormeria.lib.ticketing.action.LoadTicketAction
import com.dormeria.lib.ticketing.action.TickeosLoadTicketAction
import com.dormeria.lib.ticketing.tickeos.TickeosManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TicketingModule {
    @Provides
    @Singleton
    fun providesTickeosManager(context: Context): TickeosManager = TickeosManager(context)

    @Provides
    fun providesLoadTicketAction(tickeosManager: TickeosManager): LoadTicketAction = TickeosLoadTicketAction(tickeosManager)
}
