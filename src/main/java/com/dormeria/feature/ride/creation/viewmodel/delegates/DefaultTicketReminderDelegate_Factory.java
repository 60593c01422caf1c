/*
 * Dagger factory that builds a DefaultTicketReminderDelegate from five providers: the shared knot,
 * ShouldShowTicketReminderAction, SetTicketReminderSeenAction, a queue of dialog events and a
 * CompositeDisposable. The providers are only stored at construction, and nothing is resolved
 * until get().
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.DialogData;
import com.dormeria.feature.ride.creation.DialogEvent;
import com.dormeria.feature.ride.creation.actions.SetTicketReminderSeenAction;
import com.dormeria.feature.ride.creation.actions.ShouldShowTicketReminderAction;
import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.lib.event.EventQueue;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DefaultTicketReminderDelegate_Factory implements Factory<DefaultTicketReminderDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<ShouldShowTicketReminderAction> shouldShowTicketReminderActionProvider;
  private final Provider<SetTicketReminderSeenAction> setTicketReminderSeenActionProvider;
  /**
   * The queue carries DialogData<DialogEvent>, the same element type that DialogDelegate.dialogs
   * exposes wrapped in Consumable.
   */
  private final Provider<EventQueue<DialogData<DialogEvent>>> dialogEventsProvider;
  /**
   * The CompositeDisposable comes from the graph rather than being created by the delegate, so the
   * binding that supplies it decides its lifetime.
   */
  private final Provider<CompositeDisposable> disposablesProvider;
  public DefaultTicketReminderDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<ShouldShowTicketReminderAction> shouldShowTicketReminderActionProvider, Provider<SetTicketReminderSeenAction> setTicketReminderSeenActionProvider, Provider<EventQueue<DialogData<DialogEvent>>> dialogEventsProvider, Provider<CompositeDisposable> disposablesProvider) { this.knotProvider = knotProvider; this.shouldShowTicketReminderActionProvider = shouldShowTicketReminderActionProvider; this.setTicketReminderSeenActionProvider = setTicketReminderSeenActionProvider; this.dialogEventsProvider = dialogEventsProvider; this.disposablesProvider = disposablesProvider; }
  /**
   * Arguments go in the constructor's declared order: knot, the two reminder actions, the dialog
   * queue, then the disposables. Any change to that constructor must be mirrored here.
   */
  @Override public DefaultTicketReminderDelegate get() { return new DefaultTicketReminderDelegate(knotProvider.get(), shouldShowTicketReminderActionProvider.get(), setTicketReminderSeenActionProvider.get(), dialogEventsProvider.get(), disposablesProvider.get()); }
  /**
   * Static entry equivalent to calling the constructor with the same five providers.
   */
  public static DefaultTicketReminderDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<ShouldShowTicketReminderAction> shouldShowTicketReminderActionProvider, Provider<SetTicketReminderSeenAction> setTicketReminderSeenActionProvider, Provider<EventQueue<DialogData<DialogEvent>>> dialogEventsProvider, Provider<CompositeDisposable> disposablesProvider) { return new DefaultTicketReminderDelegate_Factory(knotProvider, shouldShowTicketReminderActionProvider, setTicketReminderSeenActionProvider, dialogEventsProvider, disposablesProvider); }
}
