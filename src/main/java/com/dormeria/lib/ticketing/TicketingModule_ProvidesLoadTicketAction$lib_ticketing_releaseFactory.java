/*
 * Dagger entry point for the ticket action. Its static method calls the module with a manager the
 * caller supplies and throws NullPointerException if the module returns null. Instances of this
 * class hold nothing.
 */
package com.dormeria.lib.ticketing;

import com.dormeria.lib.ticketing.action.LoadTicketAction;
import com.dormeria.lib.ticketing.tickeos.TickeosManager;

import dagger.internal.Preconditions;

public final class TicketingModule_ProvidesLoadTicketAction$lib_ticketing_releaseFactory {
  public TicketingModule_ProvidesLoadTicketAction$lib_ticketing_releaseFactory() {}
  public static LoadTicketAction providesLoadTicketAction$lib_ticketing_release(TicketingModule instance, TickeosManager tickeosManager) { return Preconditions.checkNotNullFromProvides(instance.providesLoadTicketAction(tickeosManager)); }
}
