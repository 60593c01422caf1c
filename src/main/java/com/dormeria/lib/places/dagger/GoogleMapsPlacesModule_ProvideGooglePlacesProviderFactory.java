/*
 * Builds Places on demand by resolving the context, key and locale from their providers and
 * handing them to the module method.
 */
package com.dormeria.lib.places.dagger;

import android.content.Context;
import com.dormeria.lib.places.Places;
import java.util.Locale;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory implements Factory<Places> {
  private final GoogleMapsPlacesModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<Locale> localeProvider;
  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory(GoogleMapsPlacesModule module, Provider<Context> contextProvider, Provider<String> apiKeyProvider, Provider<Locale> localeProvider) { this.module = module; this.contextProvider = contextProvider; this.apiKeyProvider = apiKeyProvider; this.localeProvider = localeProvider; }
  /**
   * Every call fetches all three providers and runs the module method again, SDK initialisation
   * included; the factory keeps no instance of its own.
   */
  @Override public Places get() { return module.provideGooglePlacesProvider(contextProvider.get(), apiKeyProvider.get(), localeProvider.get()); }
  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory create(GoogleMapsPlacesModule module, Provider<Context> contextProvider, Provider<String> apiKeyProvider, Provider<Locale> localeProvider) { return new GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory(module, contextProvider, apiKeyProvider, localeProvider); }
}
