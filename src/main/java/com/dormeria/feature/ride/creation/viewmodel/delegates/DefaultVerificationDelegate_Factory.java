/*
 * Dagger factory that builds a DefaultVerificationDelegate from six providers. Four are actions:
 * ride inquiry, the area-contains-point check, booking-time validation and booking-options
 * creation. The other two are an EventQueue<TextRef> for snackbar messages and a Scheduler.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction;
import com.dormeria.feature.ride.creation.actions.CreateBookingOptionsAction;
import com.dormeria.feature.ride.creation.actions.InquireRideAction;
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeAction;
import com.dormeria.lib.event.EventQueue;
import com.dormeria.textref.TextRef;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class DefaultVerificationDelegate_Factory implements Factory<DefaultVerificationDelegate> {
  private final Provider<InquireRideAction> inquireRideActionProvider;
  private final Provider<AreaContainsPointAction> areaContainsPointActionProvider;
  private final Provider<ValidateBookingTimeAction> validateBookingTimeActionProvider;
  private final Provider<CreateBookingOptionsAction> createBookingOptionsActionProvider;
  /**
   * EventQueue<TextRef> is the same type DefaultSnackbarDelegate_Factory asks for. If the graph
   * binds a single queue of that type in this scope, both delegates receive the same queue.
   */
  private final Provider<EventQueue<TextRef>> snackbarEventQueueProvider;
  /**
   * The Scheduler is injected rather than chosen inside the delegate, so the delegate's timing
   * runs on whatever scheduler the graph binds for it.
   */
  private final Provider<Scheduler> waitSchedulerProvider;
  /**
   * Providers are only stored here; none is read before get().
   */
  public DefaultVerificationDelegate_Factory(Provider<InquireRideAction> inquireRideActionProvider, Provider<AreaContainsPointAction> areaContainsPointActionProvider, Provider<ValidateBookingTimeAction> validateBookingTimeActionProvider, Provider<CreateBookingOptionsAction> createBookingOptionsActionProvider, Provider<EventQueue<TextRef>> snackbarEventQueueProvider, Provider<Scheduler> waitSchedulerProvider) { this.inquireRideActionProvider = inquireRideActionProvider; this.areaContainsPointActionProvider = areaContainsPointActionProvider; this.validateBookingTimeActionProvider = validateBookingTimeActionProvider; this.createBookingOptionsActionProvider = createBookingOptionsActionProvider; this.snackbarEventQueueProvider = snackbarEventQueueProvider; this.waitSchedulerProvider = waitSchedulerProvider; }
  /**
   * Arguments follow the constructor's order exactly: the four actions, then the queue, then the
   * scheduler. A reordered constructor must be matched here.
   */
  @Override public DefaultVerificationDelegate get() { return new DefaultVerificationDelegate(inquireRideActionProvider.get(), areaContainsPointActionProvider.get(), validateBookingTimeActionProvider.get(), createBookingOptionsActionProvider.get(), snackbarEventQueueProvider.get(), waitSchedulerProvider.get()); }
  /**
   * Static entry equivalent to calling the constructor with the same six providers.
   */
  public static DefaultVerificationDelegate_Factory create(Provider<InquireRideAction> inquireRideActionProvider, Provider<AreaContainsPointAction> areaContainsPointActionProvider, Provider<ValidateBookingTimeAction> validateBookingTimeActionProvider, Provider<CreateBookingOptionsAction> createBookingOptionsActionProvider, Provider<EventQueue<TextRef>> snackbarEventQueueProvider, Provider<Scheduler> waitSchedulerProvider) { return new DefaultVerificationDelegate_Factory(inquireRideActionProvider, areaContainsPointActionProvider, validateBookingTimeActionProvider, createBookingOptionsActionProvider, snackbarEventQueueProvider, waitSchedulerProvider); }
}
