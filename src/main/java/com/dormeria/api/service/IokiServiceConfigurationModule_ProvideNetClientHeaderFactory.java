/*
 * Produces a NetClientHeader for the graph by calling the configuration module on each get().
 */
package com.dormeria.api.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IokiServiceConfigurationModule_ProvideNetClientHeaderFactory implements Factory<NetClientHeader> {
  private final IokiServiceConfigurationModule module;
  public IokiServiceConfigurationModule_ProvideNetClientHeaderFactory(IokiServiceConfigurationModule module) { this.module = module; }
  /**
   * Each call builds a new NetClientHeader; a null result from the module raises
   * NullPointerException instead of reaching the caller.
   */
  @Override public NetClientHeader get() { return Preconditions.checkNotNullFromProvides(module.provideNetClientHeader()); }
  public static IokiServiceConfigurationModule_ProvideNetClientHeaderFactory create(IokiServiceConfigurationModule module) { return new IokiServiceConfigurationModule_ProvideNetClientHeaderFactory(module); }
}
