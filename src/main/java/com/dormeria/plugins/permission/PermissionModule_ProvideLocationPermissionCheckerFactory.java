/*
 * Supplies the location PermissionChecker: each get takes a Context from its provider and calls
 * the module method, which fixes the permission to fine location.
 */
package com.dormeria.plugins.permission;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionModule_ProvideLocationPermissionCheckerFactory implements Factory<PermissionChecker> {
  private final PermissionModule module;
  private final Provider<Context> contextProvider;
  public PermissionModule_ProvideLocationPermissionCheckerFactory(PermissionModule module, Provider<Context> contextProvider) { this.module = module; this.contextProvider = contextProvider; }
  /**
   * The result is returned as is, with no null check, and a new checker is built on every call.
   */
  @Override public PermissionChecker get() { return module.provideLocationPermissionChecker(contextProvider.get()); }
  public static PermissionModule_ProvideLocationPermissionCheckerFactory create(PermissionModule module, Provider<Context> contextProvider) { return new PermissionModule_ProvideLocationPermissionCheckerFactory(module, contextProvider); }
}
