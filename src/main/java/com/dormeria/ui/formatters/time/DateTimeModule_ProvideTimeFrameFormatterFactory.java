/*
 * Dagger factory that takes a TimeFormatter from its provider and passes it to
 * provideTimeFrameFormatter to build a TimeRangeFormatter. The result is not null-checked.
 */
package com.dormeria.ui.formatters.time;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateTimeModule_ProvideTimeFrameFormatterFactory implements Factory<TimeRangeFormatter> {
  private final DateTimeModule module;
  private final Provider<TimeFormatter> timeFormatterProvider;
  public DateTimeModule_ProvideTimeFrameFormatterFactory(DateTimeModule module, Provider<TimeFormatter> timeFormatterProvider) { this.module = module; this.timeFormatterProvider = timeFormatterProvider; }
  @Override public TimeRangeFormatter get() { return module.provideTimeFrameFormatter(timeFormatterProvider.get()); }
  public static DateTimeModule_ProvideTimeFrameFormatterFactory create(DateTimeModule module, Provider<TimeFormatter> timeFormatterProvider) { return new DateTimeModule_ProvideTimeFrameFormatterFactory(module, timeFormatterProvider); }
}
