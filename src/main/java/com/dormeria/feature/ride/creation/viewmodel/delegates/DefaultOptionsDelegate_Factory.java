/*
 * Creates DefaultOptionsDelegate for Dagger from six Providers, one per constructor parameter,
 * each read when get() runs. Every get() constructs a new delegate, while the constructor and the
 * static create method only store the providers.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.CreateRideAction;
import com.dormeria.feature.ride.creation.actions.FormatBookingTimeAction;
import com.dormeria.feature.ride.creation.actions.SaveDefaultPassengerAction;
import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.lib.event.EventQueue;
import com.dormeria.lib.navigator.destination.Destination;
import com.dormeria.textref.TextRef;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultOptionsDelegate_Factory implements Factory<DefaultOptionsDelegate> {
  /**
   * Provider order matches the constructor: knot, ride creation, passenger saving, time
   * formatting, navigation queue, snackbar queue.
   */
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<CreateRideAction> createRideActionProvider;
  private final Provider<SaveDefaultPassengerAction> saveDefaultPassengerActionProvider;
  private final Provider<FormatBookingTimeAction> formatBookingTimeActionProvider;
  private final Provider<EventQueue<Destination>> navigationEventsProvider;
  private final Provider<EventQueue<TextRef>> snackbarEventQueueProvider;
  /**
   * Only stores the providers; none of them is called here.
   */
  public DefaultOptionsDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<CreateRideAction> createRideActionProvider, Provider<SaveDefaultPassengerAction> saveDefaultPassengerActionProvider, Provider<FormatBookingTimeAction> formatBookingTimeActionProvider, Provider<EventQueue<Destination>> navigationEventsProvider, Provider<EventQueue<TextRef>> snackbarEventQueueProvider) { this.knotProvider = knotProvider; this.createRideActionProvider = createRideActionProvider; this.saveDefaultPassengerActionProvider = saveDefaultPassengerActionProvider; this.formatBookingTimeActionProvider = formatBookingTimeActionProvider; this.navigationEventsProvider = navigationEventsProvider; this.snackbarEventQueueProvider = snackbarEventQueueProvider; }
  /**
   * Calls each provider in parameter order and passes the results straight to the constructor, so
   * a provider that throws stops construction.
   */
  @Override public DefaultOptionsDelegate get() { return new DefaultOptionsDelegate(knotProvider.get(), createRideActionProvider.get(), saveDefaultPassengerActionProvider.get(), formatBookingTimeActionProvider.get(), navigationEventsProvider.get(), snackbarEventQueueProvider.get()); }
  /**
   * Static helper equivalent to calling the constructor.
   */
  public static DefaultOptionsDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<CreateRideAction> createRideActionProvider, Provider<SaveDefaultPassengerAction> saveDefaultPassengerActionProvider, Provider<FormatBookingTimeAction> formatBookingTimeActionProvider, Provider<EventQueue<Destination>> navigationEventsProvider, Provider<EventQueue<TextRef>> snackbarEventQueueProvider) { return new DefaultOptionsDelegate_Factory(knotProvider, createRideActionProvider, saveDefaultPassengerActionProvider, formatBookingTimeActionProvider, navigationEventsProvider, snackbarEventQueueProvider); }
}
