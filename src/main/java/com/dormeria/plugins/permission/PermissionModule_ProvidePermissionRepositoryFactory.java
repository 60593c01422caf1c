/*
 * Supplies PermissionRepository: get takes a LocationPermissionRepository from its provider and
 * has the module wrap it, returning the result unchecked.
 */
package com.dormeria.plugins.permission;

import com.dormeria.plugins.permission.location.LocationPermissionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionModule_ProvidePermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final PermissionModule module;
  private final Provider<LocationPermissionRepository> repositoryProvider;
  public PermissionModule_ProvidePermissionRepositoryFactory(PermissionModule module, Provider<LocationPermissionRepository> repositoryProvider) { this.module = module; this.repositoryProvider = repositoryProvider; }
  /**
   * Builds a new wrapper on each call. The wrapper keeps no state, so any wrappers built over the
   * same location repository read the same data.
   */
  @Override public PermissionRepository get() { return module.providePermissionRepository(repositoryProvider.get()); }
  public static PermissionModule_ProvidePermissionRepositoryFactory create(PermissionModule module, Provider<LocationPermissionRepository> repositoryProvider) { return new PermissionModule_ProvidePermissionRepositoryFactory(module, repositoryProvider); }
  /**
   * Static form of the module call for callers that already hold both objects, skipping the
   * provider.
   */
  public static PermissionRepository providePermissionRepository(PermissionModule instance, LocationPermissionRepository repository) { return instance.providePermissionRepository(repository); }
}
