/*
 * Supplies OkHttpClient to the graph. On each get() it reads the header values, device locale,
 * interceptor set and context from their providers and passes them to
 * OkHttpModule.provideOkHttpClient. Nothing is kept between calls, so each get() builds a fresh
 * client with its own Cache object over the same cache directory. A null result throws a
 * NullPointerException.
 */
package com.dormeria.api.retrofit;

import android.content.Context;
import com.dormeria.api.service.NetClientHeader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;
  private final Provider<NetClientHeader> netClientHeaderProvider;
  private final Provider<Locale> deviceLocaleProvider;
  private final Provider<Set<Interceptor>> interceptorsProvider;
  private final Provider<Context> contextProvider;
  /**
   * Holds the module and one provider per parameter of provideOkHttpClient, in the same order.
   */
  public OkHttpModule_ProvideOkHttpClientFactory(OkHttpModule module, Provider<NetClientHeader> netClientHeaderProvider, Provider<Locale> deviceLocaleProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Context> contextProvider) { this.module = module; this.netClientHeaderProvider = netClientHeaderProvider; this.deviceLocaleProvider = deviceLocaleProvider; this.interceptorsProvider = interceptorsProvider; this.contextProvider = contextProvider; }
  @Override public OkHttpClient get() { return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(netClientHeaderProvider.get(), deviceLocaleProvider.get(), interceptorsProvider.get(), contextProvider.get())); }
  /**
   * A static shortcut for the constructor, with the same argument order.
   */
  public static OkHttpModule_ProvideOkHttpClientFactory create(OkHttpModule module, Provider<NetClientHeader> netClientHeaderProvider, Provider<Locale> deviceLocaleProvider, Provider<Set<Interceptor>> interceptorsProvider, Provider<Context> contextProvider) { return new OkHttpModule_ProvideOkHttpClientFactory(module, netClientHeaderProvider, deviceLocaleProvider, interceptorsProvider, contextProvider); }
}
