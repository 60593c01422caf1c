/*
 * Dagger factory for Geocoder: get() fetches a Context and a Locale from its providers and asks
 * GeocoderModule to build one, so each call gives a new Geocoder. create() only wraps the module
 * and the providers.
 */
package com.dormeria.feature.ride.creation;

import android.content.Context;
import android.location.Geocoder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

public final class GeocoderModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final GeocoderModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Locale> localeProvider;
  public GeocoderModule_ProvideGeocoderFactory(GeocoderModule module, Provider<Context> contextProvider, Provider<Locale> localeProvider) { this.module = module; this.contextProvider = contextProvider; this.localeProvider = localeProvider; }
  /**
   * A null from provideGeocoder throws here instead of being injected.
   */
  @Override public Geocoder get() { return Preconditions.checkNotNullFromProvides(module.provideGeocoder(contextProvider.get(), localeProvider.get())); }
  public static GeocoderModule_ProvideGeocoderFactory create(GeocoderModule module, Provider<Context> contextProvider, Provider<Locale> localeProvider) { return new GeocoderModule_ProvideGeocoderFactory(module, contextProvider, localeProvider); }
}
