/*
 * Supplies PermissionRequester: each get takes a PermissionRepository from its provider and hands
 * it to the module method that builds the requester.
 */
package com.dormeria.plugins.permission;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionModule_ProvideLocationPermissionRequesterFactory implements Factory<PermissionRequester> {
  private final PermissionModule module;
  private final Provider<PermissionRepository> repositoryProvider;
  public PermissionModule_ProvideLocationPermissionRequesterFactory(PermissionModule module, Provider<PermissionRepository> repositoryProvider) { this.module = module; this.repositoryProvider = repositoryProvider; }
  /**
   * There is no caching and no null check here; each call builds a new requester around whatever
   * repository the provider returns.
   */
  @Override public PermissionRequester get() { return module.provideLocationPermissionRequester(repositoryProvider.get()); }
  public static PermissionModule_ProvideLocationPermissionRequesterFactory create(PermissionModule module, Provider<PermissionRepository> repositoryProvider) { return new PermissionModule_ProvideLocationPermissionRequesterFactory(module, repositoryProvider); }
}
