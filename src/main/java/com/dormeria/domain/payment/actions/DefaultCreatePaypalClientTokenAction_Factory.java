/*
 * Dagger Factory for DefaultCreatePaypalClientTokenAction, built from an IokiService provider.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultCreatePaypalClientTokenAction_Factory implements Factory<DefaultCreatePaypalClientTokenAction> {
  private final Provider<IokiService> iokiServiceProvider;

  public DefaultCreatePaypalClientTokenAction_Factory(Provider<IokiService> iokiServiceProvider) { this.iokiServiceProvider = iokiServiceProvider; }

  /**
   * Returns a new action on every call, each built with the IokiService the provider yields at
   * that moment.
   */
  @Override public DefaultCreatePaypalClientTokenAction get() { return new DefaultCreatePaypalClientTokenAction(iokiServiceProvider.get()); }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static DefaultCreatePaypalClientTokenAction_Factory create(Provider<IokiService> iokiServiceProvider) { return new DefaultCreatePaypalClientTokenAction_Factory(iokiServiceProvider); }
}
