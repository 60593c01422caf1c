/*
 * Builds DefaultCreateBookingOptionsAction from a passenger repository and a user profile
 * repository. Both providers are only stored at construction and resolved at each get(), so
 * whether actions share a repository depends on how each repository is scoped in the graph.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.feature.ride.creation.actions.util.PassengerRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultCreateBookingOptionsAction_Factory implements Factory<DefaultCreateBookingOptionsAction> {
  private final Provider<PassengerRepository> passengerRepositoryProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  public DefaultCreateBookingOptionsAction_Factory(Provider<PassengerRepository> passengerRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) { this.passengerRepositoryProvider = passengerRepositoryProvider; this.userProfileRepositoryProvider = userProfileRepositoryProvider; }
  /**
   * Arguments go to the constructor in this order, passenger repository first; a change to that
   * constructor's parameter order or types has to be matched by this call.
   */
  @Override public DefaultCreateBookingOptionsAction get() { return new DefaultCreateBookingOptionsAction(passengerRepositoryProvider.get(), userProfileRepositoryProvider.get()); }
  public static DefaultCreateBookingOptionsAction_Factory create(Provider<PassengerRepository> passengerRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) { return new DefaultCreateBookingOptionsAction_Factory(passengerRepositoryProvider, userProfileRepositoryProvider); }
}
