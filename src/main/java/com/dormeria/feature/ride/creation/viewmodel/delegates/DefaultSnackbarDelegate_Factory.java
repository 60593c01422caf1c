/*
 * Dagger factory that builds a DefaultSnackbarDelegate from a provider of an EventQueue<TextRef>.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.lib.event.EventQueue;
import com.dormeria.textref.TextRef;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSnackbarDelegate_Factory implements Factory<DefaultSnackbarDelegate> {
  private final Provider<EventQueue<TextRef>> queueProvider;
  public DefaultSnackbarDelegate_Factory(Provider<EventQueue<TextRef>> queueProvider) { this.queueProvider = queueProvider; }
  /**
   * The queue provider is read on each get(), and the queue it returns is handed to a new
   * delegate.
   */
  @Override public DefaultSnackbarDelegate get() { return new DefaultSnackbarDelegate(queueProvider.get()); }
  public static DefaultSnackbarDelegate_Factory create(Provider<EventQueue<TextRef>> queueProvider) { return new DefaultSnackbarDelegate_Factory(queueProvider); }
}
