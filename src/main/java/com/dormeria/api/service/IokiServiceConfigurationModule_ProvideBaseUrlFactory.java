/*
 * Hands the module's base URL to the graph, asking the module afresh on each get().
 */
package com.dormeria.api.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IokiServiceConfigurationModule_ProvideBaseUrlFactory implements Factory<String> {
  private final IokiServiceConfigurationModule module;
  public IokiServiceConfigurationModule_ProvideBaseUrlFactory(IokiServiceConfigurationModule module) { this.module = module; }
  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a String
   * from here is never null.
   */
  @Override public String get() { return Preconditions.checkNotNullFromProvides(module.provideBaseUrl()); }
  public static IokiServiceConfigurationModule_ProvideBaseUrlFactory create(IokiServiceConfigurationModule module) { return new IokiServiceConfigurationModule_ProvideBaseUrlFactory(module); }
}
