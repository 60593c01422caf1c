/*
 * Supplies GetAllProductsAction from the module, resolving the repository provider only when an
 * action is requested.
 */
package com.dormeria.lib.product;

import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory implements Factory<GetAllProductsAction> {
  private final ProductModule module;
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  /**
   * Only stores the module and the provider.
   */
  public ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory(ProductModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.module = module; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }
  /**
   * Each call resolves the repository and builds a new action through the static method below.
   */
  @Override public GetAllProductsAction get() { return provideGetAllProductsAction$lib_product_release(module, bootstrapRepositoryProvider.get()); }
  public static ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory create(ProductModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory(module, bootstrapRepositoryProvider); }
  /**
   * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException when
   * the module method returns null, so any action returned from here is non-null.
   */
  public static GetAllProductsAction provideGetAllProductsAction$lib_product_release(ProductModule instance, BootstrapRepository bootstrapRepository) { return Preconditions.checkNotNullFromProvides(instance.provideGetAllProductsAction(bootstrapRepository)); }
}
