/*
 * Creates DefaultShouldShowTicketReminderAction over the same PersistedValue<Boolean> binding as
 * the set-seen action, fetched at each get(). Since KnotModule scopes that value per component,
 * what the set action stores is what this one reads.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.lib.local.storage.PersistedValue;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultShouldShowTicketReminderAction_Factory implements Factory<DefaultShouldShowTicketReminderAction> {
  private final Provider<PersistedValue<Boolean>> seenProvider;
  public DefaultShouldShowTicketReminderAction_Factory(Provider<PersistedValue<Boolean>> seenProvider) { this.seenProvider = seenProvider; }
  @Override public DefaultShouldShowTicketReminderAction get() { return new DefaultShouldShowTicketReminderAction(seenProvider.get()); }
  public static DefaultShouldShowTicketReminderAction_Factory create(Provider<PersistedValue<Boolean>> seenProvider) { return new DefaultShouldShowTicketReminderAction_Factory(seenProvider); }
}
