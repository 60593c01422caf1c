/*
 * Holds only a static helper that calls providePermissionRationaleSuppression on the given module
 * with the given repository.
 */
package com.dormeria.plugins.permission;

import com.dormeria.plugins.permission.location.LocationPermissionRepository;

public final class PermissionModule_ProvidePermissionRationaleSuppressionFactory {
  public static PermissionRationaleSuppression providePermissionRationaleSuppression(PermissionModule instance, LocationPermissionRepository repository) { return instance.providePermissionRationaleSuppression(repository); }
}
