/*
 * Supplies ApiErrorsParser to the graph. Each get() takes the current Retrofit from its provider,
 * calls IokiApiModule.provideApiErrorParser with it, and throws a NullPointerException if that
 * returns null. Nothing is cached, so every get() yields a new parser; create() only wraps the
 * constructor.
 */
package com.dormeria.api.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class IokiApiModule_ProvideApiErrorParserFactory implements Factory<ApiErrorsParser> {
  private final IokiApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  public IokiApiModule_ProvideApiErrorParserFactory(IokiApiModule module, Provider<Retrofit> retrofitProvider) { this.module = module; this.retrofitProvider = retrofitProvider; }
  @Override public ApiErrorsParser get() { return Preconditions.checkNotNullFromProvides(module.provideApiErrorParser(retrofitProvider.get())); }
  public static IokiApiModule_ProvideApiErrorParserFactory create(IokiApiModule module, Provider<Retrofit> retrofitProvider) { return new IokiApiModule_ProvideApiErrorParserFactory(module, retrofitProvider); }
}
