/*
 * Dagger factory that builds an incident provider on each get, taking a status page client from
 * its provider and handing it to the module, and throws if the module returns null.
 */
package com.dormeria.lib.incidents.dagger;

import com.dormeria.lib.incidents.IncidentProvider;
import com.dormeria.lib.incidents.data.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory implements Factory<IncidentProvider> {
  private final IncidentModule module;
  private final Provider<Api> apiProvider;
  public IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory(IncidentModule module, Provider<Api> apiProvider) { this.module = module; this.apiProvider = apiProvider; }
  /**
   * apiProvider.get() runs on every call, so whether the same client comes back depends on how
   * that provider is scoped.
   */
  @Override public IncidentProvider get() { return Preconditions.checkNotNullFromProvides(module.provideIncidentProvider(apiProvider.get())); }
  public static IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory create(IncidentModule module, Provider<Api> apiProvider) { return new IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory(module, apiProvider); }
}
