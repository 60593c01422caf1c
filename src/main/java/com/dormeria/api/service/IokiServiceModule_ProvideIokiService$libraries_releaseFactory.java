/*
 * Assembles the decorated service: on each get() it resolves the base service and the decorator
 * set, then lets the module fold them together.
 */
package com.dormeria.api.service;

import com.dormeria.api.decorator.IokiServiceDecoratorFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

public final class IokiServiceModule_ProvideIokiService$libraries_releaseFactory implements Factory<IokiService> {
  private final IokiServiceModule module;
  /**
   * Supplies the service the decorators wrap; Java evaluates arguments left to right, so it is
   * resolved before the decorator set on each get().
   */
  private final Provider<IokiService> serviceProvider;
  private final Provider<Set<IokiServiceDecoratorFactory>> decoratorsProvider;
  public IokiServiceModule_ProvideIokiService$libraries_releaseFactory(IokiServiceModule module, Provider<IokiService> serviceProvider, Provider<Set<IokiServiceDecoratorFactory>> decoratorsProvider) { this.module = module; this.serviceProvider = serviceProvider; this.decoratorsProvider = decoratorsProvider; }
  /**
   * A null from provideIokiService raises NullPointerException. The decorators apply in whatever
   * iteration order the resolved set has, so that order decides which decorator is outermost.
   */
  @Override public IokiService get() { return Preconditions.checkNotNullFromProvides(module.provideIokiService(serviceProvider.get(), decoratorsProvider.get())); }
  public static IokiServiceModule_ProvideIokiService$libraries_releaseFactory create(IokiServiceModule module, Provider<IokiService> serviceProvider, Provider<Set<IokiServiceDecoratorFactory>> decoratorsProvider) { return new IokiServiceModule_ProvideIokiService$libraries_releaseFactory(module, serviceProvider, decoratorsProvider); }
}
