/*
 * Dagger factory with no dependencies. get() calls provideTimeProvider and returns the result
 * unchecked.
 */
package com.dormeria.ui.formatters.time;

import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;

public final class DateTimeModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final DateTimeModule module;
  public DateTimeModule_ProvideTimeProviderFactory(DateTimeModule module) { this.module = module; }
  @Override public TimeProvider get() { return module.provideTimeProvider(); }
  public static DateTimeModule_ProvideTimeProviderFactory create(DateTimeModule module) { return new DateTimeModule_ProvideTimeProviderFactory(module); }
}
