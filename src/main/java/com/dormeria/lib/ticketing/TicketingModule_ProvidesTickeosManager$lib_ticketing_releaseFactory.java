/*
 * Dagger factory for the TickeosManager: each get() asks the Context provider for a context and
 * the module for a manager, and throws NullPointerException if the module returns null.
 */
package com.dormeria.lib.ticketing;

import android.content.Context;
import com.dormeria.lib.ticketing.tickeos.TickeosManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketingModule_ProvidesTickeosManager$lib_ticketing_releaseFactory implements Factory<TickeosManager> {
  private final TicketingModule module;
  private final Provider<Context> contextProvider;
  public TicketingModule_ProvidesTickeosManager$lib_ticketing_releaseFactory(TicketingModule module, Provider<Context> contextProvider) { this.module = module; this.contextProvider = contextProvider; }
  /**
   * This class caches nothing, and the module constructs a new manager on each call, so two get()
   * calls here yield two separate managers.
   */
  @Override public TickeosManager get() { return Preconditions.checkNotNullFromProvides(module.providesTickeosManager(contextProvider.get())); }
  public static TicketingModule_ProvidesTickeosManager$lib_ticketing_releaseFactory create(TicketingModule module, Provider<Context> contextProvider) { return new TicketingModule_ProvidesTickeosManager$lib_ticketing_releaseFactory(module, contextProvider); }
}
