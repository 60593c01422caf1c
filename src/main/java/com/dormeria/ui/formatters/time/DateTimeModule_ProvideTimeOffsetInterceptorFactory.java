/*
 * Dagger factory that binds the OkHttp Interceptor. It passes the TimeOffsetProvider from its
 * provider to provideTimeOffsetInterceptor on each get(), with no null check.
 */
package com.dormeria.ui.formatters.time;

import com.dormeria.utils.datetime.TimeOffsetProvider;
import okhttp3.Interceptor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateTimeModule_ProvideTimeOffsetInterceptorFactory implements Factory<Interceptor> {
  private final DateTimeModule module;
  private final Provider<TimeOffsetProvider> timeOffsetProvider;
  public DateTimeModule_ProvideTimeOffsetInterceptorFactory(DateTimeModule module, Provider<TimeOffsetProvider> timeOffsetProvider) { this.module = module; this.timeOffsetProvider = timeOffsetProvider; }
  @Override public Interceptor get() { return module.provideTimeOffsetInterceptor(timeOffsetProvider.get()); }
  public static DateTimeModule_ProvideTimeOffsetInterceptorFactory create(DateTimeModule module, Provider<TimeOffsetProvider> timeOffsetProvider) { return new DateTimeModule_ProvideTimeOffsetInterceptorFactory(module, timeOffsetProvider); }
}
