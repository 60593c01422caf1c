/*
 * Dagger Factory that hands out a SettingsClient by calling LocationModule's
 * providesLocationSettingsClient with a Context taken from the injected provider.
 */
package com.dormeria.dagger.module;

import android.content.Context;
import com.google.android.gms.location.SettingsClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationModule_ProvidesLocationSettingsClientFactory implements Factory<SettingsClient> {
  private final LocationModule module;
  private final Provider<Context> contextProvider;
  public LocationModule_ProvidesLocationSettingsClientFactory(LocationModule module, Provider<Context> contextProvider) { this.module = module; this.contextProvider = contextProvider; }
  /**
   * Each call pulls a Context and calls the module method again. The result is returned as is,
   * with no null check.
   */
  @Override public SettingsClient get() { return module.providesLocationSettingsClient(contextProvider.get()); }
  public static LocationModule_ProvidesLocationSettingsClientFactory create(LocationModule module, Provider<Context> contextProvider) { return new LocationModule_ProvidesLocationSettingsClientFactory(module, contextProvider); }
}
