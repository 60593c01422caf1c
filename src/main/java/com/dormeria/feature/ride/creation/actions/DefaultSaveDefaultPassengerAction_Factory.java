/*
 * Creates DefaultSaveDefaultPassengerAction from the PassengerRepository provider, resolving the
 * repository on each get(). It draws on the same PassengerRepository binding as the booking
 * options factory, so whether the two actions share one repository depends on that binding's
 * scope.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.feature.ride.creation.actions.util.PassengerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSaveDefaultPassengerAction_Factory implements Factory<DefaultSaveDefaultPassengerAction> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;
  public DefaultSaveDefaultPassengerAction_Factory(Provider<PassengerRepository> passengerRepositoryProvider) { this.passengerRepositoryProvider = passengerRepositoryProvider; }
  @Override public DefaultSaveDefaultPassengerAction get() { return new DefaultSaveDefaultPassengerAction(passengerRepositoryProvider.get()); }
  public static DefaultSaveDefaultPassengerAction_Factory create(Provider<PassengerRepository> passengerRepositoryProvider) { return new DefaultSaveDefaultPassengerAction_Factory(passengerRepositoryProvider); }
}
