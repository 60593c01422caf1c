/*
 * Supplies LocationPermissionRepository: each get takes a PermissionChecker and SharedPreferences
 * from their providers and passes them, checker first, to the module method.
 */
package com.dormeria.plugins.permission;

import android.content.SharedPreferences;
import com.dormeria.plugins.permission.location.LocationPermissionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionModule_ProvideLocationPermissionRepositoryFactory implements Factory<LocationPermissionRepository> {
  private final PermissionModule module;
  private final Provider<PermissionChecker> checkerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  public PermissionModule_ProvideLocationPermissionRepositoryFactory(PermissionModule module, Provider<PermissionChecker> checkerProvider, Provider<SharedPreferences> preferencesProvider) { this.module = module; this.checkerProvider = checkerProvider; this.preferencesProvider = preferencesProvider; }
  /**
   * Both providers are asked again on every call, a new repository is built each time, and the
   * result is returned without a null check. Each new repository starts with its own change
   * subject, so results recorded on one are not emitted by another.
   */
  @Override public LocationPermissionRepository get() { return module.provideLocationPermissionRepository(checkerProvider.get(), preferencesProvider.get()); }
  public static PermissionModule_ProvideLocationPermissionRepositoryFactory create(PermissionModule module, Provider<PermissionChecker> checkerProvider, Provider<SharedPreferences> preferencesProvider) { return new PermissionModule_ProvideLocationPermissionRepositoryFactory(module, checkerProvider, preferencesProvider); }
}
