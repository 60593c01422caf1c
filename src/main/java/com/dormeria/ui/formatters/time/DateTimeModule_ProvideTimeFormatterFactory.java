/*
 * Dagger factory for TimeFormatter. On each get() it pulls a TimeProvider, a Context and a Locale
 * from their providers and passes them in that order to DateTimeModule.provideTimeFormatter.
 */
package com.dormeria.ui.formatters.time;

import android.content.Context;
import com.dormeria.utils.datetime.TimeProvider;
import java.util.Locale;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateTimeModule_ProvideTimeFormatterFactory implements Factory<TimeFormatter> {
  private final DateTimeModule module;
  private final Provider<TimeProvider> timeProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Locale> localeProvider;
  public DateTimeModule_ProvideTimeFormatterFactory(DateTimeModule module, Provider<TimeProvider> timeProvider, Provider<Context> contextProvider, Provider<Locale> localeProvider) { this.module = module; this.timeProvider = timeProvider; this.contextProvider = contextProvider; this.localeProvider = localeProvider; }
  /**
   * There is no null check here, so a null from the module is returned as is. The factory stores
   * no instance, so each get() builds a new formatter.
   */
  @Override public TimeFormatter get() { return module.provideTimeFormatter(timeProvider.get(), contextProvider.get(), localeProvider.get()); }
  public static DateTimeModule_ProvideTimeFormatterFactory create(DateTimeModule module, Provider<TimeProvider> timeProvider, Provider<Context> contextProvider, Provider<Locale> localeProvider) { return new DateTimeModule_ProvideTimeFormatterFactory(module, timeProvider, contextProvider, localeProvider); }
}
