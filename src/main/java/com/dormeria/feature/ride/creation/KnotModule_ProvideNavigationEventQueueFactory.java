/*
 * Wraps the module's navigation destination queue provider for the component. get() creates
 * nothing itself: it forwards to provideNavigationEventQueue, which builds a new EventQueue on
 * each call, and checkNotNullFromProvides throws rather than return null.
 */
package com.dormeria.feature.ride.creation;

import com.dormeria.lib.event.EventQueue;
import com.dormeria.lib.navigator.destination.Destination;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KnotModule_ProvideNavigationEventQueueFactory implements Factory<EventQueue<Destination>> {
  private final KnotModule module;
  public KnotModule_ProvideNavigationEventQueueFactory(KnotModule module) { this.module = module; }
  @Override public EventQueue<Destination> get() { return Preconditions.checkNotNullFromProvides(module.provideNavigationEventQueue()); }
  public static KnotModule_ProvideNavigationEventQueueFactory create(KnotModule module) { return new KnotModule_ProvideNavigationEventQueueFactory(module); }
}
