/*
 * Gives the component the queue of snackbar texts through Dagger's Factory interface. Each get()
 * forwards to provideSnackbarEventQueue and so returns a fresh EventQueue<TextRef>; a null from
 * the module would surface as an exception here, not later at use.
 */
package com.dormeria.feature.ride.creation;

import com.dormeria.lib.event.EventQueue;
import com.dormeria.textref.TextRef;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KnotModule_ProvideSnackbarEventQueueFactory implements Factory<EventQueue<TextRef>> {
  private final KnotModule module;
  public KnotModule_ProvideSnackbarEventQueueFactory(KnotModule module) { this.module = module; }
  @Override public EventQueue<TextRef> get() { return Preconditions.checkNotNullFromProvides(module.provideSnackbarEventQueue()); }
  public static KnotModule_ProvideSnackbarEventQueueFactory create(KnotModule module) { return new KnotModule_ProvideSnackbarEventQueueFactory(module); }
}
