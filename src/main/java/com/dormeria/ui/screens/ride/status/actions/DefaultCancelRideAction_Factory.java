/*
 * Builds DefaultCancelRideAction objects by pulling an IokiService from a Provider on each get()
 * call and passing it to the constructor through newInstance.
 */
package com.dormeria.ui.screens.ride.status.actions;

import com.dormeria.api.service.IokiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCancelRideAction_Factory implements Factory<DefaultCancelRideAction> {
  private final Provider<IokiService> iokiServiceProvider;

  public DefaultCancelRideAction_Factory(Provider<IokiService> iokiServiceProvider) {
    this.iokiServiceProvider = iokiServiceProvider;
  }

  @Override
  public DefaultCancelRideAction get() {
    // The service is fetched here rather than when the factory is built, so each get() resolves it
    // afresh from the provider.
    return newInstance(iokiServiceProvider.get());
  }

  public static DefaultCancelRideAction_Factory create(Provider<IokiService> iokiServiceProvider) {
    return new DefaultCancelRideAction_Factory(iokiServiceProvider);
  }

  public static DefaultCancelRideAction newInstance(IokiService iokiService) {
    return new DefaultCancelRideAction(iokiService);
  }
}
