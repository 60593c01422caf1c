/*
 * Builds DefaultDialogDelegate from a provider of the dialog event queue. The delegate exposes
 * that queue's events as its dialogs stream, so dialogs reach the screen only if it receives the
 * same queue that other code pushes into.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.DialogData;
import com.dormeria.feature.ride.creation.DialogEvent;
import com.dormeria.lib.event.EventQueue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDialogDelegate_Factory implements Factory<DefaultDialogDelegate> {
  private final Provider<EventQueue<DialogData<DialogEvent>>> queueProvider;
  public DefaultDialogDelegate_Factory(Provider<EventQueue<DialogData<DialogEvent>>> queueProvider) { this.queueProvider = queueProvider; }
  @Override public DefaultDialogDelegate get() { return new DefaultDialogDelegate(queueProvider.get()); }
  public static DefaultDialogDelegate_Factory create(Provider<EventQueue<DialogData<DialogEvent>>> queueProvider) { return new DefaultDialogDelegate_Factory(queueProvider); }
}
