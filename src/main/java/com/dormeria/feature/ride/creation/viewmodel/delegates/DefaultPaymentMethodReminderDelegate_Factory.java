/*
 * Dagger factory for DefaultPaymentMethodReminderDelegate; it keeps five Providers and reads all
 * of them on each get(). That delegate subscribes to the knot in its init block, so each get()
 * also starts a new reminder subscription, added to the provided CompositeDisposable.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.DialogData;
import com.dormeria.feature.ride.creation.DialogEvent;
import com.dormeria.feature.ride.creation.actions.ShouldShowPaymentMethodReminderAction;
import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.lib.event.EventQueue;
import com.dormeria.lib.navigator.destination.Destination;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DefaultPaymentMethodReminderDelegate_Factory implements Factory<DefaultPaymentMethodReminderDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<ShouldShowPaymentMethodReminderAction> shouldShowPaymentMethodReminderActionProvider;
  private final Provider<EventQueue<Destination>> navigationEventsProvider;
  /**
   * The dialog queue is typed as DialogData of DialogEvent, the same queue type the ticket
   * reminder uses.
   */
  private final Provider<EventQueue<DialogData<DialogEvent>>> dialogEventsProvider;
  /**
   * The CompositeDisposable provided here receives the delegate's subscription, so disposing it
   * stops the reminder.
   */
  private final Provider<CompositeDisposable> disposablesProvider;
  public DefaultPaymentMethodReminderDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<ShouldShowPaymentMethodReminderAction> shouldShowPaymentMethodReminderActionProvider, Provider<EventQueue<Destination>> navigationEventsProvider, Provider<EventQueue<DialogData<DialogEvent>>> dialogEventsProvider, Provider<CompositeDisposable> disposablesProvider) { this.knotProvider = knotProvider; this.shouldShowPaymentMethodReminderActionProvider = shouldShowPaymentMethodReminderActionProvider; this.navigationEventsProvider = navigationEventsProvider; this.dialogEventsProvider = dialogEventsProvider; this.disposablesProvider = disposablesProvider; }
  /**
   * Providers are called in constructor order: knot, reminder check, navigation queue, dialog
   * queue, disposables.
   */
  @Override public DefaultPaymentMethodReminderDelegate get() { return new DefaultPaymentMethodReminderDelegate(knotProvider.get(), shouldShowPaymentMethodReminderActionProvider.get(), navigationEventsProvider.get(), dialogEventsProvider.get(), disposablesProvider.get()); }
  /**
   * Wraps the providers without calling them.
   */
  public static DefaultPaymentMethodReminderDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<ShouldShowPaymentMethodReminderAction> shouldShowPaymentMethodReminderActionProvider, Provider<EventQueue<Destination>> navigationEventsProvider, Provider<EventQueue<DialogData<DialogEvent>>> dialogEventsProvider, Provider<CompositeDisposable> disposablesProvider) { return new DefaultPaymentMethodReminderDelegate_Factory(knotProvider, shouldShowPaymentMethodReminderActionProvider, navigationEventsProvider, dialogEventsProvider, disposablesProvider); }
}
