/*
 * Supplies the location request by asking the module on each get().
 */
package com.dormeria.dagger.module;

import com.google.android.gms.location.LocationRequest;
import dagger.internal.Factory;

public final class LocationModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final LocationModule module;
  public LocationModule_ProvideLocationRequestFactory(LocationModule module) { this.module = module; }
  /**
   * Each call creates a new LocationRequest with the 5-second interval and high accuracy, returned
   * without a null check.
   */
  @Override public LocationRequest get() { return module.provideLocationRequest(); }
  public static LocationModule_ProvideLocationRequestFactory create(LocationModule module) { return new LocationModule_ProvideLocationRequestFactory(module); }
}
