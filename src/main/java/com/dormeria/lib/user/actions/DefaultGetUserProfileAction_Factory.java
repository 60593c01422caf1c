/*
 * Dagger factory that builds a new DefaultGetUserProfileAction on each get() and resolves its
 * service from the provider at that moment. No module is used, because the class has an @Inject
 * constructor.
 */
package com.dormeria.lib.user.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetUserProfileAction_Factory implements Factory<DefaultGetUserProfileAction> {
  private final Provider<IokiService> iokiServiceProvider;
  public DefaultGetUserProfileAction_Factory(Provider<IokiService> iokiServiceProvider) { this.iokiServiceProvider = iokiServiceProvider; }
  @Override public DefaultGetUserProfileAction get() { return new DefaultGetUserProfileAction(iokiServiceProvider.get()); }
  public static DefaultGetUserProfileAction_Factory create(Provider<IokiService> iokiServiceProvider) { return new DefaultGetUserProfileAction_Factory(iokiServiceProvider); }
}
