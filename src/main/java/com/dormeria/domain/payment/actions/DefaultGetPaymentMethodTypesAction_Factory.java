/*
 * Dagger Factory that constructs DefaultGetPaymentMethodTypesAction from a BootstrapRepository
 * provider.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetPaymentMethodTypesAction_Factory implements Factory<DefaultGetPaymentMethodTypesAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public DefaultGetPaymentMethodTypesAction_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }

  /**
   * Nothing is cached here: each get() produces a new action and asks the provider for the
   * repository again.
   */
  @Override public DefaultGetPaymentMethodTypesAction get() { return new DefaultGetPaymentMethodTypesAction(bootstrapRepositoryProvider.get()); }

  /**
   * Static helper, equivalent to calling the constructor with the provider.
   */
  public static DefaultGetPaymentMethodTypesAction_Factory create(Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new DefaultGetPaymentMethodTypesAction_Factory(bootstrapRepositoryProvider); }
}
