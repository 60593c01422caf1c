/*
 * Dagger factory for the ticket-click delegate: create() returns the shared instance, and get()
 * constructs a fresh delegate with no arguments each time.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class NavigateOnTicketClickedDelegate_Factory implements Factory<NavigateOnTicketClickedDelegate> {
  private static final NavigateOnTicketClickedDelegate_Factory INSTANCE = new NavigateOnTicketClickedDelegate_Factory();
  @Override public NavigateOnTicketClickedDelegate get() { return new NavigateOnTicketClickedDelegate(); }
  public static NavigateOnTicketClickedDelegate_Factory create() { return INSTANCE; }
}
