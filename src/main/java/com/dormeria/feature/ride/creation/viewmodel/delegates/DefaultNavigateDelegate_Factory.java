/*
 * Dagger factory for DefaultNavigateDelegate, whose only dependency is the Destination event
 * queue. The queue is fetched from its Provider on each get() to construct a new delegate.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.lib.event.EventQueue;
import com.dormeria.lib.navigator.destination.Destination;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultNavigateDelegate_Factory implements Factory<DefaultNavigateDelegate> {
  private final Provider<EventQueue<Destination>> queueProvider;
  public DefaultNavigateDelegate_Factory(Provider<EventQueue<Destination>> queueProvider) { this.queueProvider = queueProvider; }
  @Override public DefaultNavigateDelegate get() { return new DefaultNavigateDelegate(queueProvider.get()); }
  /**
   * Only wraps the provider; nothing is resolved here.
   */
  public static DefaultNavigateDelegate_Factory create(Provider<EventQueue<Destination>> queueProvider) { return new DefaultNavigateDelegate_Factory(queueProvider); }
}
