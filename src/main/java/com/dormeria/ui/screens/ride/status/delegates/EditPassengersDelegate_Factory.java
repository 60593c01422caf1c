/*
 * Creates EditPassengersDelegate, which needs no dependencies, so create() returns one shared
 * factory and each get() builds a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class EditPassengersDelegate_Factory implements Factory<EditPassengersDelegate> {
  private static final EditPassengersDelegate_Factory INSTANCE = new EditPassengersDelegate_Factory();
  @Override public EditPassengersDelegate get() { return new EditPassengersDelegate(); }
  public static EditPassengersDelegate_Factory create() { return INSTANCE; }
}
