/*
 * Supplies Retrofit. On every get() it reads the OkHttp client, base URL string and converter
 * factory from their providers and hands them to RetrofitModule.provideRetrofit. Each get()
 * therefore builds a new Retrofit. None of the shown bindings is scoped, so the upstream providers
 * may also build a new client and a new Moshi. A null result throws a NullPointerException.
 */
package com.dormeria.api.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<MoshiConverterFactory> converterFactoryProvider;
  /**
   * The provider order matches provideRetrofit's parameters.
   */
  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<MoshiConverterFactory> converterFactoryProvider) { this.module = module; this.okHttpClientProvider = okHttpClientProvider; this.baseUrlProvider = baseUrlProvider; this.converterFactoryProvider = converterFactoryProvider; }
  @Override public Retrofit get() { return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClientProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get())); }
  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<MoshiConverterFactory> converterFactoryProvider) { return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider, baseUrlProvider, converterFactoryProvider); }
}
