/*
 * Creates DefaultSetTicketReminderSeenAction around the PersistedValue<Boolean> the graph binds,
 * the ticket reminder flag KnotModule provides. That value is scoped per component, so this action
 * and the show check work on one flag object.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.lib.local.storage.PersistedValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSetTicketReminderSeenAction_Factory implements Factory<DefaultSetTicketReminderSeenAction> {
  private final Provider<PersistedValue<Boolean>> seenProvider;
  public DefaultSetTicketReminderSeenAction_Factory(Provider<PersistedValue<Boolean>> seenProvider) { this.seenProvider = seenProvider; }
  @Override public DefaultSetTicketReminderSeenAction get() { return new DefaultSetTicketReminderSeenAction(seenProvider.get()); }
  public static DefaultSetTicketReminderSeenAction_Factory create(Provider<PersistedValue<Boolean>> seenProvider) { return new DefaultSetTicketReminderSeenAction_Factory(seenProvider); }
}
