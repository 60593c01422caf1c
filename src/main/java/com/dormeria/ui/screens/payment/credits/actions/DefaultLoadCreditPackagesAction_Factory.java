/*
 * Dagger factory that builds DefaultLoadCreditPackagesAction from a BootstrapRepository provider
 * on each get() call.
 */
package com.dormeria.ui.screens.payment.credits.actions;

import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultLoadCreditPackagesAction_Factory implements Factory<DefaultLoadCreditPackagesAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public DefaultLoadCreditPackagesAction_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }

  /**
   * The repository is taken from the provider at call time, not at construction.
   */
  @Override public DefaultLoadCreditPackagesAction get() { return new DefaultLoadCreditPackagesAction(bootstrapRepositoryProvider.get()); }

  public static DefaultLoadCreditPackagesAction_Factory create(Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new DefaultLoadCreditPackagesAction_Factory(bootstrapRepositoryProvider); }
}
