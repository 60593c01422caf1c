/*
 * Creates the FcmTokenStateRepository from the shared preferences and the API service, both taken
 * from their providers when get runs.
 */
package com.dormeria.plugins.fcm;

import android.content.SharedPreferences;
import com.dormeria.api.service.IokiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmTokenModule_ProvideFcmTokenRepositoryFactory implements Factory<FcmTokenStateRepository> {
  private final FcmTokenModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<IokiService> iokiServiceProvider;
  public FcmTokenModule_ProvideFcmTokenRepositoryFactory(FcmTokenModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IokiService> iokiServiceProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; this.iokiServiceProvider = iokiServiceProvider; }
  @Override public FcmTokenStateRepository get() { return Preconditions.checkNotNullFromProvides(module.provideFcmTokenRepository(sharedPreferencesProvider.get(), iokiServiceProvider.get())); }
  public static FcmTokenModule_ProvideFcmTokenRepositoryFactory create(FcmTokenModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<IokiService> iokiServiceProvider) { return new FcmTokenModule_ProvideFcmTokenRepositoryFactory(module, sharedPreferencesProvider, iokiServiceProvider); }
}
