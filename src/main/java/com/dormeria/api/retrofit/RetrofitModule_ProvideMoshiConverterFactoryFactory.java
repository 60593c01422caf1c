/*
 * Supplies the MoshiConverterFactory. Each get() reads Moshi from its provider and passes it to
 * RetrofitModule.provideMoshiConverterFactory. Nothing is cached, so repeated calls give new
 * factory objects over whatever Moshi the provider returns. A null result throws a
 * NullPointerException.
 */
package com.dormeria.api.retrofit;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final RetrofitModule module;
  private final Provider<Moshi> moshiProvider;
  public RetrofitModule_ProvideMoshiConverterFactoryFactory(RetrofitModule module, Provider<Moshi> moshiProvider) { this.module = module; this.moshiProvider = moshiProvider; }
  @Override public MoshiConverterFactory get() { return Preconditions.checkNotNullFromProvides(module.provideMoshiConverterFactory(moshiProvider.get())); }
  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(RetrofitModule module, Provider<Moshi> moshiProvider) { return new RetrofitModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider); }
}
