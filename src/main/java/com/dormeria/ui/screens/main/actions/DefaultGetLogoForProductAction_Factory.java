/*
 * Builds the logo lookup from a bootstrap repository provider and a product list provider. Both
 * are asked on every get, so each call returns a new lookup object.
 */
package com.dormeria.ui.screens.main.actions;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetLogoForProductAction_Factory implements Factory<DefaultGetLogoForProductAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  /**
   * Keeps the two providers without calling them.
   */
  public DefaultGetLogoForProductAction_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<GetAllProductsAction> getAllProductsActionProvider) { this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; this.getAllProductsActionProvider = getAllProductsActionProvider; }

  /**
   * Arguments follow the lookup's constructor order, with the repository first.
   */
  @Override public DefaultGetLogoForProductAction get() { return new DefaultGetLogoForProductAction(bootstrapRepositoryProvider.get(), getAllProductsActionProvider.get()); }

  /**
   * Static way to wrap the two providers in a new factory.
   */
  public static DefaultGetLogoForProductAction_Factory create(Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<GetAllProductsAction> getAllProductsActionProvider) { return new DefaultGetLogoForProductAction_Factory(bootstrapRepositoryProvider, getAllProductsActionProvider); }
}
