/*
 * Dagger factory for the Done delegate, which needs no dependencies: create() gives one shared
 * factory, and each get() call gives a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class NavigateOnDoneClickedDelegate_Factory implements Factory<NavigateOnDoneClickedDelegate> {
  private static final NavigateOnDoneClickedDelegate_Factory INSTANCE = new NavigateOnDoneClickedDelegate_Factory();
  @Override public NavigateOnDoneClickedDelegate get() { return new NavigateOnDoneClickedDelegate(); }
  public static NavigateOnDoneClickedDelegate_Factory create() { return INSTANCE; }
}
