/*
 * Supplies the Google API key string by resolving Resources and reading the key through the
 * module.
 */
package com.dormeria.dagger.module;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationModule_ProvideGoogleApiKeyFactory implements Factory<String> {
  private final LocationModule module;
  private final Provider<Resources> resourcesProvider;
  public LocationModule_ProvideGoogleApiKeyFactory(LocationModule module, Provider<Resources> resourcesProvider) { this.module = module; this.resourcesProvider = resourcesProvider; }
  /**
   * The result is returned without a NullPointerException check, and Resources is resolved afresh
   * on each call.
   */
  @Override public String get() { return module.provideGoogleApiKey(resourcesProvider.get()); }
  public static LocationModule_ProvideGoogleApiKeyFactory create(LocationModule module, Provider<Resources> resourcesProvider) { return new LocationModule_ProvideGoogleApiKeyFactory(module, resourcesProvider); }
}
