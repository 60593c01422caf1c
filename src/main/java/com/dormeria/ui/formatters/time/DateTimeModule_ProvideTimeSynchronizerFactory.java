/*
 * Dagger factory for the TimeOffsetProvider. It takes a TimeProvider from its provider and passes
 * it to provideTimeSynchronizer on each get(), returning the result without a null check.
 */
package com.dormeria.ui.formatters.time;

import com.dormeria.utils.datetime.TimeOffsetProvider;
import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateTimeModule_ProvideTimeSynchronizerFactory implements Factory<TimeOffsetProvider> {
  private final DateTimeModule module;
  private final Provider<TimeProvider> timeProvider;
  public DateTimeModule_ProvideTimeSynchronizerFactory(DateTimeModule module, Provider<TimeProvider> timeProvider) { this.module = module; this.timeProvider = timeProvider; }
  @Override public TimeOffsetProvider get() { return module.provideTimeSynchronizer(timeProvider.get()); }
  public static DateTimeModule_ProvideTimeSynchronizerFactory create(DateTimeModule module, Provider<TimeProvider> timeProvider) { return new DateTimeModule_ProvideTimeSynchronizerFactory(module, timeProvider); }
}
