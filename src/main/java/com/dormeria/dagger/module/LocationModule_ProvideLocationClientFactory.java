/*
 * Supplies the fused location client by resolving the Application and passing it to the module.
 */
package com.dormeria.dagger.module;

import android.app.Application;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationModule_ProvideLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;
  private final Provider<Application> applicationProvider;
  public LocationModule_ProvideLocationClientFactory(LocationModule module, Provider<Application> applicationProvider) { this.module = module; this.applicationProvider = applicationProvider; }
  /**
   * No null check and no caching happen here: each get() asks the module, which calls
   * LocationServices again. Sharing one client relies on the Singleton scope declared on the
   * module method, not on this class.
   */
  @Override public FusedLocationProviderClient get() { return module.provideLocationClient(applicationProvider.get()); }
  public static LocationModule_ProvideLocationClientFactory create(LocationModule module, Provider<Application> applicationProvider) { return new LocationModule_ProvideLocationClientFactory(module, applicationProvider); }
}
