/*
 * Supplies DefaultInquireRideAction with the API service taken from its Provider on each get().
 * Each call returns a new action holding only that service; the inquiry itself runs only when the
 * returned Single is subscribed.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultInquireRideAction_Factory implements Factory<DefaultInquireRideAction> {
  private final Provider<IokiService> iokiServiceProvider;
  public DefaultInquireRideAction_Factory(Provider<IokiService> iokiServiceProvider) { this.iokiServiceProvider = iokiServiceProvider; }
  @Override public DefaultInquireRideAction get() { return new DefaultInquireRideAction(iokiServiceProvider.get()); }
  public static DefaultInquireRideAction_Factory create(Provider<IokiService> iokiServiceProvider) { return new DefaultInquireRideAction_Factory(iokiServiceProvider); }
}
