/*
 * Adapts KnotModule's dialog event queue provider to Dagger's Factory interface. Each get()
 * forwards to provideDialogEvents, which builds a new queue, so sharing one queue per component
 * rests on the scope's caching around this factory; a null result throws.
 */
package com.dormeria.feature.ride.creation;

import com.dormeria.lib.event.EventQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KnotModule_ProvideDialogEventsFactory implements Factory<EventQueue<DialogData<DialogEvent>>> {
  private final KnotModule module;
  public KnotModule_ProvideDialogEventsFactory(KnotModule module) { this.module = module; }
  @Override public EventQueue<DialogData<DialogEvent>> get() { return Preconditions.checkNotNullFromProvides(module.provideDialogEvents()); }
  public static KnotModule_ProvideDialogEventsFactory create(KnotModule module) { return new KnotModule_ProvideDialogEventsFactory(module); }
}
