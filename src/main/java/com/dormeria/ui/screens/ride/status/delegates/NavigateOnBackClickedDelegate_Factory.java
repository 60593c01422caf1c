/*
 * Dagger factory for the back-click delegate: create() always returns the one static instance, and
 * each get() call constructs a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class NavigateOnBackClickedDelegate_Factory implements Factory<NavigateOnBackClickedDelegate> {
  private static final NavigateOnBackClickedDelegate_Factory INSTANCE = new NavigateOnBackClickedDelegate_Factory();
  @Override public NavigateOnBackClickedDelegate get() { return new NavigateOnBackClickedDelegate(); }
  public static NavigateOnBackClickedDelegate_Factory create() { return INSTANCE; }
}
