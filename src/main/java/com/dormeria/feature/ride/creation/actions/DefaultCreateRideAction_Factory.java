/*
 * Creates DefaultCreateRideAction with the API service from its Provider. The service is fetched
 * on every get(), and each call builds a new action; any sharing of the service depends on how the
 * graph scopes it.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultCreateRideAction_Factory implements Factory<DefaultCreateRideAction> {
  private final Provider<IokiService> iokiServiceProvider;
  public DefaultCreateRideAction_Factory(Provider<IokiService> iokiServiceProvider) { this.iokiServiceProvider = iokiServiceProvider; }
  @Override public DefaultCreateRideAction get() { return new DefaultCreateRideAction(iokiServiceProvider.get()); }
  public static DefaultCreateRideAction_Factory create(Provider<IokiService> iokiServiceProvider) { return new DefaultCreateRideAction_Factory(iokiServiceProvider); }
}
