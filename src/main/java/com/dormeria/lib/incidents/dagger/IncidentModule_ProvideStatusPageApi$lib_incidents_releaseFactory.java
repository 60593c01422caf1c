/*
 * Dagger factory that asks the module for the status page client on each get and rejects null;
 * create binds one factory to one module instance.
 */
package com.dormeria.lib.incidents.dagger;

import com.dormeria.lib.incidents.data.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory implements Factory<Api> {
  private final IncidentModule module;
  public IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory(IncidentModule module) { this.module = module; }
  @Override public Api get() { return Preconditions.checkNotNullFromProvides(module.provideStatusPageApi()); }
  public static IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory create(IncidentModule module) { return new IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory(module); }
}
