/*
 * Supplies IokiApi to the graph. Each get() fetches Retrofit from its provider and calls
 * IokiApiModule.provideIokiApi, which runs retrofit.create again, so every get() returns a new
 * proxy. A null result throws a NullPointerException; create() only wraps the constructor.
 */
package com.dormeria.api.retrofit;

import com.dormeria.api.IokiApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class IokiApiModule_ProvideIokiApiFactory implements Factory<IokiApi> {
  private final IokiApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  public IokiApiModule_ProvideIokiApiFactory(IokiApiModule module, Provider<Retrofit> retrofitProvider) { this.module = module; this.retrofitProvider = retrofitProvider; }
  @Override public IokiApi get() { return Preconditions.checkNotNullFromProvides(module.provideIokiApi(retrofitProvider.get())); }
  public static IokiApiModule_ProvideIokiApiFactory create(IokiApiModule module, Provider<Retrofit> retrofitProvider) { return new IokiApiModule_ProvideIokiApiFactory(module, retrofitProvider); }
}
